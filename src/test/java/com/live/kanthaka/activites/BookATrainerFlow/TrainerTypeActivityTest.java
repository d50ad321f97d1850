/*
 * Checks that TrainerTypeActivity records the chosen tier both in AppConstants.isMasterTrainer and
 * in the stored login JSON. It also checks the routing: a single-session booking goes on to
 * SessionDurationActivity and a monthly package to EnterIntoPackageActivity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainerTypeActivityTest {

    @Test
    public void theEliteChoiceIsKeptAndLeadsToTheDurationOrThePackage() throws Exception {
        client();
        // Set before setup. The second half changes it on the same activity, which shows the
        // booking type is read when a row is tapped, not only when the screen is built.
        BookTrainerFragment.bookingType = "single_session";
        TrainerTypeActivity activity = Robolectric.buildActivity(TrainerTypeActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.elight_trainer_lay));
        assertEquals(SessionDurationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppConstants.isMasterTrainer);
        // The tier is also written into the IsMasterTrainer field of the login JSON kept under
        // loginDataKey.
        assertTrue(JsonParser.parseString(SharedPrefs.getString2(AppConstants.loginDataKey, app()))
                .getAsJsonObject().get("IsMasterTrainer").getAsBoolean());

        BookTrainerFragment.bookingType = "monthly_package";
        TestApp.click(activity.findViewById(R.id.professional_trainer_lay));
        assertEquals(EnterIntoPackageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Picking the professional row sets the static flag back to false after the elite pick set
        // it to true.
        assertFalse(AppConstants.isMasterTrainer);
    }
}
