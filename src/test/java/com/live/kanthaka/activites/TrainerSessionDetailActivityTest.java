/*
 * Tests for the trainer's session detail screen, opened exactly as the calendar opens it.
 * bookWithTrainer creates a trainer, a client and a booked session. Then open goes through
 * fromCalendar, which builds the trainer home, picks the day in the calendar fragment, taps the
 * first session row and replays the intent that home started. The tests cover the cancel lock once
 * a session has started, cancelling with a trimmed reason, the links to reports and health data
 * when the client shares them, and the hexagon picture's draw order.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.TODAY;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.TOMORROW;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.last;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.MyKanthakaWorkout;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.CalenderFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.HexagonMaskView;
import com.live.kanthaka.util.SharedPrefs;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainerSessionDetailActivityTest {

    @Test
    public void aStartedSessionCannotBeCancelledAndOpensItsWorkoutSummary() throws Exception {
        // justStarted(60) supplies a start time and length for a session already under way today,
        // passed on as time and minutes.
        String[] started = SesssionDetailActivittyTest.justStarted(60);
        int[] ids = bookWithTrainer(TODAY, started[0], started[1], false);
        TrainerSessionDetailActivity detail = open(TODAY);
        // Once the session has started, cancelling is disabled.
        assertFalse(detail.findViewById(R.id.cancel_tsession_btn).isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.t_sdetail_report_lay).getVisibility());
        TestApp.click(detail.findViewById(R.id.t_sdetail_report_lay));
        Intent workout = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyKanthakaWorkout.class.getName(), workout.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails unless the session id is 0.
        assertEquals(ids[1], workout.getIntExtra("session_id", 0));
        assertEquals("Ann Lee", workout.getStringExtra("client_name"));
        assertEquals(started[0], workout.getStringExtra("session_time"));
    }

    @Test
    public void anUpcomingSessionIsCancelledWithTheReasonGiven() throws Exception {
        int[] ids = bookWithTrainer(TOMORROW, "10:00AM", "60", false);
        TrainerSessionDetailActivity detail = open(TOMORROW);
        // For a session that has not happened yet, the gray report layout shows an alert instead
        // of opening a report.
        TestApp.click(detail.findViewById(R.id.t_sdetail_report_lay_gray));
        assertEquals(detail.getString(R.string.can_not_enter_report_alert),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Button cancel = detail.findViewById(R.id.cancel_tsession_btn);
        assertTrue(cancel.isEnabled());
        TestApp.click(cancel);
        Dialog reason = ShadowDialog.getLatestDialog();
        // Submitting an empty reason sends no cancel request for this session.
        TestApp.click(reason.findViewById(R.id.cancel_reasion_submit_btn));
        assertTrue(TestApp.get().received("CancelBookedSession").stream().noneMatch(b -> b.get("SessionId").getAsInt() == ids[1]));
        ((EditText) reason.findViewById(R.id.cancel_reason_edt)).setText("  Sick today ");
        TestApp.click(reason.findViewById(R.id.cancel_reasion_submit_btn));
        TestApp.await(detail::isFinishing);
        assertEquals(ids[1], last("CancelBookedSession").get("SessionId").getAsInt());
        assertEquals("Sick today", last("CancelBookedSession").get("CancelationMessage").getAsString());
        // UserId here is the trainer's id, ids[0], not the client's.
        assertEquals(ids[0], last("CancelBookedSession").get("UserId").getAsInt());
    }

    @Test
    public void sharedHealthInfoOpensTheClientsReportsAndHealthData() throws Exception {
        // Health sharing is on, so the "Knee injury" text saved in bookWithTrainer reaches the
        // health screen.
        int[] ids = bookWithTrainer(TOMORROW, "10:00AM", "60", true);
        TrainerSessionDetailActivity detail = open(TOMORROW);
        TestApp.click(detail.findViewById(R.id.tpast_workout_lay));
        Intent reports = shadowOf(detail).getNextStartedActivity();
        assertEquals(ViewAllReportsActivity.class.getName(), reports.getComponent().getClassName());
        // The client id is passed as a String extra, not as an int.
        assertEquals(String.valueOf(ids[2]), reports.getStringExtra("user_id"));
        TestApp.click(detail.findViewById(R.id.health_data_lay));
        Intent health = shadowOf(detail).getNextStartedActivity();
        assertEquals(HealthInformationActivity.class.getName(), health.getComponent().getClassName());
        assertEquals("Knee injury", health.getStringExtra("health_data"));
    }

    @Test
    public void theClientsPictureDrawsItsHexagonBorderAfterTheClear() throws Exception {
        bookWithTrainer(TOMORROW, "10:00AM", "60", false);
        HexagonMaskView picture = open(TOMORROW).findViewById(R.id.t_session_detail_hexa_profile);
        List<String> drawn = new ArrayList<>();
        // This Canvas subclass records only drawColor and drawPath calls; any other drawing the
        // view does goes unrecorded.
        picture.onDraw(new Canvas() {
            @Override
            public void drawColor(int color, PorterDuff.Mode mode) {
                drawn.add("clear");
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                drawn.add("border");
            }
        });
        // The clear must come before the border, or the clear would paint over the border.
        assertEquals(Arrays.asList("clear", "border"), drawn);
    }

    /**
     * A logged-in trainer with a client's in-person session at that day, time and length (the
     * client shares health information if asked): {trainer id, session id, client id}.
     */
    public static int[] bookWithTrainer(LocalDate day, String time, String minutes, boolean shareHealth) throws Exception {
        String[] trainer = TestApp.loggedInTrainer();
        // Availability spans the whole day, so any session time passed in fits.
        TestApp.addAvailability(trainer[0], day, "12:00AM", "11:59PM");
        String[] client = TestApp.loggedInClient();
        // The health text is saved before booking, so the session can share it.
        post("SaveClientInformation", client[0], "{\"Updates\":\"{\\\"MyHealth\\\":\\\"Knee injury\\\"}\"}");
        // post returns the response body in element 1, and the new session's id is read from it.
        int session = com.google.gson.JsonParser.parseString(post("BookTrainer", client[0], "{\"TrainerUserId\":"
                + id(trainer) + ",\"SessionDate\":\"" + day + "\",\"SessionTime\":\"" + time + "\",\"SessionDuration\":" + minutes + ",\"Price\":0,"
                + "\"SessionType\":\"In Person\",\"TrainingTypeName\":\"Yoga\",\"ShareHealthInfo\":" + shareHealth + "}")[1])
                .getAsJsonObject().get("SessionId").getAsInt();
        // The trainer logs in again last, so the detail screen runs as the trainer and not as the
        // client who booked.
        TestApp.loggedInAgain(trainer);
        return new int[] {id(trainer), session, id(client)};
    }

    /** The detail screen as the trainer's calendar (SessionAdapter) starts it for the day's first session. */
    public static TrainerSessionDetailActivity open(LocalDate day) {
        return Robolectric.buildActivity(TrainerSessionDetailActivity.class, fromCalendar(day)).setup().get();
    }

    static Intent fromCalendar(LocalDate day) {
        // Waits until the home screen has saved the trainer's session slots to prefs before
        // picking the day.
        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        CalenderFragment calendar = (CalenderFragment) TrainerHomeActivityTest.shown(home);
        TestApp.await(() -> !SharedPrefs.getString2(AppConstants.TRAINER_SESSION_SLOTS, home).isEmpty());
        // The LocalDate becomes a GregorianCalendar at local midnight of that day.
        calendar.onDaySelected(GregorianCalendar.from(day.atStartOfDay(ZoneId.systemDefault())));
        RecyclerView list = home.findViewById(R.id.sessionRecyclerList);
        TestApp.await(() -> list.getChildCount() > 0);
        // Tapping the first row makes home start the detail screen; started returns that intent
        // for replay.
        TestApp.click(list.getChildAt(0).findViewById(R.id.trainer_session_item_lay));
        return started(home, TrainerSessionDetailActivity.class);
    }
}
