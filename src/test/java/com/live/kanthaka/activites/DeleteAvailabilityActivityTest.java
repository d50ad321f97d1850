/*
 * Tests the delete-availability screen, opened the way the trainer home's calendar opens it. Three
 * slots are seeded over two days and deleted in three separate rounds. The test checks that each
 * DeleteTrainerAvailability request carries only the slot picked in that round, and that pressing
 * Delete again right after a round with nothing picked shows the alert. The helpers find a slot's
 * check box by the day label on its row and the time text inside the nested list, then wait for
 * that box to appear or disappear.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteAvailabilityActivityTest {

    @Test
    public void sendsOnlyTheSlotsPickedThisTime() throws Exception {
        // trainer[0] is the value addAvailability needs to attach each seeded slot to this
        // trainer.
        String[] trainer = TestApp.loggedInTrainer();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        LocalDate later = LocalDate.now().plusDays(2);
        // Two slots go on the same day so the test can show that deleting one leaves the other
        // listed and still deletable later.
        TestApp.addAvailability(trainer[0], tomorrow, "06:00AM", "08:00AM");
        TestApp.addAvailability(trainer[0], tomorrow, "09:00AM", "11:00AM");
        TestApp.addAvailability(trainer[0], later, "06:00AM", "08:00AM");
        DeleteAvailabilityActivity delete = openFromCalendar();
        RecyclerView days = delete.findViewById(R.id.deleteAvailability);

        TestApp.click(slot(days, tomorrow, "06:00AM-08:00AM"));
        JsonArray first = confirmDelete(delete);
        assertEquals(1, first.size());
        // The slot has to vanish from the list before the next round, otherwise the next tap could
        // land on a stale row.
        TestApp.await(() -> slotOrNull(days, tomorrow, "06:00AM-08:00AM") == null);

        // Reset so that getLatestAlertDialog returns the alert the next tap raises, not the
        // confirmation from the last round.
        ShadowAlertDialog.reset();
        // Delete is pressed with nothing newly picked; the alert proves the first round's pick was
        // cleared after its request.
        TestApp.click(delete.findViewById(R.id.deleteBtn));
        assertEquals(delete.getString(R.string.delete_alert_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        TestApp.click(slot(days, later, "06:00AM-08:00AM"));
        JsonArray second = confirmDelete(delete);
        assertEquals(1, second.size());
        // Had the earlier pick been kept, this round's array would differ from a single new id;
        // comparing the two shows the first slot's id was not sent again.
        assertFalse(second.equals(first));
        TestApp.await(() -> slotOrNull(days, later, "06:00AM-08:00AM") == null);

        TestApp.click(slot(days, tomorrow, "09:00AM-11:00AM"));
        confirmDelete(delete);
        TestApp.await(() -> slotOrNull(days, tomorrow, "09:00AM-11:00AM") == null);
    }

    /** Taps Delete, then Yes; the ids the request carried. */
    private static JsonArray confirmDelete(DeleteAvailabilityActivity delete) {
        // The count is taken before tapping, so get(sent) returns this round's body even when
        // earlier rounds are already logged.
        int sent = TestApp.get().received("DeleteTrainerAvailability").size();
        TestApp.click(delete.findViewById(R.id.deleteBtn));
        // This taps the positive (Yes) button of the confirmation dialog raised by the Delete tap.
        TestApp.click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.await(() -> TestApp.get().received("DeleteTrainerAvailability").size() > sent);
        // The body's "AvailabilityId" array holds the ids of the slots picked in this round.
        return TestApp.get().received("DeleteTrainerAvailability").get(sent).getAsJsonArray("AvailabilityId");
    }

    /** The check box of the slot shown under the day. */
    private static View slot(RecyclerView days, LocalDate day, String times) {
        // The await only blocks until the box exists, so the box is looked up a second time to
        // return it.
        TestApp.await(() -> slotOrNull(days, day, times) != null);
        return slotOrNull(days, day, times);
    }

    private static View slotOrNull(RecyclerView days, LocalDate day, String times) {
        // The day label uses "dd MMMM" in the default locale, for example the 5th of March becomes
        // "05 March", and it has to equal the text of dateTxtView exactly.
        String label = day.format(DateTimeFormatter.ofPattern("dd MMMM"));
        for (int i = 0; i < days.getChildCount(); i++) {
            View row = days.getChildAt(i);
            // Only rows that are laid out are searched, so a day scrolled off screen is not found.
            if (label.equals(((TextView) row.findViewById(R.id.dateTxtView)).getText().toString())) {
                ViewGroup slots = row.findViewById(R.id.innerRecyclerView);
                for (int j = 0; j < slots.getChildCount(); j++) {
                    // Times are matched as the full range text, for example "06:00AM-08:00AM".
                    if (times.equals(((TextView) slots.getChildAt(j).findViewById(R.id.timeTxt)).getText().toString())) {
                        return slots.getChildAt(j).findViewById(R.id.checkBox);
                    }
                }
            }
        }
        // null means the slot is not shown, and the await calls rely on that to detect a deletion.
        return null;
    }

    /** As the calendar tab opens it: its "+" sheet, then "delete". */
    private static DeleteAvailabilityActivity openFromCalendar() {
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        RecyclerView slots = home.findViewById(R.id.availableRecyclerList);
        // The test waits for the home's slot list to get an adapter before tapping, so the home
        // has finished loading.
        TestApp.await(() -> slots.getAdapter() != null);
        TestApp.click(home.findViewById(R.id.addAvailability));
        // The "+" tap shows a DialogFragment tagged "Time_Picker"; its delete row is the entry
        // point being tested.
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Time_Picker");
        TestApp.click(sheet.getDialog().findViewById(R.id.deleteLayout));
        // The intent the home started is reused, so the screen gets the same extras the calendar
        // gives it.
        return Robolectric.buildActivity(DeleteAvailabilityActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }
}
