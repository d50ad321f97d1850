// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. This track records nothing.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {

    private LocalAudioTrack() {
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack();
    }

    public void release() {
    }
}
