// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which can't run here: it
// needs Google Play services and the Firebase servers. The push token is a local value, made once
// per process in a fixed format.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token;

    private FirebaseInstanceId() {
        String id = UUID.randomUUID().toString().replace("-", "");
        token = id.substring(0, 11) + ":APA91b" + id;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The same token for the whole process.
     */
    public String getToken() {
        return token;
    }
}
