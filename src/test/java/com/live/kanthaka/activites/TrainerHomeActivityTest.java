/*
 * Robolectric tests for the trainer home screen's bottom tabs and its pending-report redirect,
 * each starting from a trainer logged in through TestApp. Availability, bookings and messages are
 * created through TestApp before the screen opens, and loggedInAgain switches the saved log-in
 * back to the trainer after the client has acted. openHome builds the activity and waits for a new
 * GetTrainerCalendar request, so the calendar's first load has been asked for before any check.
 * shown reads the fragment in the main frame. TrainerHomeNotificationReceiverTest also uses
 * openHome and shown.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.loggedInAgain;
import static com.live.kanthaka.TestApp.loggedInTrainer;
import static com.live.kanthaka.TestApp.addAvailability;
import static com.live.kanthaka.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.Setting.TrainerSettingActivity;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.PendingReportActivity;
import com.live.kanthaka.fragment.Chat.TrainerChatFragment;
import com.live.kanthaka.fragment.Notification.TrainerNotificationFragment;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.CalenderFragment;
import com.live.kanthaka.fragment.TrainerProfileFragment;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainerHomeActivityTest {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** On a device the provider merged from Picasso's manifest starts Picasso; Robolectric creates none. */
    @Before
    public void startPicasso() {
        // Runs before each test, because Robolectric gives each test a fresh application in which
        // Picasso would otherwise never be started.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void calendarTabListsTheDaysSlotsAndOpensUpdateAndAdd() throws Exception {
        String[] trainer = loggedInTrainer();
        // The test expects the calendar tab to list this slot as soon as it opens, so the slot is
        // dated today.
        addAvailability(trainer[0], LocalDate.now(), "09:00PM", "10:00PM");
        TrainerHomeActivity home = openHome();
        assertTrue(shown(home) instanceof CalenderFragment);
        RecyclerView slots = home.findViewById(R.id.availableRecyclerList);
        // The wait needs both an attached adapter and exactly one laid-out row, since either can
        // lag behind the calendar reply.
        TestApp.await(() -> slots.getAdapter() != null && slots.getChildCount() == 1);
        assertEquals("09:00PM-10:00PM", text(slots.getChildAt(0), R.id.t_availability_adapter_txt));

        // The row's profile_image view is the tap target that opens the update screen. The date
        // goes along as input_date in LocalDate.toString's yyyy-MM-dd form, for example 2024-03-05
        // — shown here only as a format example.
        TestApp.click(slots.getChildAt(0).findViewById(R.id.profile_image));
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateAvailabilityActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(LocalDate.now().toString(), update.getStringExtra("input_date"));

        // The add button shows a DialogFragment tagged "Time_Picker" instead of starting an
        // activity. The add screen is started only after tapping that dialog's addLayout.
        TestApp.click(home.findViewById(R.id.addAvailability));
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Time_Picker");
        TestApp.click(sheet.getDialog().findViewById(R.id.addLayout));
        assertEquals(AddAvailabilityActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileTabShowsTheTrainerAndSavesANewTrainingLocation() throws Exception {
        loggedInTrainer();
        TrainerHomeActivity home = openHome();
        TestApp.click(home.findViewById(R.id.profileID));
        assertTrue(shown(home) instanceof TrainerProfileFragment);
        // The profile header joins first and last name with two spaces, as TrainerPersonalDetail's
        // header does.
        assertEquals("Ann  Lee", ((TextView) home.findViewById(R.id.TProFrag_nameTxt)).getText().toString());

        TestApp.click(home.findViewById(R.id.edit_location_lay));
        Intent location = shadowOf(home).getNextStartedActivity();
        assertEquals(AddTrainingLocationActivity.class.getName(), location.getComponent().getClassName());
        // Counts the saves already recorded, so that get(saves) below picks the first save sent
        // after the location result rather than an earlier one.
        int saves = TestApp.get().received("SaveTrainerInformation").size();
        // Delivers the location screen's OK result with its extras. The radius and both
        // coordinates are strings, as AddTrainingLocationActivity hands them back.
        shadowOf(home).receiveResult(location, Activity.RESULT_OK, new Intent()
                .putExtra("add_trainer_location_address", "7 Park Lane").putExtra("add_trainer_location_radius", "5")
                .putExtra("add_trainer_location_lat", "40.71").putExtra("add_trainer_location_lon", "-74.0"));
        TextView address = home.findViewById(R.id.TProFrag_addressTxt);
        // Polled rather than read at once, since the address label may update only after the save
        // round trip.
        TestApp.await(() -> "7 Park Lane".equals(address.getText().toString()));
        // Updates is a JSON string nested inside the request body, so the address is checked with
        // a substring test on that text.
        assertTrue(TestApp.get().received("SaveTrainerInformation").get(saves).get("Updates").getAsString().contains("7 Park Lane"));

        TestApp.click(home.findViewById(R.id.trainer_home_setting_lay));
        assertEquals(TrainerSettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatAndNotificationTabsShowTheClientsBookingAndMessage() throws Exception {
        String[] trainer = loggedInTrainer();
        // Tomorrow's slot spans the whole day, so the client's 10:00AM booking falls inside it.
        addAvailability(trainer[0], LocalDate.now().plusDays(1), "06:00AM", "11:00PM");
        String[] client = TestApp.loggedInClient();
        TestApp.book(client[0], TestApp.id(trainer), LocalDate.now().plusDays(1), "10:00AM");
        // client[0] is the client's access token, so this message is sent by the client to the
        // trainer's user id.
        post("SendMessage", client[0], "{\"ReceiverUserId\":" + TestApp.id(trainer) + ",\"MessageText\":\"See you\"}");
        // Restores the trainer's log-in, so the home screen loads the trainer's notifications and
        // chats rather than the client's.
        loggedInAgain(trainer);
        TrainerHomeActivity home = openHome();
        // Navigation items are indexed from 0. Item 3 carries the notification badge, counting the
        // one booking. Item 2 carries the message badge, counting the one message.
        assertEquals("1", badge(home, 3, R.id.counter_badge));
        assertEquals("1", badge(home, 2, R.id.counter_badge1));

        TestApp.click(home.findViewById(R.id.trainer_chatID));
        assertTrue(shown(home) instanceof TrainerChatFragment);
        RecyclerView recent = home.findViewById(R.id.t_client_chatRcyl2);
        // The recent-chats list is awaited until it is visible with one row, the single
        // conversation with the client.
        TestApp.await(() -> recent.getVisibility() == View.VISIBLE && recent.getChildCount() == 1);
        assertTrue(allText(recent).contains("See you"));

        TestApp.click(home.findViewById(R.id.trainer_notificationID));
        assertTrue(shown(home) instanceof TrainerNotificationFragment);
        RecyclerView notices = home.findViewById(R.id.notificationList);
        TestApp.await(() -> notices.getAdapter() != null && notices.getChildCount() == 1);
        assertTrue(allText(notices).contains("booked a session with you"));
        // Counts earlier status updates, so get(read) below is the request sent by Read All.
        int read = TestApp.get().received("UpdateNotificationsStatus").size();
        TestApp.click(home.findViewById(R.id.ReadAllTxt));
        // Read All asks for confirmation in an AlertDialog, and only the positive button sends the
        // update.
        TestApp.click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Once all notifications are read, the badge view is removed rather than showing 0, so the
        // lookup becomes null.
        TestApp.await(() -> home.findViewById(R.id.counter_badge) == null);
        // The one booking notice was the only unread notification, so exactly one id is sent.
        assertEquals(1, TestApp.get().received("UpdateNotificationsStatus").get(read).getAsJsonArray("NotificationIds").size());
    }

    @Test
    public void pendingWorkoutReportsOpenTheReportScreen() throws Exception {
        // Static fields outlive any single activity in the test process, so the flag is reset here
        // to let the redirect happen on this launch.
        TrainerHomeActivity.pendingReportsShown = false; // as when the app starts
        String[] trainer = loggedInTrainer();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Gives the trainer a session that has already passed, which the test expects to count as
        // a pending report.
        addAvailability(trainer[0], yesterday, "06:00AM", "11:00PM");
        String[] client = TestApp.loggedInClient();
        TestApp.book(client[0], TestApp.id(trainer), yesterday, "10:00AM");
        loggedInAgain(trainer);
        TrainerHomeActivity home = openHome();
        // A one-element array lets the lambda store the intent it finds, because locals captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept from the first non-null poll
        // instead of being fetched again.
        TestApp.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(PendingReportActivity.class.getName(), next[0].getComponent().getClassName());
        // While the report is still pending, the calendar tab starts the report screen again.
        TestApp.click(home.findViewById(R.id.calenderID));
        assertEquals(PendingReportActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String badge(TrainerHomeActivity home, int item, int id) {
        // The navigation view's first child holds the menu items in order. Index item picks one,
        // and the badge is looked up inside it by id.
        View navigation = ((ViewGroup) home.findViewById(R.id.navigationView)).getChildAt(0);
        return text(((ViewGroup) navigation).getChildAt(item), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view. */
    public static String allText(View view) {
        // A TextView ends the recursion with its text plus a newline, so texts from separate views
        // never run together. Views that are neither TextViews nor ViewGroups add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** TrainerHomeActivity as log-in starts it, once its first calendar reply has come. */
    public static TrainerHomeActivity openHome() {
        // Counts calendar requests before the build, so the wait ends only on a request made by
        // this new activity.
        int asked = TestApp.get().received("GetTrainerCalendar").size();
        TrainerHomeActivity home = Robolectric.buildActivity(TrainerHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainerHomeActivity.class)).setup().get();
        TestApp.await(() -> TestApp.get().received("GetTrainerCalendar").size() > asked);
        return home;
    }

    public static Fragment shown(TrainerHomeActivity home) {
        // The fragment in fragment_Frame is the current tab's content, which tests compare by
        // class after a tab tap.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_Frame);
    }
}
