/*
 * Reads a transition time integer from the app's default shared preferences, using a key string
 * resolved once by init. init must run before getTransitionTime, because the key is read from the
 * static instance.
 */
package com.live.kanthaka.discreateScrollvVew.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.live.kanthaka.R;
import com.live.kanthaka.util.App;

public class TransitionPrefs  {
    private static TransitionPrefs instance;
    private final String transitionTimeKey;

    private TransitionPrefs(Context context) {
        transitionTimeKey = context.getString(R.string.pref_key_transition_time);
    }

    public static int getTransitionTime(){
        // Falls back to 150 when nothing is stored under the key.
        return getPrefs().getInt(instance.transitionTimeKey, 150);
    }

    public static void init(Context context){
        instance = new TransitionPrefs(context);
    }


    private static SharedPreferences getPrefs(){
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }
}
