/*
 * Exercises ChangePasswordActivity against a freshly signed-up account. A repeat that differs from
 * the new password, even only in letter case, gets the mismatch alert and sends no ChangePassword
 * request. A matching repeat updates the saved password, closes the screen on OK and lets
 * LoginActivity log in with the new password. loggedIn seeds the preferences the screen reads, and
 * fill types the three fields and presses save.
 */
package com.live.kanthaka.activites.ChangePassword;

import static com.live.kanthaka.TestApp.alertAfterReply;
import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void refusesARepeatThatDiffers() throws Exception {
        loggedIn("mismatch@change.test");
        // Counted before the attempt, so the final assertion proves this attempt added no request
        // whatever earlier tests sent.
        int sent = TestApp.get().received("ChangePassword").size();
        ChangePasswordActivity activity = fill("secret1", "secret2", "secret3");

        assertEquals(activity.getString(R.string.alert_misspass), alertAfterReply());
        assertEquals(sent, TestApp.get().received("ChangePassword").size());
    }

    @Test
    public void refusesARepeatThatDiffersOnlyInCase() throws Exception {
        loggedIn("case@change.test");
        int sent = TestApp.get().received("ChangePassword").size();
        // "secret2" and "Secret2" differ only in case, so the test requires the comparison to be
        // case-sensitive.
        ChangePasswordActivity activity = fill("secret1", "secret2", "Secret2");

        assertEquals(activity.getString(R.string.alert_misspass), alertAfterReply());
        assertEquals(sent, TestApp.get().received("ChangePassword").size());
    }

    @Test
    public void changesThePasswordAndLogInWithTheNewOneWorks() throws Exception {
        loggedIn("change@change.test");
        ChangePasswordActivity activity = fill("secret1", "secret2", "secret2");

        assertEquals(activity.getString(R.string.pass_update_successfully), alertAfterReply());
        // On success the new password replaces the one kept under passwordKey.
        assertEquals("secret2", SharedPrefs.getString2(AppConstants.passwordKey, activity));
        TestApp.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());

        // Location permissions are granted before LoginActivity is built, so the login runs with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEdit)).setText("change@change.test");
        ((EditText) login.findViewById(R.id.passwordEdit)).setText("secret2");
        TestApp.click(login.findViewById(R.id.loginBtn));
        // The login finishes only after the server replies, so the test polls for it before
        // checking which activity started.
        TestApp.await(() -> login.isFinishing());
        assertEquals(ClientPersonalDetail.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the app's sign-up leaves saved: the user's JSON and the AccessToken. */
    private static void loggedIn(String email) throws Exception {
        // The reply is read as {token, user JSON}: index 1 is saved under signupDataKey and index
        // 0 under AccessToken.
        String[] reply = signUp(email, 1);
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefs.saveString(AppConstants.signupDataKey, reply[1], app);
        SharedPrefs.saveString("AccessToken", reply[0], app);
    }

    private static ChangePasswordActivity fill(String old, String fresh, String repeat) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.old_passEdt)).setText(old);
        ((EditText) activity.findViewById(R.id.new_passEdt)).setText(fresh);
        ((EditText) activity.findViewById(R.id.repeat_new_passEdt)).setText(repeat);
        // The save click is the last step; the caller then reads the alert that the click
        // produced.
        TestApp.click(activity.findViewById(R.id.password_save_lay));
        return activity;
    }
}
