/*
 * Tests SuggestedTrainerActivity, which takes its search inputs from static AppConstants fields
 * and SharedPrefs that earlier booking screens fill. The first test sets virtual-session choices,
 * finds a new trainer by name, picks tomorrow's first slot and follows Continue to
 * BookSummaryActivity. It then checks the saved booking prefs and the date and time the summary
 * shows. The second test sets an in-person session with coordinates, searches in upper case and
 * runs the shared filters from SetupAllSessionsActivityTest.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.app;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.awaitEnabled;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.awaitOnly;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.awaitTrainers;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.client;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.filters;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.last;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.pickTomorrowsFirstSlot;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.text;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.trainer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.BookATrainerFlow.BookSummaryActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestedTrainerActivityTest {

    @Test
    public void aSuggestedTrainersSlotGoesToTheSummaryWithTheEarlierChoices() throws Exception {
        String name = "Sia" + System.nanoTime() % 1000000;
        int trainer = trainer(name);
        client();
        // These statics hold the choices made on earlier screens; the search request reads them.
        AppConstants.sessionType = "Virtual";
        AppConstants.trainingTypeKey = "Yoga";
        AppConstants.sessionDuration = 45;
        AppConstants.sessionPrice = 55;
        // The stored date is three days ahead, while the slot picked later is tomorrow, so the
        // summary's date shows which one wins.
        AppConstants.sessionDateKey = LocalDate.now().plusDays(3).toString();
        AppConstants.sessionTimeKey = "05:00 AM";
        // The time zone comes from SharedPrefs, not AppConstants, and must appear in the request.
        SharedPrefs.saveString(AppConstants.timeZoneKey, "America/Denver", app());
        SuggestedTrainerActivity activity = Robolectric.buildActivity(SuggestedTrainerActivity.class).setup().get();

        awaitTrainers(activity);
        EditText search = activity.findViewById(R.id.trainerNameEdt);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitOnly(activity, R.id.suggested_trainer_name_txt, name);
        // The request carries the Denver zone from prefs and the 45-minute duration from
        // AppConstants.
        JsonObject sent = last("GetAvailableSuggestedTrainers");
        assertEquals("America/Denver", sent.get("SessionTimezone").getAsString());
        assertEquals(45, sent.get("SessionDuration").getAsInt());
        RecyclerView slots = activity.findViewById(R.id.available_slot_recylerview);
        pickTomorrowsFirstSlot(activity, slots);
        awaitEnabled(activity.findViewById(R.id.suggested_trainer_continue_lay));
        TestApp.click(activity.findViewById(R.id.suggested_trainer_continue_lay));

        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // The keys are spelled "boooking_" as the app writes them; the trainer id and the price 55
        // are stored as strings.
        assertEquals("" + trainer, SharedPrefs.getString2("boooking_trainer_id", app()));
        assertEquals("55", SharedPrefs.getString2("boooking_price", app()));
        assertEquals("Virtual", SharedPrefs.getString2("boooking_session_type", app()));
        BookSummaryActivity shown = Robolectric.buildActivity(BookSummaryActivity.class, summary).setup().get();
        // The summary shows the picked slot's day, tomorrow, as dd MMM yyyy in the default locale.
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())),
                text(shown, R.id.booking_sum_session_date));
        // With SessionDateTime in the form "date time", split(" ", 2)[1] keeps everything after
        // the first space, which is the time the summary must show.
        assertEquals(last("ValidateSessionDateTime").get("SessionDateTime").getAsString().split(" ", 2)[1],
                text(shown, R.id.booking_sum_session_time));
    }

    @Test
    public void theSearchIconAndTheFiltersNarrowTheSuggestions() throws Exception {
        String name = "Gia" + System.nanoTime() % 1000000;
        trainer(name);
        client();
        AppConstants.sessionType = "InPerson";
        AppConstants.selectedLatitude = "40.5";
        AppConstants.selectedLongitude = "-73.25";
        SuggestedTrainerActivity activity = Robolectric.buildActivity(SuggestedTrainerActivity.class).setup().get();
        awaitTrainers(activity);
        ((EditText) activity.findViewById(R.id.trainerNameEdt)).setText(name.toUpperCase());
        TestApp.click(activity.findViewById(R.id.search_img));
        awaitOnly(activity, R.id.suggested_trainer_name_txt, name);
        // For in-person sessions the request carries the latitude set in AppConstants.
        assertEquals("40.5", last("GetAvailableSuggestedTrainers").get("Latitude").getAsString());
        filters(activity, "GetAvailableSuggestedTrainers", R.id.suggested_trainer_name_txt, R.id.suggestedFavSwitch, name);
    }
}
