/*
 * Exercises the edit-profile mode of the client details screen against the test server. Each test
 * first creates a client whose details are already saved with birth date 01-02-1990 and gender 1.
 * It then opens the screen with the edit extra, drives the photo, gender and date-picker widgets,
 * and taps save. The results are read back from the last SaveClientInformation request for that
 * user and from the details kept in SharedPrefs. The helpers for picking dates, reading refusals
 * and finding saves come from ClientPersonalDetailTest, so both classes depend on the same view
 * layout.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import static com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetailTest.daysFromToday;
import static com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetailTest.lastUpdates;
import static com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetailTest.pickBirthDate;
import static com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetailTest.refusal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClientPersonalDetailActivityTest {
    /**
     * Numbers the sign-up emails (edit1@…, edit2@…), so each joinedClient call signs up a distinct
     * account.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Test
    public void editSavesGenderBirthDateAndANewPhotoThenGoesBack() throws Exception {
        // joinedClient("") adds no picture to the saved details, which is why the first save below
        // is refused for the photo.
        int id = TestApp.id(joinedClient(""));
        ActivityController<ClientPersonalDetailActivity> controller = Robolectric.buildActivity(ClientPersonalDetailActivity.class, editProfile()).setup();
        ClientPersonalDetailActivity screen = controller.get();
        // The date shown is the one saved by joinedClient, in day-month-year order with two-digit
        // day and month.
        assertEquals("01-02-1990", ((TextView) screen.findViewById(R.id.dobTxt)).getText().toString());
        // no picture yet: refused until one is cropped
        assertEquals(screen.getString(R.string.profile_alert), refusal(screen));

        // Once a photo is chosen, the picture check that refused the first tap no longer blocks
        // the save.
        TrainerPersonalDetailTest.pickPhoto(controller, R.id.profile_image);
        TestApp.click(screen.findViewById(R.id.femaleLayout));
        TestApp.click(screen.findViewById(R.id.dobTxt));
        // Arguments are year, month (1-based) and day, so March 15 1985 must come back as
        // "15-03-1985".
        pickBirthDate(1985, 3, 15);
        TestApp.click(screen.findViewById(R.id.saveBtn));

        // The save only completes after the server answers, so the test polls until the screen
        // finishes instead of asserting right away.
        TestApp.await(screen::isFinishing);
        JsonObject updates = lastUpdates(id);
        // The female layout is sent as 2, unlike the 1 that joinedClient saved for male.
        assertEquals(2, updates.get("Gender").getAsInt());
        assertEquals("15-03-1985", updates.get("DOB").getAsString());
        assertFalse(updates.get("ProfilePicture").getAsString().isEmpty());
        // The local copy under clientPersonalDetailKey is updated too, not only the server.
        assertTrue(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, screen).contains("15-03-1985"));
    }

    @Test
    public void theSavedBirthDatePassesAndAnUnderageOneIsRefused() throws Exception {
        // The argument is spliced into the escaped Updates string just before its closing brace,
        // so it begins with a comma and uses escaped quotes. A non-empty ProfilePicture lets saves
        // pass the photo check without picking one.
        String[] client = joinedClient(",\\\"ProfilePicture\\\":\\\"cGhvdG8=\\\"");
        // the details as the join step keeps them on this device
        SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, client[3], RuntimeEnvironment.getApplication());
        // The screen is built after the prefs are written, so it starts from those stored details.
        ClientPersonalDetailActivity screen = Robolectric.buildActivity(ClientPersonalDetailActivity.class, editProfile()).setup().get();
        TestApp.click(screen.findViewById(R.id.dobTxt));
        // A week ahead and 18 years back is a client who turns 18 in seven days. For example, on
        // 10 March 2024 this gives 17 March 2006, one week too young.
        pickBirthDate(daysFromToday(7, -18));
        assertEquals(screen.getString(R.string.age_cant_shorter_alert), refusal(screen));
        // A refusal leaves the screen open.
        assertFalse(screen.isFinishing());

        // A fresh screen that never touches the date saves the stored 1990 birth date unchanged,
        // so the date refused above did not replace it.
        ClientPersonalDetailActivity again = Robolectric.buildActivity(ClientPersonalDetailActivity.class, editProfile()).setup().get();
        TestApp.click(again.findViewById(R.id.saveBtn));
        TestApp.await(again::isFinishing);
        assertEquals("01-02-1990", lastUpdates(TestApp.id(client)).get("DOB").getAsString());
    }

    @Test
    public void anEighteenthBirthdayTodayIsSaved() throws Exception {
        String[] client = joinedClient(",\\\"ProfilePicture\\\":\\\"cGhvdG8=\\\"");
        SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, client[3], RuntimeEnvironment.getApplication());
        ClientPersonalDetailActivity screen = Robolectric.buildActivity(ClientPersonalDetailActivity.class, editProfile()).setup().get();
        // born on this day 18 years ago: old enough, also when only one of the two years is a leap year
        int[] born = daysFromToday(0, -18);
        TestApp.click(screen.findViewById(R.id.dobTxt));
        pickBirthDate(born);
        TestApp.click(screen.findViewById(R.id.saveBtn));
        TestApp.await(screen::isFinishing);
        // The expected text is day-month-year, zero-padded. For example, {2006, 3, 10} becomes
        // "10-03-2006".
        assertEquals(String.format("%02d-%02d-%d", born[2], born[1], born[0]), lastUpdates(TestApp.id(client)).get("DOB").getAsString());
    }

    /** As the edit-profile screen opens it. */
    private static Intent editProfile() {
        return new Intent(RuntimeEnvironment.getApplication(), ClientPersonalDetailActivity.class).putExtra("EditProfile", "EditProfile");
    }

    /** A client whose join step went to the server (born 1 February 1990, male, plus the given updates), logged in: {AccessToken, profile, email, saved details}. */
    private static String[] joinedClient(String moreUpdates) throws Exception {
        String email = "edit" + SEQ.incrementAndGet() + "@clientdetail.test";
        // Index 0 of the sign-up result is the access token used to post the details.
        String token = TestApp.signUp(email, 1)[0];
        // The Updates value is itself a JSON string inside the body, hence the double escaping.
        // Index 1 of the answer is kept as the saved details that two tests store in prefs.
        String saved = TestApp.post("SaveClientInformation", token,
                "{\"Updates\":\"{\\\"DOB\\\":\\\"01-02-1990\\\",\\\"Gender\\\":1" + moreUpdates + "}\"}")[1];
        // Logging in after the save means the session the screen starts from already includes the
        // details.
        String[] client = TestApp.loggedIn(email, "secret1");
        // Keeps the log-in's token, profile and email in the order TestApp.id and the callers
        // expect, and adds the save's answer as the fourth item.
        return new String[] {client[0], client[1], client[2], saved};
    }
}
