/*
 * Robolectric test that builds the pending-approval screen through its whole lifecycle. It checks
 * the message the screen shows and the flag it stores, then taps the bottom bar and checks which
 * screen it starts.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.AddBankDetailActivity;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingActivityTest {

    @Test
    public void showsThePendingApprovalAndLeadsToTheBankDetails() {
        PendingActivity screen = Robolectric.buildActivity(PendingActivity.class).setup().get();
        assertEquals(screen.getString(R.string.congrast_txt), ((TextView) screen.findViewById(R.id.messageTxt)).getText().toString());
        // Setup alone stores this flag, as the string "true", under the key read here; no tap is
        // needed first.
        assertEquals("true", SharedPrefs.getString2("isAddAvailability", screen));

        TestApp.click(screen.findViewById(R.id.bottomLayout));
        // getNextStartedActivity removes and returns the first queued intent, so the tap's intent
        // must be the only start on the queue.
        assertEquals(AddBankDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
