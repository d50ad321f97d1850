/*
 * Robolectric tests for the splash screen's routing. With nothing saved, it waits for its intro
 * and then opens login. With a saved sign-up and password, it logs in by itself and routes the
 * user onward. A rejected login or a missing network shows a message and then falls back to login.
 * savedSession writes into SharedPrefs the values that sign-up leaves behind.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import static com.live.kanthaka.TestApp.alertAfterReply;
import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Gives each saved session its own email address, so sign-ups in different tests do not
     * collide.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Test
    public void withoutASessionOpensLoginAfterTheIntro() {
        ShadowChoreographer.setPaused(true); // the intro's animation frames run only as the clock moves
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started while the intro is still running.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the paused clock 6 seconds forward lets the intro finish and the next screen
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedSessionLogsInAndRoutesWithoutTheLoginScreen() throws Exception {
        String email = savedSession();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        TestApp.await(() -> splash.isFinishing());
        assertEquals(ClientPersonalDetail.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The newest "LogIn" request must carry the saved email, which shows the splash screen
        // used the stored session.
        assertEquals(email, TestApp.get().received("LogIn").stream().reduce((a, b) -> b).get().get("Email").getAsString());
    }

    @Test
    public void aSessionThatNoLongerLogsInShowsTheMessageThenLogin() throws Exception {
        savedSession();
        // Overwriting the stored password makes the automatic login fail on the server.
        SharedPrefs.saveString(AppConstants.passwordKey, "changed-elsewhere", RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("Invalid email or password.", alertAfterReply());
        TestApp.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedSessionWithoutNetworkShowsTheAlertThenLogin() throws Exception {
        savedSession();
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the splash screen must not try to log in.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int sent = TestApp.get().received("LogIn").size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(app.getString(R.string.internet_connection_alert_txt), ShadowToast.getTextOfLatestToast());
        // An unchanged count shows that no "LogIn" request was sent.
        assertEquals(sent, TestApp.get().received("LogIn").size());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** What sign-up leaves saved: the user's JSON and the password. */
    private static String savedSession() throws Exception {
        String email = "splash" + SEQ.incrementAndGet() + "@splash.test";
        Context app = RuntimeEnvironment.getApplication();
        // The second element of signUp's result is stored as the user's JSON under the sign-up
        // key.
        SharedPrefs.saveString(AppConstants.signupDataKey, signUp(email, 1)[1], app);
        SharedPrefs.saveString(AppConstants.passwordKey, "secret1", app);
        return email;
    }
}
