/*
 * Tests ClientEditProfileActivity for a client whose personal details are already on the server
 * and in preferences. Saving sends the edited names, a phone number with +1 in front and a picked
 * photo in SaveClientInformation, and a rebuilt screen shows the saved values. The personal detail
 * and change password rows open their screens. Back with unsaved edits asks first, and No leaves
 * without saving. joinedClient prepares the account, and text reads one field.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import static com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetailTest.lastUpdates;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ChangePassword.ChangePasswordActivity;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest;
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
public class ClientEditProfileActivityTest {

    @Test
    public void savesNamesPhoneWithPlusOneAndANewPhoto() throws Exception {
        int id = TestApp.id(joinedClient());
        ActivityController<ClientEditProfileActivity> controller = Robolectric.buildActivity(ClientEditProfileActivity.class).setup();
        ClientEditProfileActivity screen = controller.get();
        // The names come from the logged-in client; the updates that joinedClient saves hold no
        // names.
        assertEquals("Ann", text(screen, R.id.CEdit_fname_edt));
        assertEquals("Lee", text(screen, R.id.CEdit_lname_edt));

        // Photo picking goes through the shared helper with this screen's controller, so the
        // picked result reaches this activity.
        TrainerPersonalDetailTest.pickPhoto(controller, R.id.CEdit_profile_imageview);
        ((EditText) screen.findViewById(R.id.CEdit_fname_edt)).setText("Anna");
        ((EditText) screen.findViewById(R.id.CEdit_phone_edt)).setText("5551234567");
        ((EditText) screen.findViewById(R.id.CEdit_phone_edt)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.click(screen.findViewById(R.id.edit_profile_save_lay));

        TestApp.await(screen::isFinishing);
        JsonObject updates = lastUpdates(id);
        assertEquals("Anna", updates.get("FirstName").getAsString());
        assertEquals("Lee", updates.get("LastName").getAsString());
        // The ten typed digits gain a "+1" prefix: 5551234567 becomes +15551234567.
        assertEquals("+15551234567", updates.get("PhoneNumber").getAsString());
        // Only presence is checked: the photo is sent as a non-empty string.
        assertFalse(updates.get("ProfilePicture").getAsString().isEmpty());
        // A new instance shows the saved values, so the update was stored, not just displayed.
        ClientEditProfileActivity reopened = Robolectric.buildActivity(ClientEditProfileActivity.class).setup().get();
        assertEquals("Anna", text(reopened, R.id.CEdit_fname_edt));
        assertEquals("+15551234567", text(reopened, R.id.CEdit_phone_edt));
    }

    @Test
    public void opensPersonalDetailsAndChangePassword() throws Exception {
        joinedClient();
        ClientEditProfileActivity screen = Robolectric.buildActivity(ClientEditProfileActivity.class).setup().get();
        TestApp.click(screen.findViewById(R.id.personal_detail_lay));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClientPersonalDetailActivity.class.getName(), details.getComponent().getClassName());
        // The extra's key and value are both "EditProfile".
        assertEquals("EditProfile", details.getStringExtra("EditProfile"));
        TestApp.click(screen.findViewById(R.id.change_password_lay));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithAnUnsavedNameAsksAndNoLeavesWithoutSaving() throws Exception {
        int id = TestApp.id(joinedClient());
        ClientEditProfileActivity screen = Robolectric.buildActivity(ClientEditProfileActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.CEdit_lname_edt)).setText("Park");
        TestApp.click(screen.findViewById(R.id.backBtn));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.save_alert_txt), shadowOf(ask).getMessage().toString());
        assertFalse(screen.isFinishing());

        TestApp.click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(screen.isFinishing());
        // joinedClient's own SaveClientInformation body has no UserId key, and the has check skips
        // it instead of calling getAsInt on a missing field. Finding no body with this user's id
        // shows that No saved nothing.
        assertTrue(TestApp.get().received("SaveClientInformation").stream()
                .noneMatch(b -> b.has("UserId") && b.get("UserId").getAsInt() == id));
    }

    /** A client who has been through the join step on this device (its details saved as the join saves them), logged in. */
    private static String[] joinedClient() throws Exception {
        String[] client = TestApp.loggedInClient();
        // The Updates value is a JSON string nested inside the JSON body, hence the double
        // escaping; the reply is stored under clientPersonalDetailKey as the join step would store
        // it.
        String saved = TestApp.post("SaveClientInformation", client[0],
                "{\"Updates\":\"{\\\"DOB\\\":\\\"01-02-1990\\\",\\\"Gender\\\":2,\\\"ProfilePicture\\\":\\\"cGhvdG8=\\\"}\"}")[1];
        SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, saved, RuntimeEnvironment.getApplication());
        return client;
    }

    private static String text(ClientEditProfileActivity screen, int id) {
        // Returns the current text of the EditText with the given id on the screen.
        return ((EditText) screen.findViewById(id)).getText().toString();
    }
}
