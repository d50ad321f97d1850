/*
 * Tests the trainer's availability calendar tab. The first test builds two slots today, books the
 * first and deletes through swipeDelete. swipeDelete feeds synthetic touch events to the list and
 * draws it after each move, so the swipe decoration shows its delete button, then taps the button
 * and confirms. The booked slot must be refused with a toast, and the free one deleted by a
 * request holding one id. The second test sets the first-availability flag so the home opens the
 * add dialog. pick fills its times through the fragment's static picker and OK text, and the test
 * checks that blank times are refused, the hours go out in 12-hour form, the slot appears and the
 * flag turns false.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerHomeActivityTest;
import com.live.kanthaka.util.SharedPrefs;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalenderFragmentTest {

    @Test
    public void swipeDeleteRefusesABookedSlotThenSendsOnlyTheSwipedOne() throws Exception {
        String[] trainer = TestApp.loggedInTrainer();
        LocalDate today = LocalDate.now();
        // Two evening slots today; the 08:00PM booking falls in the first.
        TestApp.addAvailability(trainer[0], today, "08:00PM", "09:00PM");
        TestApp.addAvailability(trainer[0], today, "09:30PM", "10:30PM");
        String[] client = TestApp.loggedInClient();
        TestApp.book(client[0], TestApp.id(trainer), today, "08:00PM");
        TestApp.loggedInAgain(trainer);
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        RecyclerView slots = home.findViewById(R.id.availableRecyclerList);
        TestApp.await(() -> slots.getChildCount() == 2);
        String session = TrainerHomeActivityTest.allText(home.findViewById(R.id.sessionRecyclerList));
        // The session list shows the client's name and time, confirming the booking reached the
        // home.
        assertTrue(session, session.contains("Ann Lee") && session.contains("08:00PM"));
        int sent = TestApp.get().received("DeleteTrainerAvailability").size();

        ShadowToast.reset();
        // Row 0 is the booked slot, so the screen shows a toast and sends no delete.
        swipeDelete(slots, 0);
        assertEquals(home.getString(R.string.there_is_sesion_booked), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestApp.get().received("DeleteTrainerAvailability").size());

        swipeDelete(slots, 1);
        TestApp.await(() -> TestApp.get().received("DeleteTrainerAvailability").size() > sent);
        // AvailabilityId is an array, and only the swiped slot's id is in it.
        assertEquals(1, TestApp.get().received("DeleteTrainerAvailability").get(sent).getAsJsonArray("AvailabilityId").size());
        TestApp.await(() -> slots.getAdapter().getItemCount() == 1);
        // The row that remains is the booked 08:00PM-09:00PM slot.
        assertEquals("08:00PM-09:00PM", ((TextView) slots.getChildAt(0)
                .findViewById(R.id.t_availability_adapter_txt)).getText().toString());
    }

    @Test
    public void theFirstAvailabilityAsksForDailyHoursOnce() throws Exception {
        TestApp.loggedInTrainer();
        SharedPrefs.saveString("isAddAvailability", "true", RuntimeEnvironment.getApplication()); // PendingActivity's flag
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        Dialog add = ShadowDialog.getLatestDialog();
        int sent = TestApp.get().received("AddTrainerAvailabilityAfterSignup").size();
        ShadowToast.reset();
        TestApp.click(add.findViewById(R.id.okaydBtn));
        // With no times picked, OK shows the time_blank toast and the wait below still needs a new
        // request.
        assertEquals(home.getString(R.string.time_blank), ShadowToast.getTextOfLatestToast());

        // 6:00 and 23:00 on the picker become 06:00AM and 11:00PM in the request.
        pick(add, R.id.startTimeTxt, 6, 0);
        pick(add, R.id.endTimeTxt, 23, 0);
        TestApp.click(add.findViewById(R.id.okaydBtn));
        TestApp.await(() -> TestApp.get().received("AddTrainerAvailabilityAfterSignup").size() > sent);
        JsonObject body = TestApp.get().received("AddTrainerAvailabilityAfterSignup").get(sent);
        assertEquals("06:00AM", body.get("TimeFrom").getAsString());
        assertEquals("11:00PM", body.get("TimeTo").getAsString());
        RecyclerView slots = home.findViewById(R.id.availableRecyclerList);
        TestApp.await(() -> slots.getChildCount() == 1);
        assertEquals("06:00AM-11:00PM", ((TextView) slots.getChildAt(0).findViewById(R.id.t_availability_adapter_txt))
                .getText().toString());
        // The flag is set to "false", so the dialog asks only once.
        assertEquals("false", SharedPrefs.getString2("isAddAvailability", home));
    }

    /** Taps the time label of the add dialog, sets the picker sheet to hour:minute (0-23) and taps its OK. */
    private static void pick(Dialog add, int label, int hour, int minute) {
        TestApp.click(add.findViewById(label));
        // timePicker and okayText are static fields on CalenderFragment; they are used only after
        // the label tap above has opened the picker.
        CalenderFragment.timePicker.setHour(hour);
        CalenderFragment.timePicker.setMinute(minute);
        TestApp.click(CalenderFragment.okayText);
    }

    /** Swipes the row left past the button, taps the DELETE button it shows and answers Yes. */
    private static void swipeDelete(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        // y is the row's vertical middle, and x starts 10 px inside the list's right edge.
        float y = item.getTop() + item.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // Eight moves of 50 px each, drawing after every move so the decoration follows the swipe;
        // the up event at x - 400 ends it 400 px to the left.
        for (int step = 1; step <= 8; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, x - step * 50, y);
            draw(list);
        }
        touch(list, down, MotionEvent.ACTION_UP, x - 400, y);
        draw(list);
        // A new down time makes the tap a separate gesture, 20 px inside the right edge where the
        // swipe revealed the button.
        long tap = SystemClock.uptimeMillis();
        touch(list, tap, MotionEvent.ACTION_DOWN, list.getWidth() - 20, y);
        touch(list, tap, MotionEvent.ACTION_UP, list.getWidth() - 20, y);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getContext().getString(R.string.delete_alert), shadowOf(confirm).getMessage().toString());
        TestApp.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Every event of one gesture shares its down time, while the event time is the current
        // uptime.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the pool once it has been dispatched.
        event.recycle();
        // Idling the main looper runs the work the touch posted before the next event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item decorations (swipe offset, buttons) run when the list draws. */
    private static void draw(View view) {
        // Draws into an offscreen bitmap the size of the list, which runs the decorations without
        // a window.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
