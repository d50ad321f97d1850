/*
 * Drives EnterIntoPackageActivity under Robolectric. It checks that a package needs both a session
 * count and a priced duration before Continue turns on. It also checks that continuing stores the
 * price and count, writes the count to shared preferences, opens ChooseTrainingTypeActivity and
 * records a funnel LogEvent. Session mode and trainer tier are static fields of AppConstants, so
 * each test sets the ones it needs before building the activity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterIntoPackageActivityTest {

    @Test
    public void aPackageNeedsItsDurationThenLogsTheFunnelEvent() throws Exception {
        // Read before the screen is built so that the LogEvent body can be matched to this
        // client's user id at the end.
        int user = client().get("UserId").getAsInt();
        AppConstants.sessionType = "InPerson";
        AppConstants.isMasterTrainer = false;
        EnterIntoPackageActivity activity = Robolectric.buildActivity(EnterIntoPackageActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.twel_session_lay));
        // A count alone is not enough: with 12 sessions picked and no duration, Continue stays
        // disabled.
        assertFalse(activity.findViewById(R.id.enter_package_continueBTN).isEnabled());
        assertEquals("$702", ((TextView) activity.findViewById(R.id.session60_txt)).getText().toString());
        TestApp.click(activity.findViewById(R.id.session_duration60_lay));
        assertEquals(702, AppConstants.sessionPrice);
        assertEquals(12, AppConstants.sessionCount);
        // The count is kept twice: in the static field as the int 12 and in preferences as the
        // string "12".
        assertEquals("12", SharedPrefs.getString2("session_count", app()));

        TestApp.click(activity.findViewById(R.id.enter_package_continueBTN));
        assertEquals(ChooseTrainingTypeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(TestApp.get().received("LogEvent").stream().anyMatch(b -> b.get("UserId").getAsInt() == user
                && "PackageNotBooked_12Sessions".equals(b.get("EventName").getAsString())));
    }

    @Test
    public void aDurationWithoutAPriceLeavesContinueOff() throws Exception {
        client();
        // With no session mode there is no price for a duration, so picking 12 sessions and then
        // the 45-minute row still leaves Continue off.
        AppConstants.sessionType = null;
        EnterIntoPackageActivity activity = Robolectric.buildActivity(EnterIntoPackageActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.twel_session_lay));
        TestApp.click(activity.findViewById(R.id.session_duration45_lay));
        assertFalse(activity.findViewById(R.id.enter_package_continueBTN).isEnabled());
    }
}
