/*
 * Robolectric tests for the trainer's add-availability screen, reached the way the calendar tab
 * reaches it: the home screen's "+" sheet, then "add". Times are set through the screen's time
 * dialog with pick, and days are chosen by synthetic touches on the calendar page with tapDay.
 * Each check reads the latest toast or the "SaveTrainerAvailability" requests that TestApp
 * records. save clears toasts before each click, so a toast assertion only matches what that click
 * produced. sent compares request counts before and after a click to return exactly the request
 * that click made.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.events.calendar.views.EventsCalendar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.calendar.CalendarHelper;

@RunWith(RobolectricTestRunner.class)
public class AddAvailabilityActivityTest {

    @Test
    public void refusesBlankShortReversedAndNightTimesWithoutSending() throws Exception {
        TestApp.loggedInTrainer();
        AddAvailabilityActivity add = openFromCalendar();
        // The request count taken here lets the last line prove that none of the refused attempts
        // reached the server.
        int sent = TestApp.get().received("SaveTrainerAvailability").size();

        // With no time picked yet, the blank-time message comes first.
        save(add, R.id.okaydBtn);
        assertEquals(add.getString(R.string.time_blank), ShadowToast.getTextOfLatestToast());
        // Times of 10:00 to 10:20 are picked while no day has been chosen, so the date alert is
        // expected before any check on the times.
        pick(add, R.id.startTimeTxt, 10, 0);
        pick(add, R.id.endTimeTxt, 10, 20);
        save(add, R.id.okaydBtn);
        assertEquals(add.getString(R.string.date_availability_alert), ShadowToast.getTextOfLatestToast());
        // Once a day is chosen, the same 20-minute span is refused with the time-difference
        // message.
        tapDay(add, LocalDate.now().plusDays(1));
        save(add, R.id.okaydBtn);
        assertEquals(add.getString(R.string.time_difference), ShadowToast.getTextOfLatestToast());
        // An end of 9:00 before the 10:00 start is refused through the save-and-add-more button,
        // showing that this button runs the same checks.
        pick(add, R.id.endTimeTxt, 9, 0);
        save(add, R.id.save_add_more_Btn);
        assertEquals(add.getString(R.string.past_time_availability_alert), ShadowToast.getTextOfLatestToast());
        // 2:00 to 5:00 in the morning is refused with the time alert.
        pick(add, R.id.startTimeTxt, 2, 0);
        pick(add, R.id.endTimeTxt, 5, 0);
        save(add, R.id.okaydBtn);
        assertEquals(add.getString(R.string.time_alert_txt), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestApp.get().received("SaveTrainerAvailability").size());
    }

    @Test
    public void savesThePickedDatesClearsForMoreAndShowsTheServersConflict() throws Exception {
        String[] trainer = TestApp.loggedInTrainer();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        LocalDate later = LocalDate.now().plusDays(2);
        // A 6 PM to 8 PM slot already saved for tomorrow is what the server later reports as a
        // conflict.
        TestApp.addAvailability(trainer[0], tomorrow, "06:00PM", "08:00PM");
        AddAvailabilityActivity add = openFromCalendar();

        tapDay(add, later);
        pick(add, R.id.startTimeTxt, 9, 0);
        pick(add, R.id.endTimeTxt, 11, 0);
        // Add-more sends the slot with 12-hour strings such as "09:00AM" and a Locale.US day, then
        // clears the start field and keeps the screen open for another entry.
        assertEquals(slots(later, "09:00AM", "11:00AM"), sent(add, R.id.save_add_more_Btn).get("AvailabilityDateTimeDetail"));
        TestApp.await(() -> ((TextView) add.findViewById(R.id.startTimeTxt)).getText().length() == 0);
        assertFalse(add.isFinishing());

        tapDay(add, tomorrow);
        pick(add, R.id.startTimeTxt, 19, 0);
        pick(add, R.id.endTimeTxt, 21, 0);
        // 7 PM to 9 PM overlaps the saved 6 PM to 8 PM slot, so the server's conflict message
        // appears and the screen stays open.
        assertEquals(slots(tomorrow, "07:00PM", "09:00PM"), sent(add, R.id.okaydBtn).get("AvailabilityDateTimeDetail"));
        TestApp.await(() -> add.getString(R.string.dates_conflicts_txt).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // Moving the start to 8 PM gives 8 PM to 9 PM, which only touches the saved slot; this
        // save is accepted and the screen finishes.
        pick(add, R.id.startTimeTxt, 20, 0);
        sent(add, R.id.okaydBtn);
        TestApp.await(add::isFinishing);
    }

    /**
     * The Korean qualifier changes the device's AM/PM markers, and the request must still carry
     * "AM"/"PM" strings.
     */
    @Test
    @Config(qualifiers = "ko")
    public void savesOnADeviceWhoseLanguageHasOtherAmPmMarkers() throws Exception {
        TestApp.loggedInTrainer();
        AddAvailabilityActivity add = openFromCalendar();
        LocalDate later = LocalDate.now().plusDays(2);

        tapDay(add, later);
        pick(add, R.id.startTimeTxt, 9, 0);
        pick(add, R.id.endTimeTxt, 11, 0);
        JsonObject slot = sent(add, R.id.okaydBtn).getAsJsonArray("AvailabilityDateTimeDetail").get(0).getAsJsonObject();
        assertEquals("09:00AM", slot.get("TimeFrom").getAsString());
        assertEquals("11:00AM", slot.get("TimeTo").getAsString());
    }

    /** As the calendar tab opens it: its "+" sheet, then "add". */
    private static AddAvailabilityActivity openFromCalendar() {
        // Reuses the trainer home screen that the home-screen test opens.
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        TestApp.click(home.findViewById(R.id.addAvailability));
        // The sheet is looked up by its fragment tag; its dialog holds the "add" row.
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Time_Picker");
        TestApp.click(sheet.getDialog().findViewById(R.id.addLayout));
        // The intent that home tried to start is built into a real activity, and setup runs it
        // through its start-up lifecycle.
        return Robolectric.buildActivity(AddAvailabilityActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    private static void save(AddAvailabilityActivity add, int button) {
        // Clearing toasts first means a stale toast from an earlier click cannot satisfy the next
        // assertion.
        ShadowToast.reset();
        TestApp.click(add.findViewById(button));
    }

    /** Taps the button and returns the request it sent. */
    private static JsonObject sent(AddAvailabilityActivity add, int button) {
        List<JsonObject> before = TestApp.get().received("SaveTrainerAvailability");
        save(add, button);
        // Waits for the asynchronous request, so the request at index before.size() is the first
        // one this click sent.
        TestApp.await(() -> TestApp.get().received("SaveTrainerAvailability").size() > before.size());
        return TestApp.get().received("SaveTrainerAvailability").get(before.size());
    }

    private static JsonArray slots(LocalDate date, String from, String to) {
        JsonObject slot = new JsonObject();
        // The expected date uses the pattern "dd MMM yyyy" with Locale.US, so month names are
        // English whatever the device language.
        slot.addProperty("AvailabilityDate", date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
        slot.addProperty("TimeFrom", from);
        slot.addProperty("TimeTo", to);
        JsonArray slots = new JsonArray();
        slots.add(slot);
        return slots;
    }

    /** Opens the time sheet of a field, sets the picker to hour:minute (0-23) and taps its OK. */
    static void pick(android.app.Activity screen, int field, int hour, int minute) {
        // Tapping the field opens the time dialog; the newest dialog is then the one that holds
        // the picker and its OK text.
        TestApp.click(screen.findViewById(field));
        android.widget.TimePicker picker = (android.widget.TimePicker) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(R.id.time_p);
        picker.setHour(hour);
        picker.setMinute(minute);
        TestApp.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.OkayTxt));
    }

    /** Taps the day on the screen's calendar, paging to its month first. */
    static void tapDay(AddAvailabilityActivity add, LocalDate date) {
        // After the tap, the selected-date label must contain the day and month, which confirms
        // that the touch hit the intended cell.
        tapDay((EventsCalendar) add.findViewById(R.id.addAvailabilitycalendarView), date);
        assertTrue(((TextView) add.findViewById(R.id.SelectedDteTxt)).getText().toString()
                .contains(date.format(DateTimeFormatter.ofPattern("dd MMM"))));
    }

    /** Taps the day on a calendar that shows the current month, paging to the day's month first. */
    static void tapDay(EventsCalendar calendar, LocalDate date) {
        LocalDate today = LocalDate.now();
        // Month offset from today's month: with today in December and the date in January of the
        // next year, (1)·12 + 1 − 12 = 1 page forward.
        int months = (date.getYear() - today.getYear()) * 12 + date.getMonthValue() - today.getMonthValue();
        // This assumes the pager opens on the current month; false switches pages without a smooth
        // scroll, so no animation is left pending.
        calendar.setCurrentItem(calendar.getCurrentItem() + months, false);
        shadowOf(Looper.getMainLooper()).idle();
        View month = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            // The page showing on screen is the child whose left edge equals the pager's scroll
            // offset.
            if (calendar.getChildAt(i).getLeft() == calendar.getScrollX()) {
                month = calendar.getChildAt(i);
            }
        }
        // MonthDisplayHelper takes a 0-based month and the calendar's own week start, so its row
        // and column match the drawn grid.
        MonthDisplayHelper days = new MonthDisplayHelper(date.getYear(), date.getMonthValue() - 1,
                CalendarHelper.INSTANCE.getWeekStartDay());
        // Seven equal columns, and +0.5 aims at the centre of the day's column.
        float x = month.getWidth() / 7f * (days.getColumnOf(date.getDayOfMonth()) + 0.5f);
        // The code assumes the page is split into eight equal bands with day rows starting at the
        // third band; +2.5 aims at the centre of the day's row below those two bands.
        float y = month.getHeight() / 8f * (days.getRowOf(date.getDayOfMonth()) + 2.5f);
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point forms a tap on the
        // month view.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handling before the caller checks the label.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
