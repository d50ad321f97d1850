/*
 * Limits the length of a video call. On each tick it stores the remaining milliseconds under
 * "count_down_timer" and shows them as minutes and seconds. When it finishes it stores 0,
 * disconnects the room, releases the local audio and video tracks and closes the activity.
 */
package com.live.kanthaka.VideoCall;

import android.os.CountDownTimer;

import com.live.kanthaka.util.SharedPrefs;
import com.twilio.video.Room;

class CallCountDownTimer extends CountDownTimer {
    final VideoActivity activity;

    CallCountDownTimer(VideoActivity videoActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = videoActivity;
    }


    @Override
    public void onFinish() {

        SharedPrefs.saveLong("count_down_timer", 0L, this.activity.activityContext);
        (this.activity).onTimerFinished();

        // Only a room that is not already disconnected gets disconnected here. disconnectedByTimer
        // is then set, and RoomEventListener.onDisconnected reads it to skip its own call-state
        // reset and its onCallDisconnected handling.
        if ((this.activity).room != null && (this.activity).room.getState() != Room.State.DISCONNECTED) {
            (this.activity).room.disconnect();
            (this.activity).disconnectedByTimer = true;
        }

        if ((this.activity).localAudioTrack != null) {
            (this.activity).localAudioTrack.release();
            (this.activity).localAudioTrack = null;
        }
        if ((this.activity).localVideoTrack != null) {
            (this.activity).localVideoTrack.release();
            (this.activity).localVideoTrack = null;
        }
        (this.activity).finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {

        SharedPrefs.saveLong("count_down_timer", millisUntilFinished, this.activity.activityContext);

        long min = millisUntilFinished / 1000 / 60;
        // Example: 125000 ms gives min 2 and sec 5, shown as "2:05". The branch below pads seconds
        // under 10 with a leading zero.
        int sec = (int) ((millisUntilFinished / 1000) % 60);
        if (sec < 10) {
            ((this.activity).timerText).setText(min + ":0" + sec);
        } else {
            ((this.activity).timerText).setText(min + ":" + sec);
        }

    }
}
