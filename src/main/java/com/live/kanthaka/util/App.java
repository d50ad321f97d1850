/*
 * Keeps the running Application in a static field set in onCreate, so getInstance and getContext
 * return null before then; onCreate also initialises TransitionPrefs with it.
 */
package com.live.kanthaka.util;

import android.app.Application;
import android.content.Context;

import com.live.kanthaka.discreateScrollvVew.prefs.TransitionPrefs;

public class App extends Application {

    private static App instance;

    public static synchronized App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TransitionPrefs.init(this);
    }
}
