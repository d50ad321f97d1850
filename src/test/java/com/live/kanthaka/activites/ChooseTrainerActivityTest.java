/*
 * Checks ChooseTrainerActivity's multi-select of training types. The trainingType extra pre-checks
 * its box. Continuing with nothing checked shows an alert and keeps the screen open. Continuing
 * with boxes checked finishes with result code 100 and the chosen names in the TYPE extra.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseTrainerActivityTest {

    @Test
    public void returnsTheChosenTrainingTypesToTheTrainersForm() {
        // TrainerPersonalDetail passes the training type it shows
        ChooseTrainerActivity choose = Robolectric.buildActivity(ChooseTrainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseTrainerActivity.class)
                        .putExtra("trainingType", "YOGA")).setup().get();
        CheckBox yoga = choose.findViewById(R.id.yoga_checkBox);
        assertTrue(yoga.isChecked());
        assertFalse(((CheckBox) choose.findViewById(R.id.personal_checkBox)).isChecked());

        // Tapping the row toggles its box, so this unchecks the only checked type and leaves none.
        TestApp.click(choose.findViewById(R.id.trainerYogaLayout));
        TestApp.click(choose.findViewById(R.id.continueBTN));
        assertEquals(choose.getString(R.string.check_box),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(choose.isFinishing());

        // Checks yoga again and adds personal training, giving two checked types.
        TestApp.click(choose.findViewById(R.id.trainerYogaLayout));
        TestApp.click(choose.findViewById(R.id.personalTrainerLayout));
        TestApp.click(choose.findViewById(R.id.continueBTN));
        assertEquals(100, shadowOf(choose).getResultCode());
        // The order is not the click order: general training comes before yoga though it was
        // checked second, and the names are joined by ", ".
        assertEquals("GENERAL TRAINING, YOGA", shadowOf(choose).getResultIntent().getStringExtra("TYPE"));
        assertTrue(choose.isFinishing());
    }
}
