// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. This track shows nothing.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack {

    private LocalVideoTrack() {
    }

    public static LocalVideoTrack create(Context context, boolean enabled,
            VideoCapturer videoCapturer) {
        return new LocalVideoTrack();
    }

    public void release() {
    }
}
