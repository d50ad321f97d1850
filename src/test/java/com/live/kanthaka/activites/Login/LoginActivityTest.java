/*
 * Tests the login screen's routing against the test server. After login the next screen depends on
 * the account's role and how far it has progressed: client details, trainer details, more info,
 * pending approval, bank account, keyword prompt or home. The tests also check the session saved
 * to SharedPrefs, the server's error text, the empty-password check that sends nothing, and the
 * show-password toggle. Each case signs up with its own address and logs in through a fresh
 * activity; next() waits for the intent that login starts.
 */
package com.live.kanthaka.activites.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.PendingActivity;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.MoreInfoActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetail;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.AddBankDetailActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The counter gives each sign-up in this class its own email address.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Before
    public void grantLocation() {
        // The shared TestApp is touched first, then both location permissions the login screen
        // runs with are granted.
        TestApp.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void logInRoutesAClientByProgressAndSavesTheSession() throws Exception {
        String email = "client" + SEQ.incrementAndGet() + "@login.test";
        // Role 1 is a client; [0] of the result is its access token.
        String token = TestApp.signUp(email, 1)[0];

        LoginActivity first = logIn(email, "secret1");
        // A client with no saved details is sent to the personal-detail step first.
        assertEquals(ClientPersonalDetail.class.getName(), next(first).getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        // Login stores the typed password and the signup data, which holds the email, in
        // SharedPrefs.
        assertEquals("secret1", SharedPrefs.getString2(AppConstants.passwordKey, app));
        assertTrue(SharedPrefs.getString2(AppConstants.signupDataKey, app).contains(email));
        // The server log proves that a LogIn body carrying this email was sent.
        assertTrue(TestApp.get().received("LogIn").stream().anyMatch(b -> email.equals(b.get("Email").getAsString())));

        // "Updates" is a JSON string nested inside the JSON body, hence the double escaping; once
        // DOB is saved the client's next login goes straight home.
        TestApp.post("SaveClientInformation", token, "{\"Updates\":\"{\\\"DOB\\\":\\\"01-02-1990\\\"}\"}");
        assertEquals(ClinetHomeActivity.class.getName(), next(logIn(email, "secret1")).getComponent().getClassName());
    }

    @Test
    public void logInRoutesATrainerByProgress() throws Exception {
        String email = "trainer" + SEQ.incrementAndGet() + "@login.test";
        // Role 2 is a trainer; trainer is kept whole because approve() needs it.
        String[] trainer = TestApp.signUp(email, 2);
        String token = trainer[0];
        assertEquals(TrainerPersonalDetail.class.getName(), next(logIn(email, "secret1")).getComponent().getClassName());
        // personal details saved on this device (with a picture): on to the more-info step
        SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, "{\"ProfilePictureThumbnail\":\"data:image/png;base64,AA==\"}",
                RuntimeEnvironment.getApplication());
        // A personal detail saved on the device with a picture moves the trainer on to the
        // more-info step.
        assertEquals(MoreInfoActivity.class.getName(), next(logIn(email, "secret1")).getComponent().getClassName());

        // Sending an ID proof image and then approving puts the trainer past the pending stage.
        TestApp.post("SaveTrainerInformation", token, "{\"Updates\":\"{\\\"IdentificationProofImage\\\":\\\"aWQ=\\\"}\"}");
        TestApp.approve(trainer);

        // approved with a bank account but no keywords: asked once to add them in the profile
        TestApp.post("CreateTrainerMerchantAccount", token, "{\"AccountNumber\":\"000123456789\",\"RoutingNumber\":\"110000000\"}");
        // With an approved account, a bank account and no keywords, login shows the keyword dialog
        // before it goes anywhere.
        LoginActivity asked = logIn(email, "secret1");
        // The dialog is custom, so the test waits until the latest dialog contains keyAlertOk.
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.keyAlertOk) != null);
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.keyAlertOk));
        Intent profile = next(asked);
        assertEquals(TrainerPersonalDetail.class.getName(), profile.getComponent().getClassName());
        // The "Home" value in TEditProfile opens the personal-detail screen as a profile edit.
        assertEquals("Home", profile.getStringExtra("TEditProfile"));
        // The keyword prompt appears only once; the next login goes straight home.
        assertEquals(TrainerHomeActivity.class.getName(), next(logIn(email, "secret1")).getComponent().getClassName());
    }

    @Test
    public void aJoinedTrainerWaitsForApprovalThenGoesOnToTheBankAccount() throws Exception {
        String email = "pending" + SEQ.incrementAndGet() + "@login.test";
        String[] trainer = TestApp.signUp(email, 2);
        TestApp.post("SaveTrainerInformation", trainer[0], "{\"Updates\":\"{\\\"IdentificationProofImage\\\":\\\"aWQ=\\\"}\"}");
        // An ID proof sent before approval parks the trainer on the pending screen.
        assertEquals(PendingActivity.class.getName(), next(logIn(email, "secret1")).getComponent().getClassName());

        TestApp.approve(trainer);
        // After approval, a trainer with no bank account is sent to add one.
        assertEquals(AddBankDetailActivity.class.getName(), next(logIn(email, "secret1")).getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        String email = "wrong" + SEQ.incrementAndGet() + "@login.test";
        TestApp.signUp(email, 1);
        // The server accepts the email but rejects the password.
        LoginActivity activity = logIn(email, "not-it");

        // The alert shows the server's text, and the screen stays where it is.
        assertEquals("Invalid email or password.", TestApp.alertAfterReply());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusesAnEmptyPasswordWithoutSendingIt() {
        // The count is taken before the tap, so the check shows this tap added no LogIn request.
        int sent = TestApp.get().received("LogIn").size();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailEdit)).setText("nobody@login.test");
        TestApp.click(activity.findViewById(R.id.loginBtn));

        assertEquals(activity.getString(R.string.alt_pwd),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The empty-password check stops the request before it is sent.
        assertEquals(sent, TestApp.get().received("LogIn").size());
    }

    @Test
    public void theEyeShowsThePasswordAsEditableText() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The eye layout toggles whether the password can be seen.
        TestApp.click(activity.findViewById(R.id.eyelayout));

        // Visible means the text class combined with the visible-password variation, so the input
        // type shows the typed characters.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) activity.findViewById(R.id.passwordEdit)).getInputType());
    }

    private static LoginActivity logIn(String email, String password) {
        // A fresh activity for each login means no earlier screen state carries over between
        // attempts.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailEdit)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEdit)).setText(password);
        TestApp.click(activity.findViewById(R.id.loginBtn));
        return activity;
    }

    private static Intent next(LoginActivity activity) {
        // The lambda cannot assign a local variable, so a one-element array holds the intent; the
        // wait ends once login has started a screen.
        Intent[] next = new Intent[1];
        TestApp.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message of the alert that follows the progress dialog. */

    /** Signs up through the server as the app does (password "secret1"): {AccessToken, reply body}. */
}
