/*
 * Robolectric tests for the trainer settings screen that mirror the client ones. They cover the
 * cancellation popup and help links, the notification switches checked through
 * ClientSettingActivityTest.eachSwitchShowsAndSends, a logout that sends the device id and clears
 * stored data, and a switch toggle refused for a stale token. Each test logs a trainer in through
 * TestApp before building the screen.
 */
package com.live.kanthaka.activites.Setting;

import static com.live.kanthaka.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.FAQActivity;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.activites.PrivacyPolicyActivity;
import com.live.kanthaka.activites.TermsAndPolicyActivity;
import com.live.kanthaka.activites.TrainerHomeActivityTest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainerSettingActivityTest {
    /** Each switch of the screen and the one flag of UpdateTrainerSettings it stands for. */
    private static final Object[][] SWITCHES = {
            {R.id.booking_request_switch, "ENS_ClientSendYouInvitation"},
            {R.id.fitness_report_remainder_switch, "ENS_AddFitnessReportReminders"},
            {R.id.cancel_an_event_switch, "ENS_ClientCancelAnEvent"},
            {R.id.session_remainder_1hour_switch, "ENS_SessionBefore1HourReminder"},
            {R.id.session_remainder_24hour_switch, "ENS_SessionBefore24HourReminder"},
            {R.id.e_Vsession_remainder5Min_switch, "ENS_VirtualSessionReminder"},
            {R.id.push_booking_request_switch, "PNS_ClientSendYouInvitation"},
            {R.id.push_fitness_report_remainder_switch, "PNS_AddFitnessReportReminders"},
            {R.id.push_cancel_an_event_switch, "PNS_ClientCancelAnEvent"},
            {R.id.push_session_remainder_1hour_switch, "PNS_SessionBefore1HourReminder"},
            {R.id.push_session_remainder_24hour_switch, "PNS_SessionBefore24HourReminder"},
            {R.id.chat_noti_switch, "PNS_Message"},
            {R.id.p_vsessino_reminder5Min_switch, "PNS_VirtualSessionReminder"},
            {R.id.text_booking_request_switch, "MSG_ClientSendYouInvitation"},
            {R.id.text_fitness_report_remainder_switch, "MSG_AddFitnessReportReminders"},
            {R.id.text_cancel_an_event_switch, "MSG_ClientCancelAnEvent"},
            {R.id.text_session_remainder_1hour_switch, "MSG_SessionBefore1HourReminder"},
            {R.id.text_session_remainder_24hour_switch, "MSG_SessionBefore24HourReminder"},
            {R.id.t_vsession_remainder5Min_switch, "MSG_VirtualSessionReminder"}};

    /** Opened as the profile tab opens it (TrainerHomeActivityTest follows that tap). */
    @Test
    public void showsTheCancellationInfoAndLinksToTheHelpPages() throws Exception {
        TestApp.loggedInTrainer();
        // The screen is built without an intent, so it works only from the stored login.
        TrainerSettingActivity screen = Robolectric.buildActivity(TrainerSettingActivity.class).setup().get();
        TestApp.click(screen.findViewById(R.id.tsetting_cancel_lay));
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.cal_policy_txt), ((TextView) info.findViewById(R.id.info_popup_titleTxt)).getText().toString());
        assertEquals(screen.getString(R.string.info_trainer_setting_txt), ((TextView) info.findViewById(R.id.info_popup_decrpTxt)).getText().toString());
        // getNextStartedActivity removes each intent it returns, so every check sees only the page
        // its own tap started.
        Object[][] links = {{R.id.tfaq_lay, FAQActivity.class}, {R.id.t_terms_lay, TermsAndPolicyActivity.class},
                {R.id.tprivacy_policy_lay, PrivacyPolicyActivity.class}};
        for (Object[] link : links) {
            TestApp.click(screen.findViewById((Integer) link[0]));
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Stored flags show on their own switches, and each toggle sends the whole set with just its own flag changed. */
    @Test
    public void eachSwitchShowsAndSendsItsOwnFlag() throws Exception {
        String email = "settings" + System.nanoTime() + "@trainer.test";
        String token = TestApp.signUp(email, 2)[0];
        JsonObject mixed = new JsonObject();
        for (int i = 0; i < SWITCHES.length; i++) {
            // Even indexes get true and odd ones false, so a switch bound to a neighbouring flag
            // would show the wrong starting state.
            mixed.addProperty((String) SWITCHES[i][1], i % 2 == 0);
        }
        // No phone number is saved first, yet the helper expects every switch, the text ones
        // included, to send an update.
        post("UpdateTrainerSettings", token, mixed.toString());
        String[] trainer = TestApp.loggedIn(email, "secret1");
        // The reply's TrainerSettings object is the full stored set; UserId is removed because the
        // helper checks it separately.
        JsonObject expected = JsonParser.parseString(trainer[1]).getAsJsonObject().getAsJsonObject("TrainerSettings");
        expected.remove("UserId");

        TrainerSettingActivity screen = Robolectric.buildActivity(TrainerSettingActivity.class).setup().get();
        ClientSettingActivityTest.eachSwitchShowsAndSends(screen, SWITCHES, expected, "UpdateTrainerSettings",
                TestApp.id(trainer));
    }

    @Test
    public void logoutSendsTheDeviceIdClearsTheSessionAndOpensLogin() throws Exception {
        String[] trainer = TestApp.loggedInTrainer();
        // The Firebase token is set as the device id before the screen opens, so the Logout body
        // can be compared with it.
        AppConstants.deviceId = FirebaseInstanceId.getInstance().getToken();
        TrainerSettingActivity screen = Robolectric.buildActivity(TrainerSettingActivity.class).setup().get();
        int sent = TestApp.get().received("Logout").size();
        TestApp.click(screen.findViewById(R.id.logout_txt));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.logout_msg_text), shadowOf(ask).getMessage().toString());
        TestApp.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        // peekNextStartedActivity leaves the intent queued for the login check below; the start
        // shows that the logout reply has been handled.
        TestApp.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        JsonObject body = TestApp.get().received("Logout").get(sent);
        assertTrue(!AppConstants.deviceId.isEmpty());
        assertEquals(AppConstants.deviceId, body.get("DeviceId").getAsString());
        assertEquals(TestApp.id(trainer), body.get("UserId").getAsInt());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Every entry in the app's preferences file must be gone after logout.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Kanthaka", 0).getAll().isEmpty());
    }

    @Test
    public void refusedSaveShowsTheServersMessage() throws Exception {
        TestApp.loggedInTrainer();
        // Overwriting the stored token with a value the server rejects makes the next settings
        // update fail with the expired-session reply.
        SharedPrefs.saveString("AccessToken", "expired", RuntimeEnvironment.getApplication());
        TrainerSettingActivity screen = Robolectric.buildActivity(TrainerSettingActivity.class).setup().get();
        // A single toggle is enough to send UpdateTrainerSettings with the rejected token.
        TestApp.click(screen.findViewById(R.id.chat_noti_switch));
        assertEquals("Your session has expired. Please log in again.", TestApp.alertAfterReply());
    }
}
