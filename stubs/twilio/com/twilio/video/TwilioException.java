// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC.
package com.twilio.video;

public class TwilioException extends Exception {

    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
