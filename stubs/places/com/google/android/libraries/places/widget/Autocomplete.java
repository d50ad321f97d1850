// Stand-in for the Google Places SDK (com.google.android.libraries.places), which can't run here:
// it needs the Places servers. There is no place search: the autocomplete screen returns the place
// a test has set with setTestPlace, or no place at all.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_PLACE_ID = "places.place_id";
    static final String EXTRA_PLACE_NAME = "places.place_name";
    static final String EXTRA_PLACE_ADDRESS = "places.place_address";
    static final String EXTRA_PLACE_LAT = "places.place_lat";
    static final String EXTRA_PLACE_LNG = "places.place_lng";
    static final String EXTRA_STATUS_CODE = "places.status_code";
    static final String EXTRA_STATUS_MESSAGE = "places.status_message";

    private static Place testPlace;

    private Autocomplete() {
    }

    /**
     * Test hook: the place that the autocomplete screen picks from now on (null: none, so the
     * screen is cancelled).
     */
    public static synchronized void setTestPlace(Place place) {
        testPlace = place;
    }

    static synchronized Place getTestPlace() {
        return testPlace;
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_PLACE_LAT)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LAT, 0),
                    intent.getDoubleExtra(EXTRA_PLACE_LNG, 0));
        }
        return Place.builder()
                .setId(intent.getStringExtra(EXTRA_PLACE_ID))
                .setName(intent.getStringExtra(EXTRA_PLACE_NAME))
                .setAddress(intent.getStringExtra(EXTRA_PLACE_ADDRESS))
                .setLatLng(latLng)
                .build();
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 0),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static class IntentBuilder {

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
