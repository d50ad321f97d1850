/*
 * Positive-button handler for the rationale dialog built in AppUtils.checkLocationPermission:
 * clicking it requests coarse and fine location with the same request code, 124, as that method's
 * direct path.
 */
package com.live.kanthaka.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class LocationPermissionListener implements DialogInterface.OnClickListener {

    /**
     * This must be an Activity, since onClick casts it.
     */
    final Context context;

    LocationPermissionListener(Context context) {
        this.context=context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 124);

    }
}
