/*
 * Drives a virtual call end to end under Robolectric. join() books a session that has just begun
 * through the server and opens the trainer home. It taps Continue on the join pop-up and builds
 * VideoActivity from the intent the home started. The two tests then act on that activity's room,
 * buttons and countdown.
 */
package com.live.kanthaka.VideoCall;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.started;
import static com.live.kanthaka.activites.SesssionDetailActivittyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.SesssionDetailActivittyTest;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerHomeActivityTest;
import com.twilio.video.CameraCapturer;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void theTrainerJoinsTheClientMutesSwitchesCameraAndEndsTheCall() throws Exception {
        VideoActivity video = join();
        // The room object lets the test add and remove a remote participant. This drives the
        // status text from waiting to in session and back.
        assertEquals(Room.State.CONNECTED, video.room.getState());
        assertEquals("Waiting for Ann Lee to join", text(video, R.id.call_statusTxt));
        RemoteParticipant client = video.room.addRemoteParticipant("client");
        assertEquals("In session", text(video, R.id.call_statusTxt));

        TestApp.click(video.findViewById(R.id.muteBtn));
        // A single tap on mute disables the local audio track.
        assertFalse(video.localAudioTrack.isEnabled());
        TestApp.click(video.findViewById(R.id.switch_cameraBtn));
        // cameraHelper is private, so it is read through reflection. After one tap on switch
        // camera it is on the back camera.
        Field camera = VideoActivity.class.getDeclaredField("cameraHelper");
        camera.setAccessible(true);
        assertEquals(CameraCapturer.CameraSource.BACK_CAMERA, ((CameraHelper) camera.get(video)).getCameraSource());
        LocalBroadcastManager.getInstance(video).sendBroadcast(new Intent("pushNotification").putExtra("msg_noti_count", "2"));
        // LocalBroadcastManager delivers through the main looper, so the looper must idle before
        // the badge shows the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(video, R.id.counter_badge2));

        video.room.removeRemoteParticipant(client);
        assertEquals("Waiting for Ann Lee to join", text(video, R.id.call_statusTxt));
        TestApp.click(video.findViewById(R.id.end_callBtn));
        // Ending the call first asks for confirmation. Only the dialog's positive button
        // disconnects the room and finishes the activity.
        TestApp.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Room.State.DISCONNECTED, video.room.getState());
        assertTrue(video.isFinishing());
    }

    @Test
    public void theCountdownEndsTheCallWhenTheSessionTimeIsUp() throws Exception {
        VideoActivity video = join();
        // The CountDown extra is read as an Object and turned into text, so it parses the same way
        // whatever type it was stored as.
        long seconds = Long.parseLong(String.valueOf(video.getIntent().getExtras().get("CountDown")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the timer shows minutes and two-digit seconds.
        assertTrue(text(video, R.id.timerText).matches("\\d+:\\d\\d"));
        // Waiting one second past CountDown makes sure the countdown has reached zero and ended
        // the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds + 1));
        assertEquals("0:00", text(video, R.id.timerText));
        assertEquals(Room.State.DISCONNECTED, video.room.getState());
        assertTrue(video.isFinishing());
    }

    /**
     * A virtual session of a client with a logged-in trainer that began a minute ago; the trainer
     * home shows the join pop-up, and Continue starts the call: the call screen, connected.
     */
    private static VideoActivity join() throws Exception {
        // begun[0] and begun[1] are used below as the SessionTime and SessionDuration of the
        // booking.
        String[] begun = SesssionDetailActivittyTest.justStarted(3);
        String[] trainer = TestApp.loggedInTrainer();
        // The trainer is free for the whole of today, so the booking fits whatever the time now
        // is.
        TestApp.addAvailability(trainer[0], LocalDate.now(), "12:00AM", "11:59PM");
        String[] client = TestApp.loggedInClient();
        // The reply's SessionId is what the room name is built from. The assertion checks that the
        // room id is "RM" followed by this id.
        int session = JsonParser.parseString(post("BookTrainer", client[0], "{\"TrainerUserId\":" + id(trainer)
                + ",\"SessionDate\":\"" + LocalDate.now() + "\",\"SessionTime\":\""
                + begun[0] + "\",\"SessionDuration\":" + begun[1]
                + ",\"Price\":0,\"SessionType\":\"Virtual\",\"SessionTimezone\":\"UTC\",\"TrainingTypeName\":\"Yoga\"}")[1])
                .getAsJsonObject().get("SessionId").getAsInt();
        // Logging in again after the booking saves the trainer's login data as it is once the
        // session exists.
        TestApp.loggedInAgain(trainer);

        TrainerHomeActivity home = TrainerHomeActivityTest.openHome();
        // The pop-up can appear with its Continue text not yet visible, so the wait checks both.
        TestApp.await(() -> popup() != null && popup().findViewById(R.id.continueSessionTxt).getVisibility() == View.VISIBLE);
        TestApp.click(popup().findViewById(R.id.continueSessionTxt));
        // A one-element array lets the lambda store the started intent, because a local captured
        // by a lambda must be effectively final.
        Intent[] call = new Intent[1];
        TestApp.await(() -> (call[0] = started(home, VideoActivity.class)) != null);
        assertEquals("RM" + session, call[0].getStringExtra("room_id"));
        assertEquals("yes", call[0].getStringExtra("isFormTrainer"));
        // Ann Lee is the name every signUp in TestApp uses, and here it is the client's.
        assertEquals("Ann Lee", call[0].getStringExtra("name"));

        // Camera and microphone are granted before the activity is built, so it can connect
        // without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, call[0]).setup().get();
        // Idling lets the connection work that was posted during setup finish before the tests
        // check the room.
        shadowOf(Looper.getMainLooper()).idle();
        return video;
    }

    private static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that contains continueSessionTxt counts. Any other latest dialog gives
        // null, so the wait in join keeps going.
        return dialog != null && dialog.findViewById(R.id.continueSessionTxt) != null ? dialog : null;
    }
}
