/*
 * Drives FeedbackActivity through rating sessions that ended yesterday. pastSessions books them on
 * the server and open starts the screen the way the client home does. Each test waits for the
 * counter text before acting, because the pending sessions arrive asynchronously. The tests pin
 * the trophy control, whose count starts at 5 and stays between 1 and 5. They also pin the
 * SaveTrainerRating body sent on submit and where skip, back and the last submit lead.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.last;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.TrainerHomeActivityTest;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void ratesEachPendingSessionThenSkipGoesHome() throws Exception {
        int[] ids = pastSessions("09:00AM", "11:00AM");
        FeedbackActivity feedback = open();
        // "1/2" means the first of the two pending sessions is shown.
        TestApp.await(() -> "1/2".equals(text(feedback, R.id.feedback_count_txt)));
        assertEquals("Ann Lee", text(feedback, R.id.feedback_name_txt));
        assertEquals(LocalDate.now().minusDays(1).toString(), text(feedback, R.id.feedback_date_txt));
        assertEquals("5 Trophies", text(feedback, R.id.trophy_txt));
        // All five trophies start filled; tapping filled trophy 4 leaves 3, so a filled tap keeps
        // only the trophies below the one tapped.
        TestApp.click(feedback.findViewById(R.id.trophy_fillimage4));
        assertEquals("3 Trophies", text(feedback, R.id.trophy_txt));
        // Tapping empty trophy 4 fills up to it, giving the rating of 4 that is sent.
        TestApp.click(feedback.findViewById(R.id.trophy_image4));
        TestApp.click(feedback.findViewById(R.id.feedback_submit_btn));
        TestApp.await(() -> "2/2".equals(text(feedback, R.id.feedback_count_txt)));
        JsonObject rating = last("SaveTrainerRating");
        assertEquals(4.0, rating.get("Rating").getAsDouble(), 0);
        // The first rating names the first booked session and the trainer that pastSessions
        // returned.
        assertEquals(ids[1], rating.get("SessionId").getAsInt());
        assertEquals(ids[0], rating.get("TrainerUserId").getAsInt());

        // Skip, with one session still pending, opens the client home and finishes.
        TestApp.click(feedback.findViewById(R.id.skip_lay));
        assertEquals(ClinetHomeActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aRatingStaysFromOneToFiveTrophiesAndTheLastOneGoesHome() throws Exception {
        int[] ids = pastSessions("09:00AM");
        FeedbackActivity feedback = open();
        TestApp.await(() -> "1/1".equals(text(feedback, R.id.feedback_count_txt)));
        TestApp.click(feedback.findViewById(R.id.trophy_fillimage2));
        assertEquals("1 Trophy", text(feedback, R.id.trophy_txt));
        // Filled trophy 2 left 1; filled trophy 1 would leave 0, but the count stays at the floor
        // of 1.
        TestApp.click(feedback.findViewById(R.id.trophy_fillimage1));
        assertEquals("1 Trophy", text(feedback, R.id.trophy_txt));
        // Tapping empty trophy 5 fills all five.
        TestApp.click(feedback.findViewById(R.id.trophy_image5));
        assertEquals("5 Trophies", text(feedback, R.id.trophy_txt));
        TestApp.click(feedback.findViewById(R.id.trophy_fillimage2));
        TestApp.click(feedback.findViewById(R.id.feedback_submit_btn));
        // With no pending session left, submit finishes the screen instead of moving the counter
        // on.
        TestApp.await(feedback::isFinishing);
        assertEquals(1.0, last("SaveTrainerRating").get("Rating").getAsDouble(), 0);
        assertEquals(ids[1], last("SaveTrainerRating").get("SessionId").getAsInt());
        assertEquals(ClinetHomeActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsToTheHomeThatOpenedIt() throws Exception {
        pastSessions("09:00AM");
        FeedbackActivity feedback = open();
        TestApp.await(() -> "1/1".equals(text(feedback, R.id.feedback_count_txt)));
        TestApp.click(feedback.findViewById(R.id.backBtn));
        assertTrue(feedback.isFinishing());
        // Back only finishes and starts nothing, so the home that opened the screen is shown
        // again.
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }

    /** FeedbackActivity as ClinetHomeActivity opens it: no extras. */
    private static FeedbackActivity open() {
        return Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
    }

    /** A logged-in client whose sessions with one trainer yesterday have ended: {trainer id, first session id}. */
    private static int[] pastSessions(String... times) throws Exception {
        // Every time is booked for yesterday inside an availability window of 06:00AM to 11:00PM,
        // so each given time fits.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        String[] trainer = TestApp.trainer();
        TestApp.addAvailability(trainer[0], yesterday, "06:00AM", "11:00PM");
        String[] client = TestApp.loggedInClient();
        int first = 0;
        for (String time : times) {
            int session = book(client[0], id(trainer), yesterday, time).get("SessionId").getAsInt();
            // Keeps the first session id by testing first == 0, which relies on the server never
            // returning 0 as a session id.
            first = first == 0 ? session : first;
        }
        return new int[] {id(trainer), first};
    }
}
