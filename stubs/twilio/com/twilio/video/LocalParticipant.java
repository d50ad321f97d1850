// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. This device's participant in the room.
package com.twilio.video;

public class LocalParticipant {

    LocalParticipant() {
    }
}
