/*
 * Robolectric tests for TrainerPersonalDetail, the first trainer join step, together with helpers
 * that the other join and edit tests import. The tests cover a full save that moves on to
 * MoreInfoActivity, the location-permission prompt before the address picker, the order in which
 * missing fields are refused, and the two exits after saving, chosen by a TEditProfile extra of
 * "Home" or "TEditProfile". The helpers create a trainer with a unique email and store or send the
 * join step's details. They also run the photo picker and cropper through ActivityController
 * lifecycle steps, fake the location screen's result, and read back the last saved Updates JSON
 * for one user id.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.AddTrainingLocationActivity;
import com.live.kanthaka.activites.ChooseTrainerActivity;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainerPersonalDetailTest {
    /**
     * Shared by all tests in the process, so every newTrainer call gets a distinct email and
     * sign-ups never collide.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * Both location permissions. Tests either grant them before tapping the address, which skips
     * the prompt, or pass them to onRequestPermissionsResult.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void joinSavesThePersonalDetailsAndGoesOnToMoreInfo() throws Exception {
        int id = userId(newTrainer());
        // With location already granted, tapping the address opens the location screen directly,
        // without the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<TrainerPersonalDetail> controller = Robolectric.buildActivity(TrainerPersonalDetail.class).setup();
        TrainerPersonalDetail screen = controller.get();
        // The header shows first and last name separated by two spaces.
        assertEquals("Ann  Lee", text(screen, R.id.useNameTxt));

        pickPhoto(controller, R.id.profile_image);
        // femaleLayout is what the save sends as Gender 2.
        TestApp.click(screen.findViewById(R.id.femaleLayout));
        TestApp.click(screen.findViewById(R.id.addressTxt));
        Intent location = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddTrainingLocationActivity.class.getName(), location.getComponent().getClassName());
        shadowOf(screen).receiveResult(location, Activity.RESULT_OK, location("7 Park Lane", "12"));
        TestApp.click(screen.findViewById(R.id.trainingTypeTxt));
        Intent type = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseTrainerActivity.class.getName(), type.getComponent().getClassName());
        // The training type screen answers with result code 100, not RESULT_OK, and puts the
        // choice in TYPE. "YOGA" checks the yoga box.
        shadowOf(screen).receiveResult(type, 100, new Intent().putExtra("TYPE", "YOGA"));
        assertTrue(((CheckBox) screen.findViewById(R.id.YogaCheck)).isChecked());
        ((EditText) screen.findViewById(R.id.trainerBioEdit)).setText("Ten years of coaching");
        TestApp.click(screen.findViewById(R.id.saveBtn));

        // peek leaves the intent for the next line to consume.
        TestApp.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MoreInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject updates = lastUpdates(id);
        assertEquals("7 Park Lane", updates.get("Address").getAsString());
        assertEquals(2, updates.get("Gender").getAsInt());
        assertEquals(12, updates.get("ServiceRadius").getAsInt());
        assertEquals("YOGA", updates.get("TrainingTypes").getAsString());
        // Keywords are never typed in. The save fills them from the yoga_small_text string for the
        // chosen type.
        assertEquals(screen.getString(R.string.yoga_small_text), updates.get("Keywords").getAsString());
        assertFalse(updates.get("ProfilePicture").getAsString().isEmpty());
        assertTrue(SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, screen).contains("7 Park Lane"));
    }

    @Test
    public void addressPickedAfterTheLocationPromptFillsTheForm() throws Exception {
        newTrainer();
        TrainerPersonalDetail screen = Robolectric.buildActivity(TrainerPersonalDetail.class).setup().get();
        TestApp.click(screen.findViewById(R.id.addressTxt));
        // The screen asks for location with request code 124. Robolectric shows that request as a
        // started REQUEST_PERMISSIONS intent, which this line consumes so the next started intent
        // is the location screen.
        assertEquals(124, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The callback is called directly, since Robolectric does not answer the request itself.
        // Permissions are granted first, so any check inside the callback sees them.
        screen.onRequestPermissionsResult(124, LOCATION,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The for-result form is read here, and only its intent is used.
        ShadowActivity.IntentForResult location = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddTrainingLocationActivity.class.getName(), location.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(location.intent, Activity.RESULT_OK, location("9 Elm Road", "4"));
        assertEquals("9 Elm Road", text(screen, R.id.addressTxt));
    }

    @Test
    public void refusesTheFormUntilPhotoAddressTypeAndBioAreGiven() throws Exception {
        int id = userId(newTrainer());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<TrainerPersonalDetail> controller = Robolectric.buildActivity(TrainerPersonalDetail.class).setup();
        TrainerPersonalDetail screen = controller.get();
        // refusal taps save and reads the newest alert. Each step expects the message for the
        // first field still missing: photo, then address, then training type, then biography.
        assertEquals(screen.getString(R.string.profile_alert), refusal(screen));
        pickPhoto(controller, R.id.profile_image);
        assertEquals(screen.getString(R.string.training_address_alert), refusal(screen));
        TestApp.click(screen.findViewById(R.id.addressTxt));
        // The location screen's intent is consumed and answered in one step, which fills in the
        // address.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, location("1 Bay St", "5"));
        assertEquals(screen.getString(R.string.training_type_alert), refusal(screen));
        TestApp.click(screen.findViewById(R.id.trainingTypeTxt));
        // A type other than yoga also passes the type check, leaving only the biography missing.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 100, new Intent().putExtra("TYPE", "GENERAL TRAINING"));
        assertEquals(screen.getString(R.string.training_biography_alert), refusal(screen));
        // None of the four refused taps sent a save for this user.
        assertTrue(TestApp.get().received("SaveTrainerInformation").stream()
                .noneMatch(b -> b.has("UserId") && b.get("UserId").getAsInt() == id));
    }

    @Test
    public void savingFromHomeReturnsHomeAndFromTheProfileEditorCloses() throws Exception {
        // Stored details let the form open fully filled, so saving passes every check without any
        // input.
        joinedPersonalDetails(newTrainer());
        TrainerPersonalDetail fromHome = Robolectric.buildActivity(TrainerPersonalDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainerPersonalDetail.class).putExtra("TEditProfile", "Home")).setup().get();
        // The stored address from detailsSaved shows up in the form.
        assertEquals("1 Main St", text(fromHome, R.id.addressTxt));
        TestApp.click(fromHome.findViewById(R.id.saveBtn));
        TestApp.await(fromHome::isFinishing);
        // With TEditProfile "Home", saving starts the home screen and finishes this one.
        assertEquals(TrainerHomeActivity.class.getName(), shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());

        TrainerPersonalDetail fromEditor = Robolectric.buildActivity(TrainerPersonalDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainerPersonalDetail.class).putExtra("TEditProfile", "TEditProfile")).setup().get();
        TestApp.click(fromEditor.findViewById(R.id.saveBtn));
        TestApp.await(fromEditor::isFinishing);
        // With TEditProfile "TEditProfile", saving only finishes the screen and starts nothing.
        assertNull(shadowOf(fromEditor).getNextStartedActivity());
    }

    /** A trainer who has just signed up, with the prefs that LoginActivity saves: {AccessToken, profile JSON, email}. */
    public static String[] newTrainer() throws Exception {
        // The counter makes each email unique; for example, the third call in a run uses the local
        // part joiner3.
        String email = "joiner" + SEQ.incrementAndGet() + "@trainerjoin.test";
        TestApp.signUp(email, 2);
        String[] trainer = TestApp.loggedIn(email, "secret1");
        // The merchant id is taken from the profile JSON in trainer[1] and stored, as the log-in
        // screen would have.
        SharedPrefs.saveString(AppConstants.merchantIdKey, new Gson().fromJson(trainer[1], UserProfile.class).getMerchantId(),
                RuntimeEnvironment.getApplication());
        return trainer;
    }

    /** The personal details saved as the join step saves them (the server's reply under TPessonalDetailData). */
    public static void joinedPersonalDetails(String[] trainer) throws Exception {
        // Only the second element of detailsSaved's result is stored, the part the doc comment
        // calls the server's reply.
        SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, detailsSaved(trainer)[1], RuntimeEnvironment.getApplication());
    }

    /** The personal details of the join step, saved on the server only (as on another device). */
    static String[] detailsSaved(String[] trainer) throws Exception {
        // Updates is itself a JSON string inside the body, hence the double escaping.
        // ServiceRadius 10 and Gender 1 are numbers, while latitude and longitude are strings.
        return TestApp.post("SaveTrainerInformation", trainer[0], "{\"Updates\":\"{\\\"ProfilePicture\\\":\\\"cGhvdG8=\\\","
                + "\\\"Address\\\":\\\"1 Main St\\\",\\\"Latitude\\\":\\\"40.7\\\",\\\"Longitude\\\":\\\"-74.0\\\",\\\"ServiceRadius\\\":10,"
                + "\\\"TrainingTypes\\\":\\\"YOGA\\\",\\\"Biography\\\":\\\"Coach\\\",\\\"Gender\\\":1}\"}");
    }

    static int userId(String[] trainer) {
        // trainer[1] is the profile JSON, and its user id is the one each save body carries under
        // UserId.
        return new Gson().fromJson(trainer[1], UserProfile.class).getUserId();
    }

    /** Picks a picture through the screen's photo view and hands back the crop, as the picker and the cropper do. */
    public static void pickPhoto(ActivityController<? extends Activity> controller, int photoView) throws Exception {
        Activity screen = controller.get();
        // Writes a real 8×8 JPEG to the cache, so the file Uri handed back points to an image the
        // screen can decode.
        File file = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The tap starts the picker. Its answer hands back the file's Uri as data, after which the
        // screen starts CropImageActivity.
        TestApp.click(screen.findViewById(photoView));
        answer(controller, shadowOf(screen).getNextStartedActivity(), new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper's answer returns the same file under CROP_IMAGE_EXTRA_RESULT_URI.
        answer(controller, crop, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", Uri.fromFile(file)));
    }

    /** The screen goes to the back while the started one runs, gets its answer and comes to the front again. */
    private static void answer(ActivityController<? extends Activity> controller, Intent started, Intent data) {
        // The result is delivered while the screen is stopped, then the screen restarts and
        // resumes. This matches Android's order, where onActivityResult runs before onResume when
        // returning from a started activity.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, data);
        controller.restart().resume();
    }

    /** What AddTrainingLocationActivity hands back. */
    public static Intent location(String address, String radius) {
        // All four extras are strings and the coordinates are fixed, so callers vary only the
        // address and radius.
        return new Intent().putExtra("add_trainer_location_address", address).putExtra("add_trainer_location_radius", radius)
                .putExtra("add_trainer_location_lat", "40.71").putExtra("add_trainer_location_lon", "-74.0");
    }

    /** The Updates JSON of the user's last profile save. */
    static JsonObject lastUpdates(int userId) {
        List<JsonObject> saves = TestApp.get().received("SaveTrainerInformation");
        // Walks backward so the newest matching save wins. Bodies without a UserId are skipped.
        for (int i = saves.size() - 1; i >= 0; i--) {
            if (saves.get(i).has("UserId") && saves.get(i).get("UserId").getAsInt() == userId) {
                // The Updates field is a string, so it is parsed a second time to get the JSON
                // object.
                return JsonParser.parseString(saves.get(i).get("Updates").getAsString()).getAsJsonObject();
            }
        }
        // Fails the test outright instead of returning null when this user never saved.
        throw new AssertionError("no profile save for user " + userId);
    }

    private static String refusal(Activity screen) {
        TestApp.click(screen.findViewById(R.id.saveBtn));
        // getLatestAlertDialog returns the most recently shown dialog, which is the one the tap
        // just raised.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String text(Activity screen, int id) {
        // Reads a TextView's current text as a plain string. EditText fields work here too, since
        // they are TextViews.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
