// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC.
package com.twilio.video;

import android.content.Context;

public final class Video {

    private Video() {
    }

    /**
     * Joins the named room. The room reports itself connected to the listener on the main thread,
     * after this returns.
     */
    public static Room connect(Context context, ConnectOptions connectOptions,
            Room.Listener roomListener) {
        Room room = new Room(connectOptions.roomName, roomListener);
        room.connect();
        return room;
    }
}
