/*
 * Tests the client's profile tab. It shows the name, the email (client[2]) and the referral code
 * from the login response (client[1]). Each of four rows starts its own activity, and share opens
 * a chooser around a send intent.
 */
package com.live.kanthaka.fragment;

import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.openHome;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClientJoinFlow.ClientEditProfileActivity;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.ClientPaymentDetailActivity;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.Setting.ClientSettingActivity;
import com.live.kanthaka.activites.ViewAllReportsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientProfileFragmentTest {

    @Test
    public void showsTheLoggedInClientAndLinksToTheirPages() throws Exception {
        String[] client = loggedInClient();
        ClinetHomeActivity home = openHome();
        TestApp.click(home.findViewById(R.id.client_profileID));
        ClientProfileFragment tab = (ClientProfileFragment) shown(home);

        assertEquals("Ann Lee", tab.c_p_frag_nameTxt.getText().toString());
        assertEquals(client[2], tab.c_p_frag_emailTxt.getText().toString());
        // The referral code is read from the login response, so the check holds whatever code the
        // server gave.
        assertEquals(JsonParser.parseString(client[1]).getAsJsonObject().get("ReferralCode").getAsString(),
                ((TextView) tab.ReferralCodeTxt).getText().toString());

        // Each pair is a clickable view and the activity class its tap must start; two of the
        // views come from the home layout rather than the tab's fields.
        Object[][] links = {
                {tab.client_payment_detail_lay, ClientPaymentDetailActivity.class},
                {tab.fitness_reports_lay, ViewAllReportsActivity.class},
                {home.findViewById(R.id.client_home_edit_profile_lay), ClientEditProfileActivity.class},
                {home.findViewById(R.id.client_home_setting_lay), ClientSettingActivity.class}};
        for (Object[] link : links) {
            TestApp.click((android.view.View) link[0]);
            // getNextStartedActivity removes the intent it returns, so each step sees only the
            // intent its own tap started.
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        TestApp.click(tab.share_lay);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Intent.createChooser wraps the share intent in EXTRA_INTENT, and that inner intent
        // carries ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
