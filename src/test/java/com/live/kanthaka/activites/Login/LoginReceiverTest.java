/*
 * Tests that opening the login screen removes posted notifications, and that the app's Firebase
 * messaging service turns a data message into a toast. It also checks that a new token subscribes
 * the app to the "global" topic and is stored in the "ah_firebase" preferences under "regId".
 */
package com.live.kanthaka.activites.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.live.kanthaka.PushNotification.MyFirebaseMessagingService;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginReceiverTest {

    @Test
    public void theLogInScreenClearsNotificationsToastsPushesAndTakesTheToken() {
        TestApp.get();
        Application app = RuntimeEnvironment.getApplication();
        // The login screen is run with location permissions granted, as in LoginActivityTest.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted with id 7 before login opens, so there is something for it to
        // remove.
        notifications.notify(7, new Notification.Builder(app, "push").setContentTitle("old").build());

        // as the splash screen starts it: no extras
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // A count of 0 shows that creating the login screen removed every notification.
        assertEquals(0, shadowOf(notifications).size());

        // as Firebase hands them to the app's messaging service
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The text comes from the data key "message", not from a notification payload.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("message", "Session booked").build());
        // The toast is posted to the main looper, so it has to be run before the toast text can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast puts the "Push notification: " prefix before the message text.
        assertEquals("Push notification: Session booked", ShadowToast.getTextOfLatestToast());

        service.onNewToken("token-1");
        shadowOf(Looper.getMainLooper()).idle();
        // A new token subscribes the app to the "global" topic.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("global"));
        // The token is saved in the private "ah_firebase" preferences under "regId".
        assertEquals("token-1", app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
    }
}
