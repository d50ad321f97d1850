/*
 * Drives sign-up from LoginActivity's sign-up link, through SighUpSelection's role choice, to the
 * SighUpActivity form. The helpers run in order: chooseRole gives the intent for the form, fill
 * builds and fills it, and after the sign button sentFor waits for the congratulation dialog and
 * finds this email's SignUp body. continueFromCongratulation then taps that dialog's button and
 * names the next screen: client details for role 1, trainer details for role 2. A third test
 * checks that a short phone and unticked terms each raise an alert and send nothing.
 */
package com.live.kanthaka.activites.Signup;

import static com.live.kanthaka.TestApp.alertAfterReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetail;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SighUpActivityTest {
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Before
    public void grantLocation() {
        TestApp.get();
        // Both location permissions are granted before each test; TestApp.get() is called first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void signsUpAsAClientAndGoesOnToPersonalDetails() {
        // The counter keeps each run's emails distinct, so sentFor finds one body per test.
        String email = "client" + SEQ.incrementAndGet() + "@signup.test";
        SighUpActivity form = fill(chooseRole(R.id.clientBtn), email, "5551234567");
        TestApp.click(form.findViewById(R.id.signBtn));

        JsonObject sent = sentFor(email);
        assertEquals(1, sent.get("UserRoleId").getAsInt());
        // The ten digits typed are sent with a +1 prefix.
        assertEquals("+15551234567", sent.get("PhoneNumber").getAsString());
        assertEquals("Ann", sent.get("FirstName").getAsString());
        assertEquals(ClientPersonalDetail.class.getName(), continueFromCongratulation(form));
        // The saved sign-up data must include the email but never the password.
        assertTrue(SharedPrefs.getString2(AppConstants.signupDataKey, form).contains(email));
        assertFalse(SharedPrefs.getString2(AppConstants.signupDataKey, form).contains("secret1"));
    }

    @Test
    public void signsUpAsATrainerAndGoesOnToTrainerDetails() {
        String email = "trainer" + SEQ.incrementAndGet() + "@signup.test";
        // A trainer with an empty phone still signs up and reaches the congratulation dialog.
        SighUpActivity form = fill(chooseRole(R.id.trainerBtn), email, "");
        TestApp.click(form.findViewById(R.id.signBtn));

        assertEquals(2, sentFor(email).get("UserRoleId").getAsInt());
        assertEquals(TrainerPersonalDetail.class.getName(), continueFromCongratulation(form));
    }

    @Test
    public void refusesAShortPhoneAndUnacceptedTerms() {
        // The count taken first lets the end of the test prove that neither attempt reached the
        // server.
        int sent = TestApp.get().received("SignUp").size();
        // Five digits is too short, so the mobile alert is shown.
        SighUpActivity form = fill(chooseRole(R.id.clientBtn), "checks@signup.test", "55512");
        TestApp.click(form.findViewById(R.id.signBtn));
        assertEquals(form.getString(R.string.alert_mobile), alertAfterReply());

        ((EditText) form.findViewById(R.id.mobileEdit)).setText("");
        ((CheckBox) form.findViewById(R.id.Term_checkBox)).setChecked(false);
        TestApp.click(form.findViewById(R.id.signBtn));
        assertEquals(form.getString(R.string.alert_terms), alertAfterReply());
        assertEquals(sent, TestApp.get().received("SignUp").size());
    }

    /** Login's sign-up link, then the role choice and Continue on SighUpSelection. */
    private static Intent chooseRole(int roleButton) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.click(login.findViewById(R.id.sighUpTxt));
        SighUpSelection selection = Robolectric.buildActivity(SighUpSelection.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        TestApp.click(selection.findViewById(roleButton));
        TestApp.click(selection.findViewById(R.id.continueBtn));
        return shadowOf(selection).getNextStartedActivity();
    }

    private static SighUpActivity fill(Intent intent, String email, String phone) {
        SighUpActivity form = Robolectric.buildActivity(SighUpActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.firstNameEdit)).setText("Ann");
        ((EditText) form.findViewById(R.id.lastNameEdit)).setText("Lee");
        ((EditText) form.findViewById(R.id.emailEdit)).setText(email);
        ((EditText) form.findViewById(R.id.passwordEdit)).setText("secret1");
        ((EditText) form.findViewById(R.id.mobileEdit)).setText(phone);
        ((CheckBox) form.findViewById(R.id.Term_checkBox)).setChecked(true);
        return form;
    }

    private static JsonObject sentFor(String email) {
        // The congratulation dialog with startedBtn appears only after the server has answered the
        // sign-up.
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.startedBtn) != null);
        List<JsonObject> sent = TestApp.get().received("SignUp");
        // The list holds every SignUp this run, so it is filtered by email; get() throws if none
        // matched.
        return sent.stream().filter(b -> email.equals(b.get("Email").getAsString())).findFirst().get();
    }

    private static String continueFromCongratulation(Activity form) {
        Dialog congratulation = ShadowDialog.getLatestDialog();
        TestApp.click(congratulation.findViewById(R.id.startedBtn));
        return shadowOf(form).getNextStartedActivity().getComponent().getClassName();
    }
}
