// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which can't run
// here: it needs the YouTube app and servers.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, SERVICE_MISSING, NETWORK_ERROR
}
