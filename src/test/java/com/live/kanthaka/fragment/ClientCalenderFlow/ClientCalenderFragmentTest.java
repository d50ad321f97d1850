/*
 * Tests the client's calendar tab, which caches the sessions it fetches in SharedPrefs under
 * saveClientSessionData. Each test waits until that cache holds tomorrow's date, which marks the
 * full reload, and then picks a day by calling onDaySelected directly. The first test checks that
 * today shows the empty message, that tomorrow lists one row at 10:00AM, and that tapping it
 * starts SesssionDetailActivitty with the session id, ISO date and trainer id. The second cancels
 * the only booking, reloads through onResume and checks that tomorrow shows the empty message.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.openHome;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.shown;
import static com.live.kanthaka.TestApp.trainer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.SesssionDetailActivitty;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientCalenderFragmentTest {

    @Test
    public void aDayListsItsSessionsAndOneOpensItsDetails() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        JsonObject booked = book(client[0], id(trainer), tomorrow, "10:00AM");
        ClinetHomeActivity home = openHome();
        TestApp.click(home.findViewById(R.id.client_calenderID));
        ClientCalenderFragment tab = (ClientCalenderFragment) shown(home);
        TestApp.await(() -> { // the full reload (a one-day fetch may answer first)
            String saved = SharedPrefs.getString2(AppConstants.saveClientSessionData, home);
            return saved != null && saved.contains(tomorrow.toString());
        });
        // Only tomorrow is booked, so today's list is empty and the message shows.
        assertEquals(View.VISIBLE, tab.sessionMessageTxt.getVisibility()); // nothing today

        // GregorianCalendar.from turns the start of tomorrow in the device zone into the Calendar
        // the day listener takes.
        tab.onDaySelected(GregorianCalendar.from(tomorrow.atStartOfDay(ZoneId.systemDefault()))); // a tap on the day
        assertEquals(View.VISIBLE, tab.sessionRecyclerList.getVisibility());
        assertEquals(1, tab.sessionRecyclerList.getAdapter().getItemCount());
        // Idling the main looper lets the list lay out, so a view holder exists at position 0.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = tab.sessionRecyclerList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Starts from 10:00AM", ((TextView) row.findViewById(R.id.c_calender_f_time_txt)).getText().toString());

        TestApp.click(row.findViewById(R.id.client_sessiondetailLay));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(SesssionDetailActivitty.class.getName(), detail.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing.
        assertEquals(booked.get("SessionId").getAsInt(), detail.getIntExtra("session_id", 0));
        assertEquals(tomorrow.toString(), detail.getStringExtra("session_date"));
        assertEquals(id(trainer), detail.getIntExtra("trainer_user_id", 0));
    }

    @Test
    public void aCancelledLastSessionIsNoLongerListedOnItsDay() throws Exception {
        String[] client = loggedInClient();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        JsonObject booked = book(client[0], id(trainer()), tomorrow, "10:00AM");
        ClinetHomeActivity home = openHome();
        TestApp.click(home.findViewById(R.id.client_calenderID));
        ClientCalenderFragment tab = (ClientCalenderFragment) shown(home);
        // String.valueOf turns a missing value into "null", so the check stays false until the
        // cache is written.
        TestApp.await(() -> String.valueOf(SharedPrefs.getString2(AppConstants.saveClientSessionData, home)).contains(tomorrow.toString()));

        TestApp.post("CancelBookedSession", client[0], "{\"SessionId\":" + booked.get("SessionId").getAsInt()
                + ",\"CancelationMessage\":\"Away\"}");
        tab.onResume(); // back on the tab: the full reload
        // Waiting for tomorrow to leave the cache shows that the reload after the cancel has
        // finished.
        TestApp.await(() -> !String.valueOf(SharedPrefs.getString2(AppConstants.saveClientSessionData, home)).contains(tomorrow.toString()));
        tab.onDaySelected(GregorianCalendar.from(tomorrow.atStartOfDay(ZoneId.systemDefault())));
        // With its only session cancelled, the day shows the empty message again.
        assertEquals(View.VISIBLE, tab.sessionMessageTxt.getVisibility());
    }
}
