/*
 * Robolectric tests for the trainer's profile editor. They cover saving a new photo, first name,
 * phone and training location; the prompt to save when leaving with an edited name; and the links
 * to other screens with the extras they carry. Trainers come either with details stored locally
 * through joinedPersonalDetails, or with details only on the server plus a fresh log-in through
 * joinedOnAnotherDevice. Saves are read back per user id through
 * TrainerPersonalDetailTest.lastUpdates.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.detailsSaved;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.joinedPersonalDetails;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.lastUpdates;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.location;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.newTrainer;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.pickPhoto;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.text;
import static com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.AddTrainingLocationActivity;
import com.live.kanthaka.activites.ChangePassword.ChangePasswordActivity;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.AddBankDetailActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainerEditProfileActicityTest {

    @Test
    public void savesPhotoNamePhoneAndANewTrainingLocation() throws Exception {
        String[] trainer = newTrainer();
        joinedPersonalDetails(trainer);
        ActivityController<TrainerEditProfileActicity> controller = Robolectric.buildActivity(TrainerEditProfileActicity.class).setup();
        TrainerEditProfileActicity screen = controller.get();
        // Before any edit, the form shows the first name from sign-up and the address saved by the
        // join step.
        assertEquals("Ann", text(screen, R.id.fname_edtEP));
        assertEquals("1 Main St", text(screen, R.id.TEditProAddressTxt));
        // The picked image is what the save later sends as ProfilePicture.
        pickPhoto(controller, R.id.profile_imageview);

        TestApp.click(screen.findViewById(R.id.edit_location_lay));
        Intent location = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddTrainingLocationActivity.class.getName(), location.getComponent().getClassName());
        // The location screen receives the current address and radius. The saved ServiceRadius 10
        // is passed on as the string "10".
        assertEquals("1 Main St", location.getStringExtra("address"));
        assertEquals("10", location.getStringExtra("radius"));
        shadowOf(screen).receiveResult(location, Activity.RESULT_OK, location("7 Park Lane", "15"));
        // The returned radius "15" is shown in the "Radius: …mi" label, and the save below sends
        // it as the number 15.
        assertEquals("Radius: 15mi", text(screen, R.id.TEditProRadiusTxt));
        ((EditText) screen.findViewById(R.id.fname_edtEP)).setText("Anna");
        ((EditText) screen.findViewById(R.id.phone_edtEP)).setText("5551234567");
        // Saving finishes the editor once the request has gone through, which the await polls for.
        TestApp.click(screen.findViewById(R.id.edit_profile_save_lay));

        TestApp.await(screen::isFinishing);
        JsonObject updates = lastUpdates(userId(trainer));
        assertEquals("Anna", updates.get("FirstName").getAsString());
        assertEquals("5551234567", updates.get("PhoneNumber").getAsString());
        assertEquals("7 Park Lane", updates.get("Address").getAsString());
        assertEquals(15, updates.get("ServiceRadius").getAsInt());
        // The photo's content is not compared, only that ProfilePicture was sent.
        assertTrue(updates.has("ProfilePicture"));
        assertTrue(SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, screen).contains("Anna"));
    }

    @Test
    public void leavingWithAnEditedNameAsksToSave() throws Exception {
        // Nothing but the log-in is stored here, yet the form is still expected to show the last
        // name.
        joinedOnAnotherDevice();
        TrainerEditProfileActicity screen = Robolectric.buildActivity(TrainerEditProfileActicity.class).setup().get();
        assertEquals("Lee", text(screen, R.id.lname_edtEP));
        ((EditText) screen.findViewById(R.id.lname_edtEP)).setText("Park");
        // Tapping back with an edited last name raises the save prompt instead of closing the
        // editor.
        TestApp.click(screen.findViewById(R.id.backBtn));

        assertEquals(screen.getString(R.string.save_alert_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The prompt keeps the editor open until it is answered.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void linksToPersonalDetailsMoreInfoPasswordAndBankDetails() throws Exception {
        joinedOnAnotherDevice();
        TrainerEditProfileActicity screen = Robolectric.buildActivity(TrainerEditProfileActicity.class).setup().get();
        // Both personal details and more info open with TEditProfile set, the mode in which their
        // save closes them instead of moving on.
        assertEquals("TEditProfile", opened(screen, R.id.personal_detail_lay, TrainerPersonalDetail.class).getStringExtra("TEditProfile"));
        assertEquals("TEditProfile", opened(screen, R.id.more_info_lay, MoreInfoActivity.class).getStringExtra("TEditProfile"));
        // The password screen is checked by class only, as it gets no extra.
        opened(screen, R.id.change_password_lay, ChangePasswordActivity.class);
        assertEquals("update_bank_detail_key", opened(screen, R.id.update_bank_detail_lay, AddBankDetailActivity.class)
                .getStringExtra("update_bank_detail_key"));
    }

    /** A trainer whose details are on the server, logged in here (only the log-in's profile saved). */
    private static void joinedOnAnotherDevice() throws Exception {
        String[] trainer = newTrainer();
        detailsSaved(trainer);
        // Logs in with the same password newTrainer uses, replacing the stored log-in after the
        // server-side save.
        TestApp.loggedIn(trainer[2], "secret1");
    }

    private static Intent opened(Activity screen, int link, Class<?> next) {
        // Taps a link and consumes the started intent, failing if it targets another class. It
        // returns the intent so callers can check its extras.
        TestApp.click(screen.findViewById(link));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
