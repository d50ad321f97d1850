/*
 * Checks that SessionDurationActivity prices each duration from the list that matches the static
 * session mode and trainer tier. Picking a row stores the price and minutes in AppConstants and
 * opens ChooseTrainingTypeActivity. After the statics change, a new activity is built for the
 * second case.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionDurationActivityTest {

    @Test
    public void theDurationPicksItsPriceFromTheListOfTheSessionModeAndTrainerType() throws Exception {
        client();
        AppConstants.sessionType = "InPerson";
        AppConstants.isMasterTrainer = false;
        SessionDurationActivity activity = Robolectric.buildActivity(SessionDurationActivity.class).setup().get();
        // In person with a regular trainer, the 60-minute row shows "$65.", and picking it stores
        // 65 as the price and 60 as the duration.
        assertEquals("$65.", ((TextView) activity.findViewById(R.id.price60Txt)).getText().toString());
        TestApp.click(activity.findViewById(R.id.duration60_lay));
        assertEquals(ChooseTrainingTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(65, AppConstants.sessionPrice);
        assertEquals(60, AppConstants.sessionDuration);

        AppConstants.sessionType = "Virtual";
        AppConstants.isMasterTrainer = true;
        activity = Robolectric.buildActivity(SessionDurationActivity.class).setup().get();
        // duration_lay is the 45-minute row: virtual with a master trainer stores price 50 for 45
        // minutes.
        TestApp.click(activity.findViewById(R.id.duration_lay));
        assertEquals(50, AppConstants.sessionPrice);
        assertEquals(45, AppConstants.sessionDuration);
    }
}
