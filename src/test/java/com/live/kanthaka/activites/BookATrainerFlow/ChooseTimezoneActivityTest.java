/*
 * Robolectric tests for the time-zone list. In the booking flow, tapping a row saves the zone to
 * SharedPrefs and opens TrainerTypeActivity. When started from the set-up-all-sessions flow, the
 * tap instead sets result code 102 with the zone in SelectedTimeZone. tap clicks the timeZoneLay
 * view inside a given row.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseTimezoneActivityTest {

    @Test
    public void thePickedZoneIsKeptForTheSessionAndTheTrainerTypeIsNext() throws Exception {
        client();
        Intent intent = new Intent(app(), ChooseTimezoneActivity.class).putExtra("FromSetupAllSessions", "false");
        ChooseTimezoneActivity activity = Robolectric.buildActivity(ChooseTimezoneActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.timeZoneRR);
        // The list has seven rows. Row 0 is America/New_York and row 1 is America/Chicago, as the
        // assertions below show.
        assertEquals(7, list.getAdapter().getItemCount());
        tap(list, 1);

        assertEquals(TrainerTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("America/Chicago", SharedPrefs.getString2(AppConstants.timeZoneKey, app()));
    }

    @Test
    public void fromSetUpAllSessionsThePickedZoneIsHandedBack() throws Exception {
        client();
        Intent intent = new Intent(app(), ChooseTimezoneActivity.class).putExtra("FromSetupAllSessions", "true")
                .putExtra("TimeZone", "America/Denver");
        ChooseTimezoneActivity activity = Robolectric.buildActivity(ChooseTimezoneActivity.class, intent).setup().get();
        tap(activity.findViewById(R.id.timeZoneRR), 0);

        // In this flow the zone comes back as an activity result with code 102, rather than by
        // starting a screen.
        assertEquals(102, shadowOf(activity).getResultCode());
        assertEquals("America/New_York", shadowOf(activity).getResultIntent().getStringExtra("SelectedTimeZone"));
    }

    private static void tap(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. Rows 0 and
        // 1 are on screen after setup.
        TestApp.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.timeZoneLay));
    }
}
