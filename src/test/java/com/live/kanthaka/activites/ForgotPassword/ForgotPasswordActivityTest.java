/*
 * Tests the forgot-password screen's checks and server replies. An empty or badly formed email is
 * refused with the screen's own messages. A registered email gets the server's reply shown in an
 * alert and the field cleared, while an unknown email gets the server's error text.
 */
package com.live.kanthaka.activites.ForgotPassword;

import static com.live.kanthaka.TestApp.alertAfterReply;
import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    @Test
    public void refusesAnEmptyEmailWithTheScreensMessage() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Tapping save with the field still empty has to stop at the alt_forgot_email alert.
        TestApp.click(activity.findViewById(R.id.saveBtn));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alt_forgot_email), shadowOf(alert).getMessage().toString());
        // No ForgotPassword request may reach the server while the input fails the screen's
        // checks.
        assertTrue(TestApp.get().received("ForgotPassword").isEmpty());
    }

    @Test
    public void refusesAMalformedEmail() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailEdit)).setText("not-an-email");
        TestApp.click(activity.findViewById(R.id.saveBtn));

        assertEquals(activity.getString(R.string.alt_valide_email),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void showsTheServersAnswerAndClearsTheField() throws Exception {
        // Role 1 signs up a client, giving the reset request an account that exists.
        signUp("forgot@forgot.test", 1);
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.emailEdit);
        email.setText("forgot@forgot.test");
        TestApp.click(activity.findViewById(R.id.saveBtn));

        // The alert shows the server's message word for word, with the address filled in.
        assertEquals("Password reset instructions have been sent to forgot@forgot.test.", alertAfterReply());
        // The field is emptied only after a reply, ready for the next address.
        assertEquals("", email.getText().toString());

        email.setText("nobody@forgot.test");
        TestApp.click(activity.findViewById(R.id.saveBtn));
        // An unknown address is still sent, and the server's error text is what the alert shows.
        assertEquals("No account is registered with this email.", alertAfterReply());
    }
}
