// Stand-in for Play Core's AppUpdateInfo (com.google.android.play:core), which can't run here:
// in-app updates need the Play Store. It always says that no update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    AppUpdateInfo() {
    }

    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /**
     * No update type is allowed when there is no update.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
