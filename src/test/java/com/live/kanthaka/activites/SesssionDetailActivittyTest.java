/*
 * Robolectric tests for the client's session detail screen, each reaching it as a user would.
 * Bookings are posted to the test server through TestApp; the client home opens its calendar tab,
 * selects the day and taps the first session row, and the intent that row starts builds the detail
 * activity. The tests then cover the cancel rule, the package fields, sharing health info, the
 * policy popup, the book-more link and the report row. Shared helpers read back started intents,
 * the newest request body of an endpoint, and a view's text.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivity;
import com.live.kanthaka.fragment.ClientCalenderFlow.ClientCalenderFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SesssionDetailActivittyTest {
    /**
     * Both dates come from the system default zone, the same zone fromCalendar uses to build the
     * calendar day it selects.
     */
    public static final LocalDate TODAY = LocalDate.now();
    public static final LocalDate TOMORROW = TODAY.plusDays(1);

    @Test
    public void onlyASessionThatStartsInTheFutureCanBeCancelled() throws Exception {
        String[] trainer = TestApp.signUp("coach" + System.nanoTime() + "@detail.test", 2);
        // Availability spans each whole day, so the server can accept a booking at the current
        // minute today and one at 10 AM tomorrow.
        TestApp.addAvailability(trainer[0], TODAY, "12:00AM", "11:59PM");
        TestApp.addAvailability(trainer[0], TOMORROW, "12:00AM", "11:59PM");
        String[] client = TestApp.loggedInClient();
        // At 14:37:42, for example, this gives {"02:36PM", "60"}: a session that began a minute
        // ago and is still running.
        String[] started = justStarted(60);
        post("BookTrainer", client[0], "{\"TrainerUserId\":" + id(trainer) + ",\"SessionDate\":\"" + TODAY
                + "\",\"SessionTime\":\"" + started[0] + "\",\"SessionDuration\":" + started[1] + ",\"Price\":0}");
        int upcoming = book(client[0], id(trainer), TOMORROW, "10:00AM").get("SessionId").getAsInt();

        // The first row of today's list is the running session, and its cancel button must be
        // disabled.
        assertFalse(open(TODAY).findViewById(R.id.cancel_session_detail_btn).isEnabled());

        SesssionDetailActivitty detail = open(TOMORROW);
        Button cancel = detail.findViewById(R.id.cancel_session_detail_btn);
        assertTrue(cancel.isEnabled());
        TestApp.click(cancel);
        // Confirming with the positive button of the confirmation dialog sends the cancel request,
        // and the screen finishes after the request is sent.
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.await(detail::isFinishing);
        // This is read only after the await, once the screen has finished, so the cancel body is
        // already the newest one received.
        JsonObject sent = last("CancelBookedSession");
        assertEquals(upcoming, sent.get("SessionId").getAsInt());
        assertEquals(id(client), sent.get("UserId").getAsInt());
    }

    @Test
    public void showsThePackageSessionSharesHealthInfoAndThePolicy() throws Exception {
        int sessionId = bookPackage().get("SessionId").getAsInt();
        SesssionDetailActivitty detail = open(TOMORROW);
        assertEquals("Ann Lee", text(detail, R.id.sdeatil_tNameTxt));
        assertEquals(TOMORROW.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())),
                text(detail, R.id.sDetail_sDateTxt));
        assertEquals("10:00AM", text(detail, R.id.sDetail_sTimeTxt));
        assertEquals("1 hour", text(detail, R.id.sDetail_sDurationTxt));
        // The total adds the shown transaction fee to the Price of 90 that bookPackage sends.
        assertEquals("$ 92.91 ( Session Fee: $90.0 + Transaction Fee: $2.91 )", text(detail, R.id.sDetail_sPriceTxt));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.total_session_lay).getVisibility());
        // The 3 is the package's SessionCounts; 2 remain because only the first session is booked.
        assertEquals("3", text(detail, R.id.sDetail_totalSessionTxt));
        assertEquals("2", text(detail, R.id.sDetail_avalSessionTxt));

        TestApp.click(detail.findViewById(R.id.sDetail_sCheckbox));
        // The checkbox sends its update asynchronously, so the test waits until at least one body
        // has arrived before reading the newest.
        TestApp.await(() -> !TestApp.get().received("UpdateSessionShareHealthInfoStatus").isEmpty());
        JsonObject shared = last("UpdateSessionShareHealthInfoStatus");
        assertEquals(sessionId, shared.get("SessionId").getAsInt());
        assertTrue(shared.get("ShareHealthInfo").getAsBoolean());

        TestApp.click(detail.findViewById(R.id.client_canPlolicyTxt));
        // The policy link opens a plain Dialog rather than an AlertDialog, so its title view is
        // looked up directly.
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.cal_policy_txt),
                ((TextView) policy.findViewById(R.id.info_popup_titleTxt)).getText().toString());
    }

    @Test
    public void bookMoreOpensTheSetupScreenForThePackage() throws Exception {
        JsonObject booked = bookPackage();
        SesssionDetailActivitty detail = open(TOMORROW);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.setupmoresesion_lay).getVisibility());
        TestApp.click(detail.findViewById(R.id.setupmoresesion_lay));
        Intent setup = shadowOf(detail).getNextStartedActivity();
        assertEquals(SetupAllSessionsActivity.class.getName(), setup.getComponent().getClassName());
        // The setup screen receives the BookingId from the booking reply, the package's 3
        // sessions, the 1 already booked, and the session type and time zone sent in bookPackage.
        assertEquals(booked.get("BookingId").getAsInt(), setup.getIntExtra("BookingId", 0));
        assertEquals(3, setup.getIntExtra("SessionCounts", 0));
        assertEquals(1, setup.getIntExtra("BookedSession", 0));
        assertEquals("Virtual", setup.getStringExtra("session_type"));
        assertEquals("America/New_York", setup.getStringExtra("SessionTimeZone"));
    }

    @Test
    public void reportsOpenOnlyOnceTheTrainerSavedOne() throws Exception {
        String[] trainer = TestApp.trainer();
        String[] client = TestApp.loggedInClient();
        // This is a single booking, not a package, so the book-more row stays GONE.
        int sessionId = book(client[0], id(trainer), TOMORROW, "10:00AM").get("SessionId").getAsInt();
        SesssionDetailActivitty detail = open(TOMORROW);
        assertEquals(View.GONE, detail.findViewById(R.id.setupmoresesion_lay).getVisibility());
        TestApp.click(detail.findViewById(R.id.check_report_gray_lay));
        // Before the trainer saves a summary, the report row only shows this alert and starts
        // nothing.
        assertEquals(detail.getString(R.string.report_not_yet_added_alert),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        post("AddWorkoutSummary", trainer[0], "{\"SessionId\":" + sessionId + ",\"WorkoutSummary\":\"Squats\"}");
        // The screen is opened again because the first instance loaded the session before the
        // summary existed.
        detail = open(TOMORROW);
        TestApp.click(detail.findViewById(R.id.check_report_gray_lay));
        assertEquals(ViewAllReportsActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A session start today a minute ago ("hh:mma") and a length in minutes, at most max, that ends
     * after now and today: {time, minutes}. A session that already ended would make the homes open
     * their once-per-run feedback and summary screens.
     */
    public static String[] justStarted(int max) {
        LocalTime start = LocalTime.now().truncatedTo(ChronoUnit.MINUTES);
        // Midnight is kept as it is, because subtracting a minute would wrap to 23:59 and put the
        // start at the end of the day instead of now.
        start = start.equals(LocalTime.MIDNIGHT) ? start : start.minusMinutes(1);
        // The length runs at most to 23:59, so the session ends today, and is at least 1 minute.
        // At 23:59:30, for example, the start is 23:58 and the length is min(60, 1) = 1.
        long minutes = Math.max(1, Math.min(max, Duration.between(start, LocalTime.of(23, 59)).toMinutes()));
        // Locale.US fixes the AM/PM marker, as in 02:36PM, whatever the device locale is.
        return new String[] {start.format(DateTimeFormatter.ofPattern("hh:mma", Locale.US)), String.valueOf(minutes)};
    }

    /** A client (logged in) with a paid virtual package of 3 sessions, the first tomorrow at 10 AM: the reply. */
    static JsonObject bookPackage() throws Exception {
        String[] trainer = TestApp.trainer();
        String[] client = TestApp.loggedInClient();
        // Element 1 of post's result is the reply text parsed here; the reply carries the
        // SessionId and BookingId that the tests read.
        return JsonParser.parseString(post("BookTrainer", client[0], "{\"TrainerUserId\":" + id(trainer)
                + ",\"SessionDate\":\"" + TOMORROW + "\",\"SessionTime\":\"10:00AM\",\"SessionDuration\":60,"
                + "\"SessionCounts\":3,\"PlanTypeName\":\"Package\",\"Price\":90,\"PaymentMethodNonce\":\"nonce-test\","
                + "\"SessionType\":\"Virtual\",\"SessionTimezone\":\"America/New_York\",\"TrainingTypeName\":\"Yoga\"}")[1])
                .getAsJsonObject();
    }

    /** The detail screen as the client's calendar tab starts it for the first session of the day. */
    static SesssionDetailActivitty open(LocalDate day) {
        Intent intent = fromCalendar(day);
        assertEquals(SesssionDetailActivitty.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SesssionDetailActivitty.class, intent).setup().get();
    }

    /** Opens the client home, its calendar tab and the day, taps the first session: the intent it starts. */
    static Intent fromCalendar(LocalDate day) {
        // Clearing the cached session data first makes the await below wait for a fresh load
        // instead of passing on data left by an earlier open.
        SharedPrefs.saveString(AppConstants.saveClientSessionData, "", RuntimeEnvironment.getApplication());
        ClinetHomeActivity home = ClinetHomeActivityTest.openHome();
        TestApp.click(home.findViewById(R.id.client_calenderID));
        ClientCalenderFragment calendar = (ClientCalenderFragment) ClinetHomeActivityTest.shown(home);
        TestApp.await(() -> !SharedPrefs.getString2(AppConstants.saveClientSessionData, home).isEmpty());
        // The calendar is set to local midnight of the day in the system zone, matching how TODAY
        // and TOMORROW were computed.
        calendar.onDaySelected(GregorianCalendar.from(day.atStartOfDay(ZoneId.systemDefault())));
        RecyclerView list = home.findViewById(R.id.sessionRecyclerList);
        // Rows exist only once the list has laid them out, so the test waits for a first child
        // before tapping it.
        TestApp.await(() -> list.getChildCount() > 0);
        TestApp.click(list.getChildAt(0).findViewById(R.id.client_sessiondetailLay));
        return started(home, SesssionDetailActivitty.class);
    }

    /** The last activity of that class that the screen started. */
    public static Intent started(Activity from, Class<?> type) {
        Intent found = null;
        // Each getNextStartedActivity call removes one intent, so the loop drains the whole queue.
        // A later match replaces an earlier one, and null comes back when nothing matched.
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            found = type.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        return found;
    }

    public static JsonObject last(String endpoint) {
        List<JsonObject> all = TestApp.get().received(endpoint);
        // With no body received, size() - 1 is -1 and get throws IndexOutOfBoundsException, so
        // callers must first wait for the request.
        return all.get(all.size() - 1);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
