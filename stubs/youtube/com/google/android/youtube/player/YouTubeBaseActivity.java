// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which can't run
// here: it needs the YouTube app and servers. The activity that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
