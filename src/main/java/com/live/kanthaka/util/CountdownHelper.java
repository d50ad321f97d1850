/*
 * Holds one listener and at most one tick timer and one expiry timer, all static, so every
 * instance shares them. TickTimer and ExpiryTimer report to whichever listener was passed to the
 * most recent constructor, and the field is null until then.
 */
package com.live.kanthaka.util;

import android.os.CountDownTimer;

public class CountdownHelper {
    static CountdownHelper.TimerListener listener;
    private static CountDownTimer tickTimer;
    private static CountDownTimer expiryTimer;

    public interface TimerListener {
        void onTick(String minLeft,String secLeft);

        void onFinished();

        void onExpired();
    }

    /**
     * The name the home screens implement; same callbacks as TimerListener.
     */
    public interface CountdownListener extends TimerListener {
    }

    public CountdownHelper(CountdownHelper.TimerListener listener) {
        CountdownHelper.listener = listener;
    }

    /**
     * Stopping first leaves only one expiry timer; timeInSec*1000 is int arithmetic, so timeInSec
     * must stay at or below 2147483.
     */
    public static void startExpiryTimer(int timeInSec) {
        stopExpiryTimer();
        expiryTimer = new ExpiryTimer(timeInSec * 1000, 1000).start();
    }

    public static void stopExpiryTimer() {
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
    }

    /**
     * Same replace-then-start rule and int range as the expiry timer.
     */
    public static void startTickTimer(int timeInSec) {
        stopTickTimer();
        tickTimer = new TickTimer(timeInSec * 1000, 1000).start();
    }

    public static void stopTickTimer() {
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
    }
}
