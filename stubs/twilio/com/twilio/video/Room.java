// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. This room carries no media. Video.connect gives a room that
// reports itself connected to its listener on the main thread, with the remote participants it has
// then; a test adds or removes participants with addRemoteParticipant and removeRemoteParticipant,
// which the listener hears about too.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Room {

    public enum State {
        CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String name;
    private final Listener listener;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private State state = State.CONNECTING;
    private LocalParticipant localParticipant;

    Room(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    void connect() {
        mainHandler.post(() -> {
            synchronized (this) {
                if (state != State.CONNECTING) {
                    return;
                }
                state = State.CONNECTED;
                localParticipant = new LocalParticipant();
            }
            listener.onConnected(this);
        });
    }

    public String getName() {
        return name;
    }

    public synchronized State getState() {
        return state;
    }

    public synchronized LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public synchronized List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    /**
     * Leaves the room. The listener hears onDisconnected on the main thread, after this returns.
     */
    public void disconnect() {
        synchronized (this) {
            if (state == State.DISCONNECTED) {
                return;
            }
            state = State.DISCONNECTED;
            localParticipant = null;
            remoteParticipants.clear();
        }
        mainHandler.post(() -> listener.onDisconnected(this, null));
    }

    /**
     * Test hook: another participant joins. Call it on the main thread; once the room is
     * connected the listener hears onParticipantConnected.
     */
    public RemoteParticipant addRemoteParticipant(String identity) {
        RemoteParticipant participant = new RemoteParticipant(identity);
        boolean connected;
        synchronized (this) {
            remoteParticipants.add(participant);
            connected = state == State.CONNECTED;
        }
        if (connected) {
            listener.onParticipantConnected(this, participant);
        }
        return participant;
    }

    /**
     * Test hook: a participant leaves. Call it on the main thread; the listener hears
     * onParticipantDisconnected.
     */
    public void removeRemoteParticipant(RemoteParticipant participant) {
        boolean removed;
        synchronized (this) {
            removed = remoteParticipants.remove(participant);
        }
        if (removed) {
            listener.onParticipantDisconnected(this, participant);
        }
    }
}
