/*
 * Robolectric tests for the training-type screen. Tapping a type stores it in AppConstants. A
 * single session logs a funnel event and then goes to the date screen. A package bought now skips
 * the date and goes to BookLaterSummaryActivity, with the choices made so far copied into the
 * "boooking_" preferences.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseTrainingTypeActivityTest {

    @Test
    public void aSingleSessionGoesOnToTheDateAfterTheFunnelEvent() throws Exception {
        int user = client().get("UserId").getAsInt();
        AppConstants.planTypeNameKey = "Single session";
        ChooseTrainingTypeActivity activity = Robolectric.buildActivity(ChooseTrainingTypeActivity.class).setup().get();
        // The Yoga row stores "Yoga" as the training type and logs NotBookedSession_Yoga before
        // the date screen opens, so next waits for that start.
        TestApp.click(activity.findViewById(R.id.trainerYogaLayout));

        assertEquals(ChooseDateAndTimeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("Yoga", AppConstants.trainingTypeKey);
        assertTrue(TestApp.get().received("LogEvent").stream().anyMatch(b -> b.get("UserId").getAsInt() == user
                && "NotBookedSession_Yoga".equals(b.get("EventName").getAsString())));
    }

    @Test
    public void aPackageBoughtNowGoesToItsSummaryWithTheChoicesSoFar() throws Exception {
        client();
        AppConstants.planTypeNameKey = "Package";
        // These values stand for the earlier screens' choices. The screen is expected to write
        // them out as strings, so 351 becomes "351" and 45 becomes "45".
        AppConstants.bookingFlow = "PurchaseNow";
        AppConstants.sessionType = "InPerson";
        AppConstants.sessionPrice = 351;
        AppConstants.sessionDuration = 45;
        AppConstants.selectedAddress = "5 Gym Road";
        AppConstants.selectedLatitude = "40.5";
        ChooseTrainingTypeActivity activity = Robolectric.buildActivity(ChooseTrainingTypeActivity.class).setup().get();
        // The personal-trainer row is expected to store "General Training" as the type.
        TestApp.click(activity.findViewById(R.id.personalTrainerLayout));

        assertEquals(BookLaterSummaryActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("351", SharedPrefs.getString2("boooking_price", app()));
        assertEquals("45", SharedPrefs.getString2("boooking_session_duration", app()));
        assertEquals("5 Gym Road", SharedPrefs.getString2("boooking_address", app()));
        assertEquals("40.5", SharedPrefs.getString2("boooking_lat", app()));
        assertEquals("General Training", SharedPrefs.getString2("boooking_training_type", app()));
        assertEquals("InPerson", SharedPrefs.getString2("boooking_session_type", app()));
    }
}
