/*
 * Tests that the learn-more screen, started with no extras, shows a visible YouTube player view
 * and finishes when the system back is pressed.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayerView;
import com.live.kanthaka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearnMoreActivityTest {

    @Test
    public void showsTheVideoPlayerAndGoesBack() {
        // as the session-type and sign-up screens start it: no extras
        LearnMoreActivity activity = Robolectric.buildActivity(LearnMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnMoreActivity.class)).setup().get();
        // Running the main looper's pending tasks lets any player setup posted during create
        // finish before the view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        View player = activity.findViewById(R.id.youtube_player_view);
        // The layout has to inflate the real YouTubePlayerView type, not some other view.
        assertTrue(player instanceof YouTubePlayerView);
        assertEquals(View.VISIBLE, player.getVisibility());
        // System back, with no button of its own, is what closes this screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
