/*
 * Robolectric tests for the first booking screen, where in-person or virtual is chosen, together
 * with static helpers that the other booking tests import. client and trainer create users through
 * TestApp.post, and SEQ keeps their emails apart. next polls until a screen has started, and
 * answer completes a start-for-result round trip. Tests set AppConstants flags before calling
 * start, which builds the screen with the isFromBookArainer extra.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The first screen of booking a trainer, and the helpers the other booking screen tests share. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSessionTypeActivityTest {
    /**
     * A counter shared by client and trainer, so each sign-up takes the next number for its email.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Test
    public void inPersonAsksForTheLocationOfASingleSessionAndTheNowOrLaterChoiceOfAPackage() throws Exception {
        client();
        // In-person bookings are allowed here, so the route depends only on the plan type: a
        // single session goes to AddTraningSectionActivity and a package goes to
        // BookTrainerNowOrLaterActivity.
        AppConstants.blockInPersonSessionBookings = false;
        AppConstants.planTypeNameKey = "Single session";
        assertEquals(AddTraningSectionActivity.class.getName(), inPersonNext());
        assertEquals("InPerson", AppConstants.sessionType);

        AppConstants.planTypeNameKey = "Package";
        assertEquals(BookTrainerNowOrLaterActivity.class.getName(), inPersonNext());
    }

    @Test
    public void blockedInPersonBookingsOnlyShowTheNoticeAndBackGoesHome() throws Exception {
        client();
        AppConstants.blockInPersonSessionBookings = true;
        // With in-person bookings blocked, the tap shows a notice whose OK button only closes it.
        // Back still leads to ClinetHomeActivity.
        ChooseSessionTypeActivity activity = start();
        TestApp.click(activity.findViewById(R.id.inPerson_session_lay));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.noInperson_okaydBtn));
        assertNull(shadowOf(activity).getNextStartedActivity());

        TestApp.click(activity.findViewById(R.id.backBtn));
        assertEquals(ClinetHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void virtualLogsTheFunnelEventThenAsksForTheTimeZone() throws Exception {
        // The new client's UserId is kept so the LogEvent body can be matched to this test.
        int user = client().get("UserId").getAsInt();
        AppConstants.planTypeNameKey = "Single session";
        ChooseSessionTypeActivity activity = start();
        TestApp.click(activity.findViewById(R.id.virtual_session_lay));

        // next is used because the timezone screen may start only after the server has answered.
        Intent next = next(activity);
        assertEquals(ChooseTimezoneActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the string "false", not a boolean.
        assertEquals("false", next.getStringExtra("FromSetupAllSessions"));
        assertEquals("Virtual", AppConstants.sessionType);
        assertTrue(TestApp.get().received("LogEvent").stream().anyMatch(b -> b.get("UserId").getAsInt() == user
                && "NotBookedSession_VirtualSession".equals(b.get("EventName").getAsString())));
    }

    private static ChooseSessionTypeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseSessionTypeActivity.class)
                .putExtra("isFromBookArainer", "yes");
        return Robolectric.buildActivity(ChooseSessionTypeActivity.class, intent).setup().get();
    }

    private static String inPersonNext() {
        ChooseSessionTypeActivity activity = start();
        // In-person opens a popup first, and its OK button leads on. The started screen is read at
        // once, without waiting on the server.
        TestApp.click(activity.findViewById(R.id.inPerson_session_lay));
        Dialog popup = ShadowDialog.getLatestDialog();
        TestApp.click(popup.findViewById(R.id.onlyVSession_okaydBtn));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // ---- shared by the booking screen tests ----

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs a new client up through the server and saves what the app's log-in saves; the profile. */
    static JsonObject client() throws Exception {
        // post returns the access token at [0] and the profile JSON at [1]. Client accounts use
        // UserRoleId 1.
        String[] reply = TestApp.post("SignUp", null, "{\"Email\":\"client" + SEQ.incrementAndGet() + "@book.test\","
                + "\"Password\":\"secret1\",\"FirstName\":\"Cal\",\"LastName\":\"Lee\",\"UserRoleId\":1}");
        SharedPrefs.saveString("AccessToken", reply[0], app());
        // The profile is stored under both the log-in and sign-up keys.
        SharedPrefs.saveString(AppConstants.loginDataKey, reply[1], app());
        SharedPrefs.saveString(AppConstants.signupDataKey, reply[1], app());
        JsonObject profile = JsonParser.parseString(reply[1]).getAsJsonObject();
        AppConstants.clientToken = profile.get("ClientToken").getAsString();
        return profile;
    }

    /** A new trainer, free every day from 6 AM to 11 PM; the trainer's UserId. */
    static int trainer(String firstName) throws Exception {
        // Trainers sign up with UserRoleId 2 and a first name taken from the caller.
        String[] reply = TestApp.post("SignUp", null, "{\"Email\":\"trainer" + SEQ.incrementAndGet() + "@book.test\","
                + "\"Password\":\"secret1\",\"FirstName\":\"" + firstName + "\",\"LastName\":\"Fit\",\"UserRoleId\":2}");
        // Updates is itself a JSON string, hence the escaped quotes. Listing both General Training
        // and Yoga lets searches for either type find this trainer.
        TestApp.post("SaveTrainerInformation", reply[0], "{\"Updates\":\"{\\\"TrainingTypes\\\":\\\"General Training,Yoga\\\","
                + "\\\"Keywords\\\":\\\"Strength\\\"}\"}");
        TestApp.post("AddTrainerAvailabilityAfterSignup", reply[0], "{\"TimeFrom\":\"06:00 AM\",\"TimeTo\":\"11:00 PM\"}");
        return JsonParser.parseString(reply[1]).getAsJsonObject().get("UserId").getAsInt();
    }

    /** The next screen the activity starts, once the server's answer has arrived. */
    static Intent next(Activity activity) {
        // A one-element array holds the result because the lambda cannot assign a local variable.
        // getNextStartedActivity removes the intent it returns, so the intent found while polling
        // is the one returned.
        Intent[] next = new Intent[1];
        TestApp.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the screen the caller started for a result (a stand-in's or the app's) and hands its answer back. */
    static void answer(Activity caller) throws Exception {
        // The for-result record gives both the intent and what is needed to route the result back.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The same start is also queued as a plain started activity. Popping it here keeps a later
        // next or getNextStartedActivity from returning this screen.
        shadowOf(caller).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        // The screen is built with the same intent and run through setup, so it has set its result
        // before that result is read.
        Activity answered = Robolectric.buildActivity(screen, started.intent).setup().get();
        // The result code and data are delivered to the caller as if the started screen had
        // finished.
        shadowOf(caller).receiveResult(started.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }
}
