/*
 * Checks that a trainer writes pending workout summaries one at a time and can skip the rest. A
 * client books two sessions with the trainer for yesterday, at 09:00AM and 11:00AM. The screen
 * then shows 1/2 with the first session, and refuses an empty summary. A filled-in summary is sent
 * for the first session's id, after which the screen moves to 2/2 with the later session. Skipping
 * opens the trainer home and finishes the screen, though one summary is still unwritten.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow;

import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.last;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerHomeActivityTest;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PendingReportActivityTest {

    @Test
    public void writesThePendingSummariesOneByOneOrSkips() throws Exception {
        // Sessions dated yesterday are already over, so both are waiting for summaries.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        String[] trainer = TestApp.loggedInTrainer();
        TestApp.addAvailability(trainer[0], yesterday, "06:00AM", "11:00PM");
        String[] client = TestApp.loggedInClient();
        // Only the first session's id is kept, since only its summary is submitted and checked.
        int first = book(client[0], id(trainer), yesterday, "09:00AM").get("SessionId").getAsInt();
        book(client[0], id(trainer), yesterday, "11:00AM");
        // The session returns to the trainer so that the screen fetches this trainer's pending
        // summaries.
        TestApp.loggedInAgain(trainer);

        // TrainerHomeActivity opens the screen without extras once its own fetch found summaries
        PendingReportActivity report = Robolectric.buildActivity(PendingReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PendingReportActivity.class)).setup().get();
        // The counter reads position/total; the first summary appears once the asynchronous fetch
        // completes.
        TestApp.await(() -> "1/2".equals(text(report, R.id.workout_total_count_txt)));
        assertEquals("Ann Lee", text(report, R.id.workout_summary_name_txt));
        assertEquals("Session Time-09:00AM", text(report, R.id.workout_summary_session_time_txt));

        TestApp.click(report.findViewById(R.id.pending_report_submit_btn));
        // An empty summary is refused with an alert.
        assertEquals("Please enter Summary Text", TestApp.alertAfterReply());
        ((EditText) report.findViewById(R.id.pending_report_edt)).setText("Core work");
        TestApp.click(report.findViewById(R.id.pending_report_submit_btn));
        // The screen advances only after the save reply, so the test waits for the counter to
        // reach 2/2.
        TestApp.await(() -> "2/2".equals(text(report, R.id.workout_total_count_txt)));
        assertEquals(first, last("AddWorkoutSummary").get("SessionId").getAsInt());
        assertEquals("Core work", last("AddWorkoutSummary").get("WorkoutSummary").getAsString());
        assertEquals("Session Time-11:00AM", text(report, R.id.workout_summary_session_time_txt));

        // Skip leaves the remaining summary unwritten, opens the trainer home and finishes the
        // screen.
        TestApp.click(report.findViewById(R.id.pending_report_skip_lay));
        assertEquals(TrainerHomeActivity.class.getName(),
                shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());
    }
}
