/*
 * Drives the client's home screen and the pop-ups it opens on its own after log-in. Each test
 * prepares server data through TestApp (sign-up, trainer availability, bookings, log-ins), then
 * opens home with openHome. openHome waits until the screen has asked
 * IsVirtualSessionDurationActive, so the screen's first request has been made. The tests cover the
 * tab bar, unread badges fed by pushes to the messaging service, the countdown popup before a
 * virtual session, the phone-number prompt, the invite popup and the redirect to feedback. Pushes
 * and timers are driven by idling Robolectric's main looper.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.trainer;
import static com.live.kanthaka.TestApp.loggedIn;
import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.PushNotification.MyFirebaseMessagingService;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.VideoCall.VideoActivity;
import com.live.kanthaka.activites.ClientFeedbackFlow.FeedbackActivity;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.fragment.Chat.ClientChatFragment;
import com.live.kanthaka.fragment.ClientCalenderFlow.ClientCalenderFragment;
import com.live.kanthaka.fragment.ClientProfileFragment;
import com.live.kanthaka.fragment.Notification.ClinetNotificationFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClinetHomeActivityTest {
    /**
     * Numbers the emails of accounts signed up here directly, so each one is distinct.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Test
    public void eachTabOpensThroughTheBottomNavigation() throws Exception {
        loggedInClient();
        ClinetHomeActivity home = openHome();
        // Home opens on the book-a-trainer tab.
        assertTrue(shown(home) instanceof BookTrainerFragment);

        // Each row holds the menu item id, the fragment it must show and the title text. The last
        // row returns to the starting tab.
        Object[][] tabs = {
                {R.id.client_calenderID, ClientCalenderFragment.class, R.string.calender_title_txt},
                {R.id.client_profileID, ClientProfileFragment.class, R.string.profile_txt},
                {R.id.client_chatID, ClientChatFragment.class, R.string.chat_title_txt},
                {R.id.client_notificationID, ClinetNotificationFragment.class, R.string.notification_title_txt},
                {R.id.navbookTrainer, BookTrainerFragment.class, R.string.book_a_trainer_txt}};
        for (Object[] tab : tabs) {
            TestApp.click(home.findViewById((Integer) tab[0]));
            assertEquals(tab[1], shown(home).getClass());
            assertEquals(home.getString((Integer) tab[2]),
                    ((TextView) home.findViewById(R.id.client_hometitletxt)).getText().toString());
            // The settings layout is shown only on the profile tab and hidden on every other tab.
            assertEquals(tab[0].equals(R.id.client_profileID) ? View.VISIBLE : View.GONE,
                    home.findViewById(R.id.client_home_setting_lay).getVisibility());
        }

        // Back on home asks for confirmation instead of leaving.
        home.onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        TestApp.click(exit.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative answer closes the dialog and keeps home open.
        assertFalse(exit.isShowing() || home.isFinishing());
    }

    @Test
    public void badgesShowTheLoginCountsAndFollowPushes() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        // Booking a session tomorrow gives the client one unread notification on the server.
        book(client[0], id(trainer), LocalDate.now().plusDays(1), "10:00AM");
        loggedIn(client[2], "secret1"); // log in again: the profile now counts one unread notification
        ClinetHomeActivity home = openHome();
        // The fifth bar item carries the notification count and the fourth the message count. With
        // no unread messages, the message badge view does not exist at all.
        assertEquals("1", badge(home, 4, R.id.counter_badge));
        assertNull(home.findViewById(R.id.counter_badge1));

        // Three notifications and two messages arrive by push.
        push(home, "3", "2");
        Notification posted = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("New message", shadowOf(posted).getContentText().toString());
        assertEquals("3", badge(home, 4, R.id.counter_badge));
        assertEquals("2", badge(home, 3, R.id.counter_badge1));
        // The push's notification count is also kept in SharedPrefs.
        assertEquals("3", SharedPrefs.getString2("notification_count", home));

        // Counts of zero remove both badge views again.
        push(home, "0", "0");
        assertNull(home.findViewById(R.id.counter_badge));
        assertNull(home.findViewById(R.id.counter_badge1));
    }

    /** A push as Firebase hands it to the app's messaging service. */
    private static void push(ClinetHomeActivity home, String notifications, String messages) {
        // The data keys are the ones the messaging service reads: the text to post and the two
        // unread counts.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("message", "New message").addData("noti_count", notifications).addData("msg_noti_count", messages).build());
        // The service's UI updates are posted to the main looper, so it is idled before the badges
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVirtualSessionAboutToStartShowsTheJoinPopupThatCountsDownToTheCall() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        // Start is two whole minutes ahead, so the formatted times line up with the availability
        // slot and the booking.
        LocalDateTime start = LocalDateTime.now().plusMinutes(2).withSecond(0).withNano(0);
        // US locale keeps the AM/PM marker in the fixed form, e.g. 10:05AM.
        DateTimeFormatter time = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
        // A one-minute slot at the start time lets the trainer be booked for a one-minute virtual
        // session.
        post("SaveTrainerAvailability", trainer[0], "{\"AvailabilityDateTimeDetail\":[{\"AvailabilityDate\":\""
                + start.toLocalDate() + "\",\"TimeFrom\":\"" + start.format(time) + "\",\"TimeTo\":\""
                + start.plusMinutes(1).format(time) + "\"}]}");
        post("BookTrainer", client[0], "{\"TrainerUserId\":" + id(trainer) + ",\"SessionDate\":\"" + start.toLocalDate()
                + "\",\"SessionTime\":\"" + start.format(time) + "\",\"SessionDuration\":1,\"Price\":0,\"SessionType\":\"Virtual\"}");
        ClinetHomeActivity home = openHome();
        // Home shows the popup without any tap once it has learned of the coming session.
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Ann Lee", ((TextView) popup.findViewById(R.id.vtName)).getText().toString());
        // Before the start only the countdown is visible; the join action stays hidden.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.clientTimerLay).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.continueSessionTxt).getVisibility());

        // idleFor advances the looper clock. Five seconds in, the start is still under two minutes
        // away, so the timer reads 00:xx or 01:xx.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(((TextView) popup.findViewById(R.id.client_countTimerTxt)).getText().toString().matches("0[01]:[0-5][0-9]"));
        // Three more minutes puts the start in the past, which brings up the join action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.continueSessionTxt).getVisibility());

        TestApp.click(popup.findViewById(R.id.continueSessionTxt));
        // One-item array so the lambda can hand back the intent it found.
        Intent[] call = new Intent[1];
        TestApp.await(() -> (call[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(VideoActivity.class.getName(), call[0].getComponent().getClassName());
        // "no" marks the call as started from the client's side, with the trainer's id passed
        // along.
        assertEquals("no", call[0].getStringExtra("isFormTrainer"));
        assertEquals(id(trainer), call[0].getIntExtra("TrainerUserId", 0));
    }

    @Test
    public void aClientWithoutANumberIsAskedForItOnce() throws Exception {
        String email = "sms" + SEQ.incrementAndGet() + "@home.test";
        String[] signedUp = signUp(email, 1); // no phone number given
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefs.saveString("AccessToken", signedUp[0], app); // what sign-up saves
        SharedPrefs.saveString(AppConstants.signupDataKey, signedUp[1], app);
        SharedPrefs.saveString(AppConstants.loginDataKey, signedUp[1], app);
        // The mobile flag set to "mobile" is what makes home ask for a number. Clearing it after
        // the save keeps the prompt from coming back.
        SharedPrefs.saveString(AppConstants.mobileKey, "mobile", app);
        openHome();
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.mobileEdit_noti) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText number = popup.findViewById(R.id.mobileEdit_noti);
        // Saves already recorded are the baseline, so only this popup's save is looked at.
        int sent = TestApp.get().received("SaveClientInformation").size();

        // A six-digit number is refused with a toast, and nothing is sent.
        number.setText("555123");
        TestApp.click(popup.findViewById(R.id.sms_notiiBtn));
        assertEquals(app.getString(R.string.alert_mobile), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestApp.get().received("SaveClientInformation").size());

        // A ten-digit number is accepted and sent with +1 in front.
        number.setText("5551234567");
        TestApp.click(popup.findViewById(R.id.sms_notiiBtn));
        // The save is done once the mobile flag has been emptied.
        TestApp.await(() -> "".equals(SharedPrefs.getString2(AppConstants.mobileKey, app)));
        JsonObject saved = TestApp.get().received("SaveClientInformation").get(sent);
        assertTrue(saved.get("Updates").getAsString().contains("+15551234567"));
        // A fresh log-in shows the number stored on the server.
        assertEquals("+15551234567", JsonParser.parseString(loggedIn(email, "secret1")[1]).getAsJsonObject()
                .get("PhoneNumber").getAsString());
    }

    @Test
    public void theInvitePopupSharesOrOpensTheContacts() throws Exception {
        loggedInClient();
        AppConstants.flagOnResume = true; // as log-in sets it
        ClinetHomeActivity home = openHome();
        // The invite popup appears by itself because flagOnResume was set.
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.more_people_lay) != null);
        // More-people, then invite-friends, leads to the contact list screen.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.more_people_lay));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.inviteFrendsBtn));
        assertEquals(ContactListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The popup is shown again directly for the share path.
        home.showInvitePopup();
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // One app is registered for plain-text ACTION_SEND, so the share list has a row to pick.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.shareBtn));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent shared = shadowOf(home).getNextStartedActivity();
        // The invite goes to the chosen app's package and names the client.
        assertEquals("com.example.mail", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Ann Lee is sending you a $10 off discount"));
    }

    @Test
    public void pendingFeedbackOpensTheFeedbackScreen() throws Exception {
        // The flag is static, so it outlives any single home screen; false lets this home open the
        // feedback screen.
        ClinetHomeActivity.feedbackOpened = false; // as when the app starts
        String[] client = loggedInClient();
        String[] trainer = trainer();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // A two-hour slot yesterday lets the client book a session that is already over.
        post("SaveTrainerAvailability", trainer[0], "{\"AvailabilityDateTimeDetail\":[{\"AvailabilityDate\":\""
                + yesterday + "\",\"TimeFrom\":\"09:00AM\",\"TimeTo\":\"11:00AM\"}]}");
        book(client[0], id(trainer), yesterday, "09:00AM");
        // Logging in again refreshes the profile with the session awaiting feedback.
        loggedIn(client[2], "secret1");
        ClinetHomeActivity home = openHome();
        Intent[] next = new Intent[1];
        TestApp.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(FeedbackActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private static String badge(ClinetHomeActivity home, int item, int id) {
        // The first child of the bottom bar holds the items in order; badge picks one by index and
        // reads the badge view inside it.
        View navigation = ((android.view.ViewGroup) home.findViewById(R.id.client_navigationView)).getChildAt(0);
        return ((TextView) ((android.view.ViewGroup) navigation).getChildAt(item).findViewById(id)).getText().toString();
    }

    /** ClinetHomeActivity as log-in starts it, once its first reply has come. */
    public static ClinetHomeActivity openHome() {
        // Requests already made by earlier home screens are counted, so the wait below looks only
        // for this one's.
        int asked = TestApp.get().received("IsVirtualSessionDurationActive").size();
        ClinetHomeActivity home = Robolectric.buildActivity(ClinetHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClinetHomeActivity.class)).setup().get();
        TestApp.await(() -> TestApp.get().received("IsVirtualSessionDurationActive").size() > asked);
        return home;
    }

    public static Fragment shown(ClinetHomeActivity home) {
        // Each tab's fragment is placed in client_fragment_Frame, so this finds the one currently
        // shown.
        return home.getSupportFragmentManager().findFragmentById(R.id.client_fragment_Frame);
    }
}
