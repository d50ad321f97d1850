/*
 * Robolectric tests for the training-location picker. The screen shows an address, a map circle
 * sized from a radius in miles, and a seek bar for that radius. It hands address, radius and
 * coordinates back as string extras on RESULT_OK. One test starts it from given extras and
 * replaces the place through a stubbed autocomplete screen. The other starts it without permission
 * and checks that, once access is granted, it starts again from the device's last known position.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddTrainingLocationActivityTest {
    /**
     * Both coarse and fine location are granted, or reported as granted, together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @After
    public void noPlace() {
        // The autocomplete stub is static, so it is cleared after each test to keep one test's
        // place out of the next.
        Autocomplete.setTestPlace(null);
    }

    @Test
    public void picksAPlaceAndARadiusInMilesAndHandsThemBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The screen takes latitude, longitude and radius as strings, not numbers.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddTrainingLocationActivity.class)
                .putExtra("address", "1 Main St").putExtra("lat", "40.7").putExtra("lon", "-74.0").putExtra("radius", "10");
        AddTrainingLocationActivity screen = Robolectric.buildActivity(AddTrainingLocationActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        assertEquals("1 Main St", ((TextView) screen.findViewById(R.id.addressBottomTxt)).getText().toString());
        // The circle radius is in meters: 10 miles × 1609.34 = 16093.4.
        assertEquals(10 * 1609.34, map.getCircles().get(0).getRadius(), 0.01);
        // A dialog that appears on open is dismissed so the clicks below reach the screen.
        ShadowDialog.getLatestDialog().dismiss();

        // The place the stubbed autocomplete screen returns when it is opened.
        Autocomplete.setTestPlace(Place.builder().setAddress("7 Park Lane").setLatLng(new LatLng(40.71, -74.01)).build());
        TestApp.click(screen.findViewById(R.id.addressLayout));
        Intent search = shadowOf(screen).getNextStartedActivity();
        // The search intent the screen started is built into the autocomplete activity, and its
        // result code and intent are fed back to the screen as an activity result.
        ActivityController<AutocompleteActivity> answer =
                Robolectric.buildActivity(AutocompleteActivity.class, search).setup();
        shadowOf(screen).receiveResult(search, shadowOf(answer.get()).getResultCode(), shadowOf(answer.get()).getResultIntent());
        SeekBar miles = screen.findViewById(R.id.mileSeekBar);
        miles.setProgress(3);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand;
        // 3 miles gives a 4828.02 m circle.
        shadowOf(miles).getOnSeekBarChangeListener().onStopTrackingTouch(miles);
        assertEquals(3 * 1609.34, map.getCircles().get(0).getRadius(), 0.01);
        TestApp.click(screen.findViewById(R.id.continueBtn));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("7 Park Lane", result.getStringExtra("add_trainer_location_address"));
        // The radius goes back as the whole number of miles, in text.
        assertEquals("3", result.getStringExtra("add_trainer_location_radius"));
        assertEquals("40.71", result.getStringExtra("add_trainer_location_lat"));
        assertEquals("-74.01", result.getStringExtra("add_trainer_location_lon"));
    }

    @Test
    public void withoutPermissionAsksThenStartsAgainFromTheCurrentPosition() {
        ActivityController<AddTrainingLocationActivity> controller = Robolectric.buildActivity(AddTrainingLocationActivity.class).setup();
        // Without permission, opening the screen asks for location with request code 124.
        assertEquals(124, shadowOf(controller.get()).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        // The last known GPS fix is what the screen uses as its starting position once access is
        // granted.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The grant is delivered straight to the activity, as the system would deliver it after
        // the permission dialog.
        controller.get().onRequestPermissionsResult(124, LOCATION,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        AddTrainingLocationActivity again = controller.get();
        TestApp.click(again.findViewById(R.id.continueBtn));

        Intent result = shadowOf(again).getResultIntent();
        assertEquals("51.5", result.getStringExtra("add_trainer_location_lat"));
        // With no radius chosen, "5" is handed back as the default.
        assertEquals("5", result.getStringExtra("add_trainer_location_radius"));
    }
}
