// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. Another participant in the room.
package com.twilio.video;

public class RemoteParticipant {

    private final String identity;

    RemoteParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
