/*
 * Drives the client's first-time details screen and provides the helpers that the profile tests in
 * this package share. Each test logs a client in, fills the form through its real views (photo,
 * gender, date-picker popup, referral list) and taps save. The form refuses with an alert until
 * each required part is present, and the tests check those alerts in order. The server side is
 * checked by reading the SaveClientInformation requests recorded by TestApp, filtered to the
 * user's id. pickBirthDate relies on a fixed child order inside the date popup, so a layout change
 * there breaks every caller.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The client's join step (opened by log-in for a client without personal details), and helpers the profile tests share. */
@RunWith(RobolectricTestRunner.class)
public class ClientPersonalDetailTest {

    @Test
    public void joinSendsPhotoGenderBirthDateAndReferralThenOpensHome() throws Exception {
        // The id lets lastUpdates ignore saves from other users recorded by the same server.
        int id = TestApp.id(TestApp.loggedInClient());
        ActivityController<ClientPersonalDetail> controller = Robolectric.buildActivity(ClientPersonalDetail.class).setup();
        ClientPersonalDetail screen = controller.get();
        // The expected name has two spaces, exactly as the screen composes it for this client.
        assertEquals("Ann  Lee", ((TextView) screen.findViewById(R.id.useNameTxt)).getText().toString());

        TrainerPersonalDetailTest.pickPhoto(controller, R.id.profile_image);
        TestApp.click(screen.findViewById(R.id.femaleLayout));
        // turned 18 a week ago: old enough
        int[] born = daysFromToday(-7, -18);
        // Same day-month-year, zero-padded format that the date field and the server use.
        String dob = String.format("%02d-%02d-%d", born[2], born[1], born[0]);
        TestApp.click(screen.findViewById(R.id.dobTxt));
        pickBirthDate(born);
        assertEquals(dob, ((TextView) screen.findViewById(R.id.dobTxt)).getText().toString());
        // The referral list; row 1 is the entry sent as "Google" below.
        RecyclerView list = screen.findViewById(R.id.selectList);
        TestApp.click(row(list, 1));
        // Only one row is checked at a time: choosing row 1 leaves row 0 unchecked.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.checkImage).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.checkImage).getVisibility());
        TestApp.click(screen.findViewById(R.id.saveBtn));

        // The home screen starts only after the server's answer, which next waits for.
        assertEquals(ClinetHomeActivity.class.getName(), next(screen));
        JsonObject updates = lastUpdates(id);
        assertEquals(2, updates.get("Gender").getAsInt());
        assertEquals(dob, updates.get("DOB").getAsString());
        // Row 1 of the referral list is sent as "Google".
        assertEquals("Google", updates.get("HowToFindAboutUs").getAsString());
        assertFalse(updates.get("ProfilePicture").getAsString().isEmpty());
        assertTrue(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, screen).contains(dob));
    }

    @Test
    public void refusesTheFormUntilPhotoReferralAndAnAdultBirthDateAreGiven() throws Exception {
        int id = TestApp.id(TestApp.loggedInClient());
        ActivityController<ClientPersonalDetail> controller = Robolectric.buildActivity(ClientPersonalDetail.class).setup();
        ClientPersonalDetail screen = controller.get();
        // Each refusal is checked and then its cause is fixed, showing the order of the checks:
        // photo, referral, birth date, then age.
        assertEquals(screen.getString(R.string.profile_alert), refusal(screen));
        TrainerPersonalDetailTest.pickPhoto(controller, R.id.profile_image);
        assertEquals(screen.getString(R.string.option_selection_alert), refusal(screen));
        TestApp.click(row(screen.findViewById(R.id.selectList), 0));
        assertEquals(screen.getString(R.string.select_dob_alert), refusal(screen));
        TestApp.click(screen.findViewById(R.id.dobTxt));
        // Seven days short of an 18th birthday, so only the age check is left to fail.
        pickBirthDate(daysFromToday(7, -18));
        assertEquals(screen.getString(R.string.age_cant_shorter_alert), refusal(screen));
        // No save for this user reached the server. Other tests' users share the log, so the
        // filter is by UserId.
        assertTrue(TestApp.get().received("SaveClientInformation").stream()
                .noneMatch(b -> b.has("UserId") && b.get("UserId").getAsInt() == id));
    }

    @Test
    public void joinsOnTheEighteenthBirthday() throws Exception {
        TestApp.loggedInClient();
        ActivityController<ClientPersonalDetail> controller = Robolectric.buildActivity(ClientPersonalDetail.class).setup();
        ClientPersonalDetail screen = controller.get();
        TrainerPersonalDetailTest.pickPhoto(controller, R.id.profile_image);
        // Any referral row passes; row 0 is picked only to get past that check.
        TestApp.click(row(screen.findViewById(R.id.selectList), 0));
        // born on this day 18 years ago: old enough, also when only one of the two years is a leap year
        TestApp.click(screen.findViewById(R.id.dobTxt));
        pickBirthDate(daysFromToday(0, -18));
        TestApp.click(screen.findViewById(R.id.saveBtn));
        assertEquals(ClinetHomeActivity.class.getName(), next(screen));
    }

    /** Sets the date picker's wheels (day, month, year) and confirms, as the user does. */
    static void pickBirthDate(int... yearMonthDay) {
        // The date picker is a popup window, so it is found through the application's latest popup
        // rather than the activity.
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Child 1 of the popup holds the three wheels and child 0 holds the button row. The year,
        // month, day arguments go to wheels 2, 1 and 0.
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(yearMonthDay[0]);
        ((NumberPicker) wheels.getChildAt(1)).setValue(yearMonthDay[1]);
        ((NumberPicker) wheels.getChildAt(0)).setValue(yearMonthDay[2]);
        // The third view of the button row confirms the date, as the user's tap does.
        TestApp.click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    /** {year, month, day} of today moved by the given days and years. */
    static int[] daysFromToday(int days, int years) {
        // Uses the device's default time zone, as the screen's own date checks do on the same
        // device.
        Calendar date = Calendar.getInstance();
        // Days are moved before years. On 5 March 2024, (-7, -18) gives 27 Feb 2024 and then 27
        // Feb 2006. On 29 Feb 2024, (0, -18) gives 28 Feb 2006, because Calendar pins to the last
        // valid day.
        date.add(Calendar.DAY_OF_MONTH, days);
        date.add(Calendar.YEAR, years);
        // Calendar months count from 0, so 1 is added to match the picker's month wheel and the
        // dd-MM strings.
        return new int[] {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)};
    }

    private static View row(RecyclerView list, int position) {
        // Only a row that has been laid out has a holder; for any other position the holder is
        // null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The class name of the next screen, once the server's answer has arrived. */
    static String next(Activity screen) {
        // peek does not consume the started intent, so the wait can poll it; the following get
        // takes it.
        TestApp.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** The Updates JSON of the user's last profile save. */
    static JsonObject lastUpdates(int userId) {
        List<JsonObject> saves = TestApp.get().received("SaveClientInformation");
        // Walks from the newest request back, so the most recent save of this user wins.
        for (int i = saves.size() - 1; i >= 0; i--) {
            if (saves.get(i).has("UserId") && saves.get(i).get("UserId").getAsInt() == userId) {
                // Updates arrives as a string inside the request body and is parsed a second time
                // to reach its fields.
                return JsonParser.parseString(saves.get(i).get("Updates").getAsString()).getAsJsonObject();
            }
        }
        // Fails the calling test with this message when the user never saved.
        throw new AssertionError("no profile save for user " + userId);
    }

    /** Save is tapped; the alert it shows (nothing is sent). */
    static String refusal(Activity screen) {
        TestApp.click(screen.findViewById(R.id.saveBtn));
        // Reads whichever alert is newest, so each call needs save to show a fresh alert or it
        // returns the previous message.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
