/*
 * Player setup callback for the learn-more screen. On success it cues one fixed video, which loads
 * it without starting playback. A failed setup is ignored, so the player area stays empty.
 */
package com.live.kanthaka.activites;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class LearnMoreVideoListener implements YouTubePlayer.OnInitializedListener {
        final LearnMoreActivity activity;

        LearnMoreVideoListener(LearnMoreActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {}

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
            player.cueVideo("Oyf8ULMVkRo");
        }
    }
