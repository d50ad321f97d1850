/*
 * Robolectric tests for the client settings screen. They cover opening it from the profile tab,
 * the cancellation popup and help links, the notification switches, the phone popup behind a
 * text-message switch, and logout both accepted and refused. The switch test seeds alternating
 * flags on the test server, reads the full stored set back from a fresh login, and passes it with
 * SWITCHES to eachSwitchShowsAndSends. That helper checks each switch's starting state, then
 * toggles the switches one at a time and compares every sent body with a running copy; the trainer
 * settings test reuses it with its own table.
 */
package com.live.kanthaka.activites.Setting;

import static com.live.kanthaka.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.FAQActivity;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.activites.PrivacyPolicyActivity;
import com.live.kanthaka.activites.TermsAndPolicyActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.PrefixEditText;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingActivityTest {
    /** Each switch of the screen and the one flag of UpdateClientSettings it stands for. */
    private static final Object[][] SWITCHES = {
            {R.id.e_accept_request_switch, "ENS_TrainerAcceptRequest"},
            {R.id.e_submit_fitness_switch, "ENS_TrainerSubmitFitnessReport"},
            {R.id.e_cancel_session_switch, "ENS_TrainerCancelsEvent"},
            {R.id.e_session_remainder1hour_switch, "ENS_SessionBefore1HourReminder"},
            {R.id.e_session_remainder24hour_switch, "ENS_SessionBefore24HourReminder"},
            {R.id.e_Vsession_remainder5Min_switch, "ENS_VirtualSessionReminder"},
            {R.id.p_accept_request_switch, "PNS_TrainerAcceptRequest"},
            {R.id.p_submit_fitness_switch, "PNS_TrainerSubmitFitnessReport"},
            {R.id.p_cancel_session_switch, "PNS_TrainerCancelsEvent"},
            {R.id.p_session_remainder1hour_switch, "PNS_SessionBefore1HourReminder"},
            {R.id.p_session_remainder24hour_switch, "PNS_SessionBefore24HourReminder"},
            {R.id.p_chat_noti_switch, "PNS_Message"},
            {R.id.p_vsessino_reminder5Min_switch, "PNS_VirtualSessionReminder"},
            {R.id.t_accept_request_switch, "MSG_TrainerAcceptRequest"},
            {R.id.t_submit_fitness_switch, "MSG_TrainerSubmitFitnessReport"},
            {R.id.t_cancel_session_switch, "MSG_TrainerCancelsEvent"},
            {R.id.t_session_remainder1hour_switch, "MSG_SessionBefore1HourReminder"},
            {R.id.t_session_remainder24hour_switch, "MSG_SessionBefore24HourReminder"},
            {R.id.t_vsession_remainder5Min_switch, "MSG_VirtualSessionReminder"}};

    @Test
    public void opensFromTheProfileTabShowsTheCancellationInfoAndLinksToTheHelpPages() throws Exception {
        TestApp.loggedInClient();
        ClinetHomeActivity home = ClinetHomeActivityTest.openHome();
        TestApp.click(home.findViewById(R.id.client_profileID));
        TestApp.click(home.findViewById(R.id.client_home_setting_lay));
        // The intent the settings row starts is reused below to build the screen, so the screen
        // gets exactly the extras the profile tab passes.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ClientSettingActivity.class.getName(), opened.getComponent().getClassName());

        ClientSettingActivity screen = Robolectric.buildActivity(ClientSettingActivity.class, opened).setup().get();
        TestApp.click(screen.findViewById(R.id.csetting_caneclPolicy));
        // The cancellation popup is a plain Dialog, so its title and description views are read
        // through ShadowDialog.
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.cal_policy_txt), ((TextView) info.findViewById(R.id.info_popup_titleTxt)).getText().toString());
        assertEquals(screen.getString(R.string.info_client_setting_txt), ((TextView) info.findViewById(R.id.info_popup_decrpTxt)).getText().toString());
        Object[][] links = {{R.id.faq_lay, FAQActivity.class}, {R.id.terms_lay, TermsAndPolicyActivity.class},
                {R.id.privacy_lay, PrivacyPolicyActivity.class}};
        // getNextStartedActivity removes each intent it returns, so every check sees only the page
        // its own tap opened.
        for (Object[] link : links) {
            TestApp.click(screen.findViewById((Integer) link[0]));
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Stored flags show on their own switches, and each toggle sends the whole set with just its own flag changed. */
    @Test
    public void eachSwitchShowsAndSendsItsOwnFlag() throws Exception {
        String email = "settings" + System.nanoTime() + "@client.test";
        String token = TestApp.signUp(email, 1)[0];
        JsonObject mixed = new JsonObject();
        for (int i = 0; i < SWITCHES.length; i++) {
            // Even indexes get true and odd ones false, so neighbouring switches hold opposite
            // values and a switch bound to its neighbour's flag would show the wrong state.
            mixed.addProperty((String) SWITCHES[i][1], i % 2 == 0);
        }
        // These three flags have no row in SWITCHES, yet each sent body must carry them unchanged,
        // because whole bodies are compared.
        mixed.addProperty("ENS_AddWorkoutReminder", false);
        mixed.addProperty("PNS_AddEatingHabitReminders", false);
        mixed.addProperty("MSG_AddWorkoutReminder", true);
        post("UpdateClientSettings", token, mixed.toString());
        // Updates holds the phone number as an escaped JSON string. With a phone on record, the
        // text switches send their update rather than opening the phone popup that the next test
        // covers.
        post("SaveClientInformation", token, "{\"Updates\":\"{\\\"PhoneNumber\\\":\\\"+15551234567\\\"}\"}");
        String[] client = TestApp.loggedIn(email, "secret1");
        // Element 1 of the login result is the reply, whose ClientSettings object is the full
        // stored set.
        JsonObject expected = JsonParser.parseString(client[1]).getAsJsonObject().getAsJsonObject("ClientSettings");
        // UserId is dropped here and from each sent body in the helper, where it is checked
        // separately against the logged-in id.
        expected.remove("UserId");

        ClientSettingActivity screen = Robolectric.buildActivity(ClientSettingActivity.class).setup().get();
        eachSwitchShowsAndSends(screen, SWITCHES, expected, "UpdateClientSettings", TestApp.id(client));
    }

    @Test
    public void textSwitchWithoutAPhoneAsksForOneAndSavesIt() throws Exception {
        String[] client = TestApp.loggedInClient();
        ClientSettingActivity screen = Robolectric.buildActivity(ClientSettingActivity.class).setup().get();
        // With no phone on record, tapping a text switch opens the phone popup instead of sending
        // the settings.
        TestApp.click(screen.findViewById(R.id.t_accept_request_switch));
        Dialog popup = ShadowDialog.getLatestDialog();
        PrefixEditText phone = popup.findViewById(R.id.mobileEdit_noti);
        // Counting the saves made so far lets the test pick out the first new body and prove that
        // the short number sent nothing.
        int saves = TestApp.get().received("SaveClientInformation").size();

        // "+1555" is rejected on the device with a toast, and no request is made.
        phone.setText("+1555");
        TestApp.click(popup.findViewById(R.id.sms_notiiBtn));
        assertEquals(screen.getString(R.string.alert_mobile), ShadowToast.getTextOfLatestToast());
        phone.setText("+15557654321");
        TestApp.click(popup.findViewById(R.id.sms_notiiBtn));
        TestApp.await(() -> !SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, screen).isEmpty());

        // get(saves) is the first body sent after the popup opened; a size of saves + 1 shows that
        // only the valid number was sent.
        JsonObject body = TestApp.get().received("SaveClientInformation").get(saves);
        assertEquals(saves + 1, TestApp.get().received("SaveClientInformation").size());
        assertEquals(TestApp.id(client), body.get("UserId").getAsInt());
        // Updates carries a JSON object encoded as a string, hence the second parse.
        assertEquals("+15557654321", JsonParser.parseString(body.get("Updates").getAsString())
                .getAsJsonObject().get("PhoneNumber").getAsString());
        // Both stored copies, the login data and the personal details, must carry the new number.
        assertTrue(SharedPrefs.getString2(AppConstants.loginDataKey, screen).contains("+15557654321"));
        assertTrue(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, screen).contains("+15557654321"));
    }

    @Test
    public void logoutSendsTheDeviceIdClearsTheSessionAndOpensLogin() throws Exception {
        String[] client = TestApp.loggedInClient();
        // The device id is set from the Firebase token before the screen opens, so the Logout body
        // can be checked against a known value that is not empty.
        AppConstants.deviceId = FirebaseInstanceId.getInstance().getToken();
        ClientSettingActivity screen = Robolectric.buildActivity(ClientSettingActivity.class).setup().get();
        int sent = TestApp.get().received("Logout").size();
        TestApp.click(screen.findViewById(R.id.logout_txt));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.logout_msg_text), shadowOf(ask).getMessage().toString());
        TestApp.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it. A queued start means the reply has been handled.
        TestApp.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        JsonObject body = TestApp.get().received("Logout").get(sent);
        assertEquals(AppConstants.deviceId, body.get("DeviceId").getAsString());
        assertTrue(!AppConstants.deviceId.isEmpty());
        assertEquals(TestApp.id(client), body.get("UserId").getAsInt());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes login the only screen left in the task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Every entry in the app's preferences file is wiped, not only the token.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Kanthaka", 0).getAll().isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedLogoutShowsTheServersMessageAndKeepsTheSession() throws Exception {
        String[] client = TestApp.loggedInClient();
        // Logging out once from the test side makes the stored token stale, so the screen's own
        // Logout is refused with the expired-session message.
        post("Logout", client[0], "{}");
        ClientSettingActivity screen = Robolectric.buildActivity(ClientSettingActivity.class).setup().get();
        TestApp.click(screen.findViewById(R.id.logout_txt));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        TestApp.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        // ProgressDialog extends AlertDialog, so the wait skips the loading dialog and stops at
        // the alert that shows the server's message.
        TestApp.await(() -> ShadowAlertDialog.getLatestAlertDialog() != ask
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Your session has expired. Please log in again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The token stays stored and no screen starts, so a refused logout leaves the session as
        // it was.
        assertEquals(client[0], SharedPrefs.getString2("AccessToken", screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Each switch shows its stored flag; each tap sends the whole set with only that flag changed. */
    static void eachSwitchShowsAndSends(Activity screen, Object[][] switches, JsonObject expected, String endpoint,
            int userId) {
        // The first pass only reads: each switch must match its flag in the stored set before any
        // tap, and the flag name serves as the failure message.
        for (Object[] s : switches) {
            assertEquals((String) s[1], expected.get((String) s[1]).getAsBoolean(),
                    ((Switch) screen.findViewById((Integer) s[0])).isChecked());
        }
        for (Object[] s : switches) {
            String flag = (String) s[1];
            // The count taken before the tap marks the index where the new body will land, since
            // the update is sent asynchronously.
            int sent = TestApp.get().received(endpoint).size();
            TestApp.click(screen.findViewById((Integer) s[0]));
            TestApp.await(() -> TestApp.get().received(endpoint).size() > sent);
            // expected is flipped cumulatively, so the body for the third switch must also carry
            // the first two flips; a flag that was true stays false for every later tap.
            expected.addProperty(flag, !expected.get(flag).getAsBoolean());
            JsonObject body = TestApp.get().received(endpoint).get(sent);
            // remove both returns UserId for its own check and strips it, so the rest of the body
            // can be compared whole with expected.
            assertEquals(userId, body.remove("UserId").getAsInt());
            assertEquals(flag, expected, body);
        }
    }
}
