/*
 * Passes Twilio room events into VideoActivity's state and views. On connect it stores the local
 * participant and shows the room name, and reconnection events toggle the reconnecting view.
 * Participants who join or leave go to the activity's add and remove helpers. A failed connection,
 * or a disconnect that the call timer did not cause, resets the call state and the call views.
 */
package com.live.kanthaka.VideoCall;

import android.util.Log;
import android.view.View;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

class RoomEventListener implements Room.Listener {
    final VideoActivity activity;

    RoomEventListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }


    @Override
    public void onConnected(Room room) {
        (this.activity).localParticipant = room.getLocalParticipant();
        (this.activity).setTitle(room.getName());

        // Because of the break, only the first remote participant already in the room is added on
        // connect. Participants who arrive later come in through onParticipantConnected.
        for (RemoteParticipant participant : room.getRemoteParticipants()) {
            VideoActivity.addParticipant(this.activity, participant);
            break;
        }

        Log.e("room onConnected ", "  yes");

    }

    @Override
    public void onReconnecting(Room room, TwilioException twilioException) {
        (this.activity).reconnectingView.setVisibility(View.VISIBLE);
        VideoActivity.showReconnecting(this.activity, (this.activity).reconnectState);
        Log.e("room onReconnecting ", "  yes");
    }

    @Override
    public void onReconnected(Room room) {
        (this.activity).reconnectingView.setVisibility(View.GONE);
    }

    @Override
    public void onConnectFailure(Room room, TwilioException e) {
        VideoActivity.updateCallState(this.activity, false);
        (this.activity).resetCallViews();
    }

    @Override
    public void onDisconnected(Room room, TwilioException e) {
        (this.activity).localParticipant = null;
        (this.activity).reconnectingView.setVisibility(View.GONE);
        // When CallCountDownTimer ends the call it sets this flag and finishes the activity
        // itself, so the reset and onCallDisconnected are skipped.
        if (!(this.activity).disconnectedByTimer) {
            VideoActivity.updateCallState(this.activity, false);
            (this.activity).resetCallViews();
            (this.activity).onCallDisconnected();
        }
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant participant) {
        VideoActivity.addParticipant(this.activity, participant);
    }

    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant participant) {
        VideoActivity.removeParticipant(this.activity, participant);
    }

    /**
     * Recording events are only logged and do not change any call state.
     */
    @Override
    public void onRecordingStarted(Room room) {

        Log.e("VideoActivity", "onRecordingStarted");
    }

    @Override
    public void onRecordingStopped(Room room) {
        Log.d("VideoActivity", "onRecordingStopped");
    }

}
