/*
 * Tests the workout summary screen reached from a trainer's session detail. The test books a
 * session that has just started and saves a summary through the server. It then opens the summary
 * from the session detail report row and checks the name, time, date and summary shown. Finally it
 * edits the summary in AddWorkoutSummary and checks that the trimmed text is sent and shown again
 * after the summary screen resumes.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.TODAY;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.last;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.SesssionDetailActivittyTest;
import com.live.kanthaka.activites.TrainerSessionDetailActivity;
import com.live.kanthaka.activites.TrainerSessionDetailActivityTest;
import com.live.kanthaka.util.SharedPrefs;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyKanthakaWorkoutTest {

    @Test
    public void showsTheSessionsSummaryAndSavesAnEditedOne() throws Exception {
        // justStarted(60) gives the start and end times of a 60-minute session that is already
        // under way; started[0] is its start time.
        String[] started = SesssionDetailActivittyTest.justStarted(60);
        // Element [1] of the booking result is the session id that every summary request uses.
        int sessionId = TrainerSessionDetailActivityTest.bookWithTrainer(TODAY, started[0], started[1], false)[1];
        // The booking left a token in SharedPrefs under "AccessToken", and it is used to save the
        // summary directly.
        String token = SharedPrefs.getString2("AccessToken", org.robolectric.RuntimeEnvironment.getApplication());
        post("AddWorkoutSummary", token, "{\"SessionId\":" + sessionId + ",\"WorkoutSummary\":\"Warm up\"}");
        TrainerSessionDetailActivity detail = TrainerSessionDetailActivityTest.open(TODAY);
        // The report row of the session detail starts the summary screen.
        TestApp.click(detail.findViewById(R.id.t_sdetail_report_lay));
        // The controller is kept so the screen can be paused and resumed at the end.
        ActivityController<MyKanthakaWorkout> controller =
                Robolectric.buildActivity(MyKanthakaWorkout.class, shadowOf(detail).getNextStartedActivity()).setup();
        MyKanthakaWorkout workout = controller.get();
        // The summary arrives from the server after the screen opens, so the test waits for it.
        TestApp.await(() -> "Warm up".equals(text(workout, R.id.mykanthaka_summary_txt)));
        assertEquals("Ann Lee", text(workout, R.id.mykanthaka_name_txt));
        // The time shows the session's start after the "Session Time:- " prefix.
        assertEquals("Session Time:- " + started[0], text(workout, R.id.mykanthaka_time_txt));
        // The date is TODAY in "dd MMM yyyy" form, using the default locale.
        assertEquals(TODAY.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())),
                text(workout, R.id.mykanthaka_date_txt));

        TestApp.click(workout.findViewById(R.id.edit_lay));
        Intent edit = shadowOf(workout).getNextStartedActivity();
        assertEquals(AddWorkoutSummary.class.getName(), edit.getComponent().getClassName());
        AddWorkoutSummary add = Robolectric.buildActivity(AddWorkoutSummary.class, edit).setup().get();
        EditText report = add.findViewById(R.id.add_workout_report_edt);
        // The edit screen opens with the current summary already filled in.
        assertEquals("Warm up", report.getText().toString());
        // The trailing space checks that the saved text is trimmed.
        report.setText("Squats and lunges ");
        TestApp.click(add.findViewById(R.id.add_workout_done_btn));
        TestApp.await(add::isFinishing);
        // last() returns the most recent AddWorkoutSummary body the server got; its SessionId must
        // match the booked session.
        assertEquals(sessionId, last("AddWorkoutSummary").get("SessionId").getAsInt());
        // The space typed at the end has been removed before sending.
        assertEquals("Squats and lunges", last("AddWorkoutSummary").get("WorkoutSummary").getAsString());

        // Pausing and resuming makes the summary screen show the edited text, which the wait below
        // checks.
        controller.pause().resume();
        TestApp.await(() -> "Squats and lunges".equals(text(workout, R.id.mykanthaka_summary_txt)));
    }
}
