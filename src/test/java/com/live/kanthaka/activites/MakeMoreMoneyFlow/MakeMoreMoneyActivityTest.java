/*
 * Tests the trainer's make-more-money screen. It shows the referral code the server gave at login,
 * its promo area shares that code through a chooser, and its reward-history row opens
 * RewardHistoryActivity.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow;

import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
public class MakeMoreMoneyActivityTest {

    @Test
    public void showsAndSharesThePromoCodeAndOpensTheRewardHistory() throws Exception {
        // Role 2 makes a trainer; logging in afterwards returns the body that holds ReferralCode.
        signUp("promo@makemoney.test", 2);
        String code = JsonParser.parseString(TestApp.loggedIn("promo@makemoney.test", "secret1")[1])
                .getAsJsonObject().get("ReferralCode").getAsString();
        // as the trainer profile starts it: no extras
        MakeMoreMoneyActivity activity = Robolectric.buildActivity(MakeMoreMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeMoreMoneyActivity.class)).setup().get();
        // The screen shows the same referral code the login reply carried.
        assertEquals(code, activity.make_promoTxt.getText().toString());

        // The promo layout starts a chooser, not a direct share.
        TestApp.click(activity.promocode_lay);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent wrapped in the chooser carries the code in its EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));

        // The reward-history row opens the history screen.
        TestApp.click(activity.findViewById(R.id.reward_historyLay));
        assertEquals(RewardHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
