/*
 * Robolectric tests for the client-side trainer detail screen, which is built from Intent extras
 * plus the trainer and client that TestApp logs in. The first test checks how the name, keywords,
 * rating sentence and trophy icons are drawn from those extras. It then taps the favourite heart
 * twice, waiting each time for the other icon to appear, and checks the ids in the last
 * AddRemoveFavoriteTrainer request that TestApp recorded. The second test covers the singular
 * wording for one review. text and last are shared helpers from SesssionDetailActivittyTest.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.last;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainerDetailIClientSideActivityTest {

    @Test
    public void showsTheTrainersProfileAndTogglesTheFavourite() throws Exception {
        String[] trainer = TestApp.trainer();
        // The client's id is the one the favourite request is expected to carry below. The
        // trainer's id goes in through the trainerId extra.
        String[] client = TestApp.loggedInClient();
        // the extras a client's trainer card gives for one trainer of the search
        TrainerDetailIClientSideActivity detail = Robolectric.buildActivity(TrainerDetailIClientSideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainerDetailIClientSideActivity.class)
                        .putExtra("profile", "").putExtra("t_type", "YOGA").putExtra("tName", "Ann Lee")
                        .putExtra("certification", "ACE").putExtra("fav_exercise", "Plank").putExtra("biography", "Coach")
                        .putExtra("keywords", "yoga,hiit").putExtra("motto_in_life", "Keep moving").putExtra("rating", 4.5)
                        .putExtra("review", 2).putExtra("trainerId", id(trainer)).putExtra("isFavTrainer", false)).setup().get();
        assertEquals("Ann Lee", text(detail, R.id.setup_tdetail_nameTxt));
        // The extra "yoga,hiit" is expected back with a comma and two spaces between the words, so
        // the screen rewrites the separator rather than showing the string as given.
        assertEquals("yoga,  hiit", text(detail, R.id.setup_tdetail_keyTxt));
        // A rating of 4.5 from 2 reviews gives the plural "reviews". The second test checks the
        // singular form for a count of 1.
        assertEquals("4.5 average rating based on 2 reviews", text(detail, R.id.setup_tdetail_reviewTxt));
        int[] trophies = {R.id.setup_tdetail_trophy1, R.id.setup_tdetail_trophy2, R.id.setup_tdetail_trophy3,
                R.id.setup_tdetail_trophy4};
        // With a rating of 4.5, the first four trophies are expected filled and the fifth not, so
        // the half point does not fill an extra trophy.
        for (int trophy : trophies) {
            assertEquals(R.drawable.trophyfill, image(detail.findViewById(trophy)));
        }
        assertNotEquals(R.drawable.trophyfill, image(detail.findViewById(R.id.setup_tdetail_trophy5)));

        TestApp.click(detail.findViewById(R.id.favBlankImg));
        // The icon swap is polled with await rather than asserted right after the click, because
        // the filled heart may only appear after the request has been handled.
        TestApp.await(() -> detail.findViewById(R.id.favFilledImg).getVisibility() == View.VISIBLE);
        // last returns the most recent recorded body for that request name. Here that is the body
        // from the first toggle, since the second tap has not happened yet.
        assertEquals(id(trainer), last("AddRemoveFavoriteTrainer").get("TrainerUserId").getAsInt());
        assertEquals(id(client), last("AddRemoveFavoriteTrainer").get("ClientUserId").getAsInt());
        TestApp.click(detail.findViewById(R.id.favFilledImg));
        // Tapping the filled heart reverses the toggle. Only the icon swap back is checked, not a
        // second request body.
        TestApp.await(() -> detail.findViewById(R.id.favBlankImg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSingleReviewIsNotCalledReviews() throws Exception {
        String[] trainer = TestApp.trainer();
        TestApp.loggedInClient();
        TrainerDetailIClientSideActivity detail = Robolectric.buildActivity(TrainerDetailIClientSideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainerDetailIClientSideActivity.class)
                        .putExtra("profile", "").putExtra("tName", "Ann Lee").putExtra("rating", 5.0)
                        .putExtra("review", 1).putExtra("trainerId", id(trainer)).putExtra("isFavTrainer", false)).setup().get();
        // A review count of 1 drops the "s": "1 review".
        assertEquals("5.0 average rating based on 1 review", text(detail, R.id.setup_tdetail_reviewTxt));
    }

    /**
     * Returns the drawable resource id the view's image was created from, read through
     * Robolectric's drawable shadow. It returns 0 when no drawable is set. Resource ids are never
     * 0, so an empty view never compares equal to trophyfill.
     */
    private static int image(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
