// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. A source of camera frames.
package com.twilio.video;

public interface VideoCapturer {
}
