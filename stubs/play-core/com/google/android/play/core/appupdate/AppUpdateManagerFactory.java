// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play:core), which can't run
// here: in-app updates need the Play Store.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
