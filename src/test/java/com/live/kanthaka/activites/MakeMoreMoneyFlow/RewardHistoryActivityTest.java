/*
 * Tests the reward-history screen for a trainer who referred two clients, where only one of them
 * booked a package. The test checks the total earned, that the no-record text is hidden, and each
 * row's name, amount and paid mark, read in list order into one string.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardHistoryActivityTest {

    @Test
    public void listsTheReferredClientsAndTheMoneyEarned() throws Exception {
        // The referrer's code comes from its own sign-up reply, element [1].
        String code = JsonParser.parseString(signUp("referrer@rewards.test", 2)[1])
                .getAsJsonObject().get("ReferralCode").getAsString();
        // Both clients sign up with the referrer's code; paying[0] is the token used to book.
        String[] paying = post("SignUp", null, "{\"Email\":\"paying@rewards.test\",\"Password\":\"secret1\",\"FirstName\":\"Cy\","
                + "\"LastName\":\"Paid\",\"UserRoleId\":1,\"ReferralCode\":\"" + code + "\"}");
        post("SignUp", null, "{\"Email\":\"idle@rewards.test\",\"Password\":\"secret1\",\"FirstName\":\"Di\","
                + "\"LastName\":\"Idle\",\"UserRoleId\":1,\"ReferralCode\":\"" + code + "\"}");
        // Only this client books a package, so only this referral earns anything.
        post("BookPackage", paying[0], "{\"SessionCounts\":5,\"Price\":200,\"PaymentMethodNonce\":\"nonce\"}");
        // The screen loads the history of whoever is logged in, so the referrer logs in last.
        TestApp.loggedIn("referrer@rewards.test", "secret1");

        // as MakeMoreMoneyActivity starts it: no extras
        RewardHistoryActivity activity = Robolectric.buildActivity(RewardHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RewardHistoryActivity.class)).setup().get();
        // The test waits for both referred clients to be laid out as rows.
        TestApp.await(() -> activity.rewardRcylr.getChildCount() == 2);
        assertEquals("$ 10", activity.reward_totalMoneyTxt.getText().toString());
        // With rows present, the empty-list message must be hidden.
        assertEquals(View.GONE, activity.reward_no_record_Txt.getVisibility());
        StringBuilder rows = new StringBuilder();
        // Each row adds "name amount paid;" or "name amount open;", where paid means the status
        // image is visible.
        for (int i = 0; i < 2; i++) {
            View row = activity.rewardRcylr.getChildAt(i);
            rows.append(text(row, R.id.reward_item_lay_nameTxt)).append(' ').append(text(row, R.id.reward_item_lay_amountTxt))
                    .append(row.findViewById(R.id.reward_item_lay_statusImage).getVisibility() == View.VISIBLE ? " paid;" : " open;");
        }
        // The later sign-up comes first; the unpaid row shows "$0" while the total shows "$ 10".
        assertEquals("Di Idle $0 open;Cy Paid $10 paid;", rows.toString());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
