/*
 * Robolectric tests for the date-and-time screen. add_lay opens the picker, and continue first
 * sends ValidateSessionDateTime, then GetAvailableTrainers, and opens either the trainer cards or
 * the suggested trainers. Times in the small hours are refused before anything is sent. pick
 * chooses an afternoon hour and returns it for the assertions, and last reads the most recent body
 * the server received for an endpoint.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.next;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.trainer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SuggestedTrainerActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseDateAndTimeActivityTest {

    @Test
    public void tomorrowsTimeIsCheckedThenTheFreeTrainersAreShownOnCards() throws Exception {
        // This trainer is free from 6 AM to 11 PM, so the afternoon slot picked below falls inside
        // their hours and they should be among the trainers found.
        int trainer = trainer("Dana");
        client();
        AppConstants.sessionType = "InPerson";
        AppConstants.selectedAddress = "5 Gym Road";
        AppConstants.selectedLatitude = "40.5";
        AppConstants.selectedLongitude = "-73.25";
        AppConstants.trainingTypeKey = "General Training";
        AppConstants.sessionDuration = 60;
        // The session type, place, training type and duration are read from AppConstants, so they
        // are set before the activity is built.
        ChooseDateAndTimeActivity activity = Robolectric.buildActivity(ChooseDateAndTimeActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.add_lay));
        int hour = pick(activity);
        TimePicker picker = activity.findViewById(R.id.timePicker);
        // The platform's internal minute spinner inside the TimePicker is looked up by its system
        // id, and it shows quarter-hour steps.
        NumberPicker minutes = picker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        assertArrayEquals(new String[] {"00", "15", "30", "45"}, minutes.getDisplayedValues());
        // With quarter-hour steps, minute 3 is the index of "45". With hour 14 this gives
        // "14:45:00" for validation and "02:45 PM" for the trainer search.
        picker.setMinute(3);
        TestApp.click(activity.findViewById(R.id.datetime_continueBTN));

        assertEquals(ChooseTrainerByFlashCardActivity.class.getName(), next(activity).getComponent().getClassName());
        // The test picks no date, yet it expects tomorrow's date in both requests and in the
        // session_date preference.
        String day = LocalDate.now().plusDays(1).toString();
        assertEquals(day + " " + hour + ":45:00", last("ValidateSessionDateTime").get("SessionDateTime").getAsString());
        JsonObject search = last("GetAvailableTrainers");
        assertEquals(day, search.get("SessionDate").getAsString());
        // The "0" prefix only makes a two-digit hour because pick returns 14 or 15, which gives
        // "02" or "03".
        assertEquals("0" + (hour - 12) + ":45 PM", search.get("SessionTime").getAsString());
        assertEquals("40.5", search.get("Latitude").getAsString());
        assertEquals(day, SharedPrefs.getString2("session_date", app()));
        // The trainer signed up at the top must be among the slots the screen stored from the
        // GetAvailableTrainers reply.
        assertTrue(AppConstants.bookTrainerSlots.stream().anyMatch(t -> t.getUserId() == trainer));
    }

    @Test
    public void withNoFavouriteFreeTheSuggestedTrainersAreShown() throws Exception {
        trainer("Eve");
        client();
        AppConstants.sessionType = "Virtual";
        // The saved time zone is expected to reach the search as SessionTimezone.
        SharedPrefs.saveString(AppConstants.timeZoneKey, "America/Chicago", app());
        ChooseDateAndTimeActivity activity = Robolectric.buildActivity(ChooseDateAndTimeActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.add_lay));
        ((Switch) activity.findViewById(R.id.favSwitch)).setChecked(true);
        pick(activity);
        TestApp.click(activity.findViewById(R.id.datetime_continueBTN));

        assertEquals(SuggestedTrainerActivity.class.getName(), next(activity).getComponent().getClassName());
        JsonObject search = last("GetAvailableTrainers");
        assertTrue(search.get("ShowOnlyFavoriteTrainers").getAsBoolean());
        assertEquals("America/Chicago", search.get("SessionTimezone").getAsString());
    }

    @Test
    public void theSmallHoursAreRefusedBeforeAnythingIsSent() throws Exception {
        client();
        // The count is taken before the screen starts, so bodies from earlier tests do not affect
        // the check below.
        int sent = TestApp.get().received("ValidateSessionDateTime").size();
        ChooseDateAndTimeActivity activity = Robolectric.buildActivity(ChooseDateAndTimeActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.add_lay));
        TimePicker picker = activity.findViewById(R.id.timePicker);
        picker.setMinute(0);
        // This sidesteps the current hour, as pick does. 2 AM is used unless the clock is in that
        // hour, and then 3 AM is used.
        picker.setHour(LocalTime.now().getHour() == 2 ? 3 : 2);
        TestApp.click(activity.findViewById(R.id.datetime_continueBTN));

        assertEquals(activity.getString(R.string.time_alert_txt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An unchanged count shows the refusal happened on the device, with no validation request
        // sent.
        assertEquals(sent, TestApp.get().received("ValidateSessionDateTime").size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Picks an afternoon hour on the shown day: 2 PM, or 3 PM while the clock shows 2 PM. */
    private static int pick(ChooseDateAndTimeActivity activity) {
        TimePicker picker = activity.findViewById(R.id.timePicker);
        int hour = LocalTime.now().getHour() == 14 ? 15 : 14;
        // Minute 0 is the index of "00" among the quarter-hour values.
        picker.setMinute(0);
        picker.setHour(hour);
        return hour;
    }

    private static JsonObject last(String endpoint) {
        // If nothing was sent to the endpoint, get(-1) throws and the test fails.
        List<JsonObject> sent = TestApp.get().received(endpoint);
        return sent.get(sent.size() - 1);
    }
}
