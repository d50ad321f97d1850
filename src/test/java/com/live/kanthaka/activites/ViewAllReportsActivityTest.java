/*
 * Tests the report pager screen. The trainer posts a workout summary for each of two sessions the
 * client booked, one at 09:00AM and one at 11:00AM. open sets the activity class on the caller's
 * intent, so each test picks its own extras. The client test pages with the next and previous
 * arrows, expecting the newest report, the 11:00AM one, first. The trainer test passes the
 * client's id as a string extra and checks that the request carries it as a number and that both
 * arrows hide for a single report.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.TOMORROW;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAllReportsActivityTest {

    @Test
    public void theClientPagesThroughTheReportsNewestFirst() throws Exception {
        String[] trainer = TestApp.trainer();
        String[] client = TestApp.loggedInClient();
        // book returns the booking's JSON, and its SessionId ties the summary to that session.
        report(trainer, book(client[0], id(trainer), TOMORROW, "09:00AM").get("SessionId").getAsInt(), "Stretching");
        report(trainer, book(client[0], id(trainer), TOMORROW, "11:00AM").get("SessionId").getAsInt(), "Squats");

        // SesssionDetailActivitty and ClientProfileFragment open it without extras
        ViewAllReportsActivity reports = open(new Intent());
        // The reports load asynchronously, so the test waits for the count label; its text has two
        // spaces before the total.
        TestApp.await(() -> "1 out of  2".equals(text(reports, R.id.total_reports_count_txt)));
        assertEquals("Squats", text(reports, R.id.report_summary_txt));
        assertEquals("Ann Lee", text(reports, R.id.report_name_txt));
        // The 11:00AM session is shown as ending at 12:00PM, one hour later.
        assertEquals("Session Time:- 11:00AM to 12:00PM", text(reports, R.id.report_time_txt));
        // On the first report there is no previous arrow.
        assertEquals(View.GONE, reports.findViewById(R.id.prevous_lay_active).getVisibility());

        TestApp.click(reports.findViewById(R.id.next_lay_active));
        assertEquals("2 out of  2", text(reports, R.id.total_reports_count_txt));
        assertEquals("Stretching", text(reports, R.id.report_summary_txt));
        // At 2 of 2 the next arrow hides, since there is no later report.
        assertEquals(View.GONE, reports.findViewById(R.id.next_lay_active).getVisibility());

        TestApp.click(reports.findViewById(R.id.prevous_lay_active));
        assertEquals("1 out of  2", text(reports, R.id.total_reports_count_txt));
        assertEquals("Squats", text(reports, R.id.report_summary_txt));
        assertEquals(View.GONE, reports.findViewById(R.id.prevous_lay_active).getVisibility());
    }

    @Test
    public void theTrainerSeesTheClientsOnlyReportWithNoNextOrPrevious() throws Exception {
        String[] trainer = TestApp.loggedInTrainer();
        // The availability window from 06:00AM to 11:00PM covers the 09:00AM booking.
        TestApp.addAvailability(trainer[0], TOMORROW, "06:00AM", "11:00PM");
        String[] client = TestApp.loggedInClient();
        report(trainer, book(client[0], id(trainer), TOMORROW, "09:00AM").get("SessionId").getAsInt(), "Stretching");
        TestApp.loggedInAgain(trainer);

        // TrainerSessionDetailActivity passes the client's id as text
        ViewAllReportsActivity reports = open(new Intent().putExtra("user_id", String.valueOf(id(client))));
        TestApp.await(() -> "1 out of  1".equals(text(reports, R.id.total_reports_count_txt)));
        assertEquals("Stretching", text(reports, R.id.report_summary_txt));
        // The ViewAllReports request carries the string extra parsed back into the numeric
        // ClientUserId.
        assertEquals(id(client), SesssionDetailActivittyTest.last("ViewAllReports").get("ClientUserId").getAsInt());
        assertEquals(View.GONE, reports.findViewById(R.id.next_lay_active).getVisibility());
        assertEquals(View.GONE, reports.findViewById(R.id.prevous_lay_active).getVisibility());
    }

    private static ViewAllReportsActivity open(Intent extras) {
        // setClass fills in the component on the given intent and keeps any extras already on it.
        return Robolectric.buildActivity(ViewAllReportsActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), ViewAllReportsActivity.class)).setup().get();
    }

    private static void report(String[] trainer, int sessionId, String summary) throws Exception {
        // The summary is pasted into the JSON text as is, so callers pass text without quotes or
        // backslashes.
        post("AddWorkoutSummary", trainer[0], "{\"SessionId\":" + sessionId + ",\"WorkoutSummary\":\"" + summary + "\"}");
    }
}
