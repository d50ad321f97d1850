/*
 * Robolectric tests of BroadcastService's wait countdown. The service is created and the main
 * looper's clock is moved forward, then the tests check the waiting dialog's minute and second
 * fields and the countdown broadcasts. One test lets the wait run out and checks for the
 * expired-session dialog and the service stopping itself. The other cancels the request through a
 * confirmation dialog and checks that the service stops without making that dialog.
 */
package com.live.kanthaka.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BroadcastServiceTest {

    @Test
    public void countsTheWaitDownThenReportsTheSessionExpired() {
        BroadcastService service = Robolectric.buildService(BroadcastService.class).create().get();
        // idle() runs only what is already queued on the main looper, without moving its clock, so
        // the starting state is checked before any tick.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.waitingDialog.isShowing());
        assertEquals("02", service.minuteText.getText().toString());
        // idleFor moves the looper's clock forward 30 s and runs every task that falls due, so the
        // minute field can drop from "02" to "01".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("01", service.minuteText.getText().toString());
        // The expected seconds come from the service's own remainingMillis, so the exact tick
        // timing does not matter; for example, 95000 ms gives 95 % 60 = 35, shown as "35".
        assertEquals(String.format("%02d", service.remainingMillis / 1000 % 60), service.secondText.getText().toString());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked, and it must carry the same remainingMillis that
        // the fields show.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("back.com.kanthka.countdown_br", last.getAction());
        assertEquals(service.remainingMillis, last.getLongExtra("countdown", -1));

        // This makes 30 + 92 = 122 s in total, which the test takes as long enough for the
        // countdown to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(92));
        assertFalse(service.waitingDialog.isShowing());
        assertTrue(service.sessionExpiredDialog.isShowing());
        service.sessionExpiredDialog.findViewById(com.live.kanthaka.R.id.okaydBtn).performClick();
        assertFalse(service.sessionExpiredDialog.isShowing());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void cancellingTheRequestStopsTheCountdown() {
        BroadcastService service = Robolectric.buildService(BroadcastService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel button is expected to open a confirmation AlertDialog, and its positive
        // button confirms the cancel.
        service.waitingDialog.findViewById(com.live.kanthaka.R.id.cancel_request_btn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This waits longer than the first test needed, so a countdown still running would have
        // shown the expired dialog; the null check shows that dialog was never made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertFalse(service.waitingDialog.isShowing());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(null, service.sessionExpiredDialog);
    }
}
