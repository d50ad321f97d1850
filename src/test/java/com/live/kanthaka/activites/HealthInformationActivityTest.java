/*
 * Tests that the health-information screen shows the text passed in its "health_data" extra and
 * that its back button finishes it.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthInformationActivityTest {

    @Test
    public void showsTheClientsHealthInformationAndBackCloses() {
        // as the trainer's session detail screen opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthInformationActivity.class)
                .putExtra("health_data", "Asthma; knee surgery in 2019");
        // The screen reads the extra while it is created, so setup() alone is enough for the text
        // to be in place.
        HealthInformationActivity screen = Robolectric.buildActivity(HealthInformationActivity.class, intent).setup().get();
        // The value is shown as given, with no formatting.
        assertEquals("Asthma; knee surgery in 2019", ((TextView) screen.findViewById(R.id.health_data_txt)).getText().toString());

        // The back button has to finish the screen.
        TestApp.click(screen.findViewById(R.id.backBtn));
        assertTrue(screen.isFinishing());
    }
}
