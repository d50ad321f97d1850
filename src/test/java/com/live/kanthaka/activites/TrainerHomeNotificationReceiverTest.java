/*
 * Robolectric tests for how the trainer home screen handles the local "pushNotification"
 * broadcast. Its noti_count and msg_noti_count string extras set the notification and message
 * badges on the bottom navigation. push sends the broadcast and then drains the main looper, so
 * the receiver has run before any badge is read.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainerHomeNotificationReceiverTest {

    @Test
    public void pushCountsRedrawTheTrainersBadges() throws Exception {
        TestApp.loggedInTrainer();
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        push(home, "3", "2");
        push(home, "5", "4"); // replaces the badges shown, adds none beside them
        assertEquals("5", badge(home, 3, R.id.counter_badge));
        assertEquals("4", badge(home, 2, R.id.counter_badge1));

        // A count of "0" removes both badge views instead of showing zero, so the lookups return
        // null.
        push(home, "0", "0");
        assertNull(home.findViewById(R.id.counter_badge));
        assertNull(home.findViewById(R.id.counter_badge1));
    }

    @Test
    public void aPushWithoutAMessageCountKeepsTheMessageBadge() throws Exception {
        TestApp.loggedInTrainer();
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        push(home, "3", "2");
        // This broadcast leaves out msg_noti_count. The notification badge becomes 6, while the
        // message badge keeps its earlier 2.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("pushNotification").putExtra("noti_count", "6"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", badge(home, 3, R.id.counter_badge));
        assertEquals("2", badge(home, 2, R.id.counter_badge1));
    }

    private static void push(TrainerHomeActivity home, String notifications, String messages) {
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("pushNotification")
                .putExtra("noti_count", notifications).putExtra("msg_noti_count", messages));
        // LocalBroadcastManager delivers on the main looper, so idling it runs the receiver before
        // this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String badge(TrainerHomeActivity home, int item, int id) {
        View navigation = ((ViewGroup) home.findViewById(R.id.navigationView)).getChildAt(0);
        // Item 3 holds counter_badge for notifications, and item 2 holds counter_badge1 for
        // messages.
        return ((TextView) ((ViewGroup) navigation).getChildAt(item).findViewById(id)).getText().toString();
    }
}
