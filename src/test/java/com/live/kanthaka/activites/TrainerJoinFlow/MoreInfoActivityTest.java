/*
 * Robolectric tests for MoreInfoActivity, the join step after personal details. The tests cover a
 * full save that moves on to PendingActivity, a refusal when no ID proof picture is given, and the
 * edit mode started by the TEditProfile extra, which shows the stored answers and simply closes
 * after saving. Creating the trainer, storing details, picking photos and reading the last
 * SaveTrainerInformation updates all come from TrainerPersonalDetailTest. Those helpers match
 * recorded saves to this trainer by user id.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.joinedPersonalDetails;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.lastUpdates;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.newTrainer;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.pickPhoto;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.text;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.PendingActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreInfoActivityTest {

    @Test
    public void savesMottoExerciseGenderPreferenceAndIdProofThenShowsPending() throws Exception {
        String[] trainer = newTrainer();
        // Stores the earlier step's details so the screen starts from a trainer who has joined.
        // Afterwards the stored copy is expected to contain the motto as well.
        joinedPersonalDetails(trainer);
        ActivityController<MoreInfoActivity> controller = Robolectric.buildActivity(MoreInfoActivity.class).setup();
        MoreInfoActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.mottoEdit)).setText("Never stop");
        ((EditText) screen.findViewById(R.id.favoriteExerciseEdit)).setText("Squats");
        // optionTwoLayout is the second gender-preference option, which the save sends as
        // GenderPreference 2.
        TestApp.click(screen.findViewById(R.id.optionTwoLayout));
        // Runs the picker and cropper for the ID proof, so the save carries a non-empty
        // IdentificationProofImage.
        pickPhoto(controller, R.id.iDProofLayout);
        TestApp.click(screen.findViewById(R.id.saveBtn));

        // peek leaves the intent in place, so the next line can still consume it with
        // getNextStartedActivity.
        TestApp.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PendingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject updates = lastUpdates(userId(trainer));
        assertEquals("Never stop", updates.get("MottoInLive").getAsString());
        assertEquals("Squats", updates.get("FavoriteExercise").getAsString());
        assertEquals(2, updates.get("GenderPreference").getAsInt());
        assertFalse(updates.get("IdentificationProofImage").getAsString().isEmpty());
        // After the save, the stored personal details include the new motto.
        assertTrue(SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, screen).contains("Never stop"));
    }

    @Test
    public void refusesToSaveWithoutAnIdProof() throws Exception {
        String[] trainer = newTrainer();
        // No picture is picked, so saving stops at the ID proof check even though a motto is
        // filled in.
        MoreInfoActivity screen = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.mottoEdit)).setText("Never stop");
        TestApp.click(screen.findViewById(R.id.saveBtn));

        assertEquals(screen.getString(R.string.training_idproof_alert),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        int id = userId(trainer);
        // Saves from other test trainers can be in the same record, so only bodies with this user
        // id count, and none may exist.
        assertTrue(TestApp.get().received("SaveTrainerInformation").stream()
                .noneMatch(b -> b.has("UserId") && b.get("UserId").getAsInt() == id));
    }

    @Test
    public void editFromTheProfileShowsTheSavedAnswersAndCloses() throws Exception {
        String[] trainer = newTrainer();
        // Puts GenderPreference 0 and an ID proof on the server. The reply's second element is
        // then stored as the details the edit screen reads.
        String[] reply = TestApp.post("SaveTrainerInformation", trainer[0], "{\"Updates\":\"{\\\"MottoInLive\\\":\\\"Keep going\\\","
                + "\\\"GenderPreference\\\":0,\\\"IdentificationProofImage\\\":\\\"aWQ=\\\"}\"}");
        SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, reply[1], RuntimeEnvironment.getApplication());
        MoreInfoActivity screen = Robolectric.buildActivity(MoreInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreInfoActivity.class).putExtra("TEditProfile", "TEditProfile")).setup().get();
        assertEquals("Keep going", text(screen, R.id.mottoEdit));
        // The saved preference 0 shows as the third option's mark.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.threeImg).getVisibility());
        TestApp.click(screen.findViewById(R.id.saveBtn));

        // In edit mode, saving finishes the screen instead of moving on, so no next activity is
        // expected.
        TestApp.await(screen::isFinishing);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The prefilled preference 0 is sent again unchanged.
        assertEquals(0, lastUpdates(userId(trainer)).get("GenderPreference").getAsInt());
    }
}
