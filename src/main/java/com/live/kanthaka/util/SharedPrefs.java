/*
 * Static helpers over the private preferences file named by perferenceName. The save methods write
 * one key and commit synchronously, the getters return a fixed default instead of throwing, and
 * clearPrefs empties the file. The two HeartVisor getters read a separate file named HeartVisor
 * rather than perferenceName.
 */
package com.live.kanthaka.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public static final String perferenceName = "Kanthaka";
    /**
     * Returns the key it was given, not the stored value or the commit result.
     */
    public static String saveInt(String key, int value, Context context) {
        SharedPreferences.Editor perferenceEditor = context.getSharedPreferences(perferenceName, Context.MODE_PRIVATE).edit();
        perferenceEditor.putInt(key, value);
        perferenceEditor.commit();
        return key;
    }

    public static String getString2(String key, Context context) {
        String val = "";
        try {
            SharedPreferences prefs = context.getSharedPreferences(perferenceName, Context.MODE_PRIVATE);
            // A missing key returns the empty default. A value of another type stored under this
            // key throws ClassCastException, which the catch turns into the same empty result.
            return prefs.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * Returns 0 for a missing key or a failed read.
     */
    public static int getInt(String key, Context context) {
        try {
            return context.getSharedPreferences(perferenceName, Context.MODE_PRIVATE).getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String saveString(String key, String value, Context context) {
        SharedPreferences.Editor perferenceEditor = context.getSharedPreferences(perferenceName, Context.MODE_PRIVATE).edit();
        perferenceEditor.putString(key, value);
        perferenceEditor.commit();
        return key;
    }

    /**
     * Removes every key in the file, including the login and signup JSON, so afterwards every
     * AppUtils user getter returns null or -1.
     */
    public static void clearPrefs(Context context) {
        SharedPreferences.Editor perferenceEditor = context.getSharedPreferences(perferenceName, Context.MODE_PRIVATE).edit();
        perferenceEditor.clear();
        perferenceEditor.commit();
    }

    public static void saveLong(String key, long value, Context context) {
        SharedPreferences.Editor perferenceEditor = context.getSharedPreferences(perferenceName, Context.MODE_PRIVATE).edit();
        perferenceEditor.putLong(key, value);
        perferenceEditor.commit();
    }


    public static int getHeartVisorInt(String key, Context context) {
        int val = 0;
        try {
            // Same pattern as getInt but against the HeartVisor file, so keys saved with saveInt
            // are not seen here.
            SharedPreferences prefs = context.getSharedPreferences("HeartVisor", Context.MODE_PRIVATE);
            int perferenceData = prefs.getInt(key, 0);
            return perferenceData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public static long getHeartVisorLong(String key, Context context) {
        long val = 0;
        try {
            SharedPreferences prefs = context.getSharedPreferences("HeartVisor", Context.MODE_PRIVATE);
            long perferenceData = prefs.getLong(key, 0);
            return perferenceData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

}
