// Stand-in for the GPS/location helper the app expects under the package d.a.a.a (a classic "GPS
// tracker"), which can't be had: no library by this name exists. It uses the device's
// LocationManager: the last known position from the GPS or network provider, updated by a listener
// while updates run, and the location permission and settings screens.
package d.a.a.a;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionChecker {

    /**
     * The request code the app uses for location permission (see AppUtils).
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 124;

    private static final long MIN_TIME_BETWEEN_UPDATES_MS = 60 * 1000;
    private static final float MIN_DISTANCE_FOR_UPDATES_M = 10;

    private final Context context;
    private final LocationManager locationManager;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private Location location;
    private boolean updating;

    public PermissionChecker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        location = lastKnownLocation();
    }

    public boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public boolean canGetLocation() {
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 0 while no position is known.
     */
    public double getLatitude() {
        refresh();
        return location != null ? location.getLatitude() : 0;
    }

    /**
     * 0 while no position is known.
     */
    public double getLongitude() {
        refresh();
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Starts listening to the enabled providers. Does nothing without permission.
     */
    public void startLocationUpdates() {
        if (updating || locationManager == null || !hasPermission()) {
            return;
        }
        for (String provider : new String[] {LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_BETWEEN_UPDATES_MS,
                        MIN_DISTANCE_FOR_UPDATES_M, listener, Looper.getMainLooper());
                updating = true;
            }
        }
    }

    public void stopLocationUpdates() {
        if (updating) {
            locationManager.removeUpdates(listener);
            updating = false;
        }
    }

    public void pause() {
        stopLocationUpdates();
    }

    public void resume() {
        startLocationUpdates();
    }

    /**
     * Asks for location permission; the answer reaches the activity's onRequestPermissionsResult
     * with LOCATION_PERMISSION_REQUEST_CODE.
     */
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * Asks whether to open the location settings, as location is switched off.
     */
    public static void showSettingsAlert(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", (dialog, which) -> promptEnableLocation(activity))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Opens the location settings, where location can be switched on.
     */
    public static void promptEnableLocation(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Without updates running, picks up the newest last known position.
     */
    private void refresh() {
        if (!updating) {
            Location last = lastKnownLocation();
            if (last != null) {
                location = last;
            }
        }
    }

    /**
     * The last known position from GPS, else from the network provider; null without permission
     * or without any fix.
     */
    private Location lastKnownLocation() {
        if (locationManager == null || !hasPermission()) {
            return null;
        }
        Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gps != null ? gps
                : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
