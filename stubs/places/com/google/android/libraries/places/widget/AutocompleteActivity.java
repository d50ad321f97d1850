// Stand-in for the Google Places SDK (com.google.android.libraries.places), which can't run here:
// it needs the Places servers. This screen shows nothing: it answers at once with the place set by
// Autocomplete.setTestPlace, or is cancelled when there is none. Declare it in the app's manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Place place = Autocomplete.getTestPlace();
        if (place == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(Autocomplete.EXTRA_PLACE_ID, place.getId());
            data.putExtra(Autocomplete.EXTRA_PLACE_NAME, place.getName());
            data.putExtra(Autocomplete.EXTRA_PLACE_ADDRESS, place.getAddress());
            if (place.getLatLng() != null) {
                data.putExtra(Autocomplete.EXTRA_PLACE_LAT, place.getLatLng().latitude);
                data.putExtra(Autocomplete.EXTRA_PLACE_LNG, place.getLatLng().longitude);
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
