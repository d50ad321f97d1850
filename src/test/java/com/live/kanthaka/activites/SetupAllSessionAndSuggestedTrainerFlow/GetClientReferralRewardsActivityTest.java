/*
 * Checks that GetClientReferralRewardsActivity pages the client's referral rewards ten at a time.
 * Eleven friend accounts each buy a one-session package with the client's phone as offer code. The
 * first page shows ten rewards, and scrolling to the end loads the eleventh through a second
 * request, whose page fields are checked.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.ExistingPackageActivityTest.phone;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.buyPackage;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.client;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetClientReferralRewardsActivityTest {

    @Test
    public void elevenRewardsComeTenAPage() throws Exception {
        client();
        String code = phone();
        // Eleven is one more than the page size of ten, so the second page holds exactly one
        // reward.
        for (int i = 0; i < 11; i++) {
            String[] friend = TestApp.post("SignUp", null, "{\"Email\":\"pal" + i + "x" + code + "@sas.test\",\"Password\":\"secret1\","
                    + "\"FirstName\":\"Pal" + i + "\",\"LastName\":\"Ng\",\"UserRoleId\":1}");
            buyPackage(friend[0], 1, code);
        }
        // Counting earlier requests first means index before + 1 picks this screen's second
        // request, whatever other tests sent.
        int before = TestApp.get().received("GetClientReferralRewards").size();
        GetClientReferralRewardsActivity activity = Robolectric.buildActivity(GetClientReferralRewardsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.myreferrailRcy);
        TestApp.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first row is Pal10, the last friend to buy, so the list starts with the newest
        // reward.
        assertEquals("Pal10 Ng", ((TextView) list.getChildAt(0).findViewById(R.id.getreferralTName)).getText().toString());

        // Position 9 is the last row of the first page, and reaching it triggers the load of page
        // 2.
        list.scrollToPosition(9);
        TestApp.await(() -> list.getAdapter().getItemCount() == 11);
        JsonObject second = TestApp.get().received("GetClientReferralRewards").get(before + 1);
        assertEquals(2, second.get("PageIndex").getAsInt());
        assertEquals(10, second.get("PageSize").getAsInt());
    }
}
