// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. What to join: the access token, the room name and this
// device's tracks. Only the room name matters to this stand-in.
package com.twilio.video;

import java.util.List;

public class ConnectOptions {

    final String roomName;

    private ConnectOptions(Builder builder) {
        roomName = builder.roomName;
    }

    public static class Builder {
        private String roomName;

        public Builder(String accessToken) {
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
