package com.live.kanthaka.activites;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;

import com.live.kanthaka.R;

/**
 * Plays the learn-more video. The player view calls LearnMoreVideoListener once it is ready,
 * and that listener cues the video.
 */
public class LearnMoreActivity extends YouTubeBaseActivity {

    YouTubePlayerView youtubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more);
        youtubePlayerView = findViewById(R.id.youtube_player_view);
        youtubePlayerView.initialize(getResources().getString(R.string.google_maps_key), new LearnMoreVideoListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
