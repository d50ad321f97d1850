/*
 * Robolectric test of the trainer's update-availability screen, built on a 01:05PM to 06:00PM slot
 * for tomorrow that a client has booked at 02:00PM, with all setup done through TestApp's server
 * helpers. openFromCalendar reaches the screen the way the calendar tab does: it opens the trainer
 * home, taps the day, waits for the slot list and builds the activity from the intent that the
 * slot tap recorded. The test checks that an unchanged save is refused while the session stays
 * inside the range. It checks that the time picker reopens at 13:05 and keeps PM after an edit. It
 * also checks that the edited range is sent and then appears in the calendar fetch.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateAvailabilityActivityTest {

    @Test
    public void keepsPmWhenATimeIsReopenedAndRechecksTheBookedSessionAfterAnEdit() throws Exception {
        String[] trainer = TestApp.loggedInTrainer();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        TestApp.addAvailability(trainer[0], tomorrow, "01:05PM", "06:00PM");
        String[] client = TestApp.loggedInClient();
        TestApp.book(client[0], TestApp.id(trainer), tomorrow, "02:00PM");
        // Logs the trainer back in after the client's booking, so the home screen opens for the
        // trainer.
        TestApp.loggedInAgain(trainer);
        UpdateAvailabilityActivity update = openFromCalendar(tomorrow);
        // Counts the requests already sent, so the asserts below see only this screen's requests;
        // get(sent) is the first new one.
        int sent = TestApp.get().received("UpdateTrainerAvailability").size();

        ShadowToast.reset();
        // The 02:00PM session lies inside 01:05PM-06:00PM, so saving the range as it stands shows
        // the refusal toast and sends nothing.
        TestApp.click(update.findViewById(R.id.okaydBtn));
        assertEquals(update.getString(R.string.can_not_update_availability), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestApp.get().received("UpdateTrainerAvailability").size());

        TestApp.click(update.findViewById(R.id.startTimeTxt));
        TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_p);
        // The picker opens at 13:05, the 24-hour form of 01:05PM. Setting hour 15 keeps minute 5,
        // so the label must read 03:05 with PM.
        assertEquals(13, picker.getHour());
        assertEquals(5, picker.getMinute());
        picker.setHour(15);
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.OkayTxt));
        assertEquals("03:05", ((TextView) update.findViewById(R.id.startTimeTxt)).getText().toString());
        assertEquals("PM", ((TextView) update.findViewById(R.id.start_am_time)).getText().toString());

        TestApp.click(update.findViewById(R.id.okaydBtn));
        // The save request runs asynchronously, and the activity finishes only once it has been
        // answered.
        TestApp.await(update::isFinishing);
        JsonObject detail = TestApp.get().received("UpdateTrainerAvailability").get(sent)
                .getAsJsonObject("AvailabilityDateTimeDetail");
        assertEquals("03:05PM", detail.get("TimeFrom").getAsString());
        assertEquals("06:00PM", detail.get("TimeTo").getAsString());
        // The trainer's calendar on the server now carries the new start time.
        assertTrue(post("GetTrainerCalendar", trainer[0], "{\"Date\":\"\"}")[1].contains("\"TimeFrom\":\"03:05PM\""));
    }

    /** As the calendar tab opens it: the day picked on its calendar, then the image of the day's first slot. */
    static UpdateAvailabilityActivity openFromCalendar(LocalDate day) {
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        AddAvailabilityActivityTest.tapDay(home.findViewById(R.id.eventsCalendar), day);
        RecyclerView slots = home.findViewById(R.id.availableRecyclerList);
        TestApp.await(() -> slots.getChildCount() > 0);
        TestApp.click(slots.getChildAt(0).findViewById(R.id.profile_image));
        // In Robolectric the slot tap only records the next intent, so the activity is built from
        // it by hand to receive the extras the tab put on it.
        return Robolectric.buildActivity(UpdateAvailabilityActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }
}
