/*
 * Lets the user place a training location on a Google map with a radius in miles, then hands it
 * back to the caller as four string extras: address, radius, latitude and longitude. onCreate
 * loads the layout and asks PermissionChecker for location permission. It then fills location and
 * the address labels from the incoming extras or from the checker's coordinates, and requests the
 * map asynchronously. onMapReady draws a marker and the radius circle. A place search replaces
 * both through onActivityResult, and continue returns whatever state location, radiusMiles, map
 * and the drawn circle hold at that moment.
 */
package com.live.kanthaka.activites;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.live.kanthaka.R;
import com.live.kanthaka.util.CustomTypefaceSpan;

import d.a.a.a.PermissionChecker;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AddTrainingLocationActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap map;
    private PermissionChecker session;
    /**
     * Request code matched in onActivityResult to recognise the place search result.
     */
    public int autocompleteRequestCode = 1;
    /**
     * The radius circle currently drawn; showLocationOnMap removes it before adding a new one, so
     * only one circle is shown.
     */
    Circle marker;
    /**
     * Current centre. It stays null until it is set from the extras, the checker or a chosen
     * place, and setResultAndFinish reads it directly, so it must be set before continue is
     * pressed.
     */
    LatLng location;
    private final int permissionRequestCode = 111;
    private final int locationRequestCode = 101;
    TextView addressTxt_tp;
    TextView addressBottomTxt;
    LinearLayout backBtn;
    LinearLayout addressLayout;
    TextView radius_messageTxt;
    TextView onRadiusTxt;
    SeekBar mileSeekBar;
    Button continueBtn;
    BitmapDescriptor markerIcon;
    /**
     * Radius in miles: 5 unless a non-zero radius extra replaces it in onCreate.
     */
    int radiusMiles = 5;
    private Context context;

    private String savedAddress = "";
    private String savedLat = "";
    private String savedLon = "";
    /**
     * Reverse-geocodes one result and joins every address line of it, each followed by a newline.
     * A null list, an empty list (get(0) throws and the exception is caught) or any geocoder
     * failure all yield an empty string.
     */
    private String getAddressFromCoordinates(double lat, double lon) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String addressStr = "";
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses != null) {
                StringBuilder fullAddress = new StringBuilder("");
                Address returnedAddress = addresses.get(0);
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    fullAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                addressStr = fullAddress.toString();
                Log.w("", fullAddress.toString());
            } else {
                Log.w("", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("", "Canont get Address!");
        }
        return addressStr;
    }

    /**
     * Returns the address shown in the bottom label, plus the radius and coordinates as strings
     * built by concatenation (radiusMiles 5 becomes "5"), under RESULT_OK.
     */
    private void setResultAndFinish() {
        String category = addressBottomTxt.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("add_trainer_location_address", category);
        intent.putExtra("add_trainer_location_radius", ""+radiusMiles);
        intent.putExtra("add_trainer_location_lat", ""+location.latitude);
        intent.putExtra("add_trainer_location_lon", ""+location.longitude);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void showLocationPopup() {
        View popupView = View.inflate(this, R.layout.location_popup, null);
        // The dialog has no title and a transparent background, and touching outside does not
        // close it; its OK button is wired to AddTrainingLocationDismissListener together with the
        // dialog.
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(popupView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button okayBtn = dialog.findViewById(R.id.okaydBtn);
        okayBtn.setOnClickListener(new AddTrainingLocationDismissListener(this,dialog));
        dialog.show();
    }

    // Zoom level at which a circle of the given radius fits on screen
    public float getZoomForRadius(Circle circle) {
        int zoomLevel = 0;
        if (circle != null) {
            double radius = circle.getRadius();
            double scale = radius / 100;
            // Each halving of the radius adds one zoom level relative to a 100 m scale. For
            // example, 5 miles is 8046.7 m, so the scale is 80.47 and log2 is about 6.33; 16 -
            // 6.33 = 9.67, which truncates to 9 and is returned as 9.5. A null circle gives 0.5.
            zoomLevel =(int) (16 - Math.log(scale) / Math.log(2));
        }
        return zoomLevel + 0.5f;
    }

    // Characters 49 to 57 of the description get the highlight font and colour
    public void setRadiusDescription(TextView tv){
        Typeface defaultTypeFace = Typeface.createFromAsset(this.getAssets(), "fonts/lato_regular.otf");
        Typeface boldTypeFace = Typeface.createFromAsset(this.getAssets(), "fonts/ailerons_typeface.otf");

        int filterStart = 49;
        int filterEnd = 57;
        // The span offsets assume the string has at least 57 characters, otherwise setSpan throws
        // IndexOutOfBoundsException. context must already be set, which onCreate does before
        // calling this.
        int endOfString = context.getString(R.string.radius_des_txt).length();
        ForegroundColorSpan cls = new ForegroundColorSpan(Color.rgb(7, 221, 211));
        SpannableStringBuilder str = new SpannableStringBuilder(context.getString(R.string.radius_des_txt));
        // The string is split into three adjacent ranges: the regular font up to 49, the second
        // font plus the rgb(7, 221, 211) colour from 49 to 57, and the regular font from 57 to the
        // end.
        str.setSpan(new CustomTypefaceSpan("", defaultTypeFace), 0, filterStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("", boldTypeFace), filterStart, filterEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(cls, filterStart, filterEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("", defaultTypeFace), filterEnd, endOfString, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(str);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The icon is kept in a field because onActivityResult reuses it for the marker of a
        // searched place.
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker_img);
        map = googleMap;
        // Without permission there is no position yet; the screen is recreated once it is granted.
        if (!session.hasPermission() || location == null) {
            return;
        }
        // Reached only with permission granted and a known position, which setMyLocationEnabled
        // and the marker both need.
        map.setMyLocationEnabled(true);
        map.addMarker(new MarkerOptions().position(location).title("Set Workout Location")
                .icon(markerIcon));
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 11);
        map.moveCamera(cameraUpdate);
        showLocationOnMap(location);
        map.setOnMapClickListener(new AddTrainingLocationMapListener(this));
    }

    public void showLocationOnMap(LatLng latlong) {
        if (marker != null) {
            marker.remove();
        }
        // Miles to metres: the default 5 miles gives 8046.7 m.
        double radiusMeters = radiusMiles * 1609.34;
        marker = map.addCircle(new CircleOptions().center(latlong).radius(radiusMeters).strokeColor(this.getResources().getColor(R.color.header_trans_color)).fillColor(this.getResources().getColor(R.color.map_trans)).strokeWidth(4));
        marker.getRadius();
        // The camera is sent to latlong two levels closer than the fitted zoom, then zoomed to the
        // fitted level over 2000 ms.
        float zoomLevel = getZoomForRadius(marker);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlong, zoomLevel + 2));
        map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null);
    }

    public void launchPlaceSearch() {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .build(this);
        // This needs Places to be initialised, which onCreate ensures; the result arrives in
        // onActivityResult under autocompleteRequestCode.
        startActivityForResult(intent, autocompleteRequestCode);
    }

    public void initSeekBar() {
        mileSeekBar.setOnSeekBarChangeListener(new AddTrainingLocationSeekBarListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == autocompleteRequestCode) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place != null) {
                    addressTxt_tp.setText(place.getAddress());
                    addressBottomTxt.setText(place.getAddress());
                    // clear removes the old marker and circle before the chosen place gets its own
                    // marker and circle. location is updated after drawing, so continue returns
                    // the new coordinates.
                    map.clear();
                    map.addMarker(new MarkerOptions().position(place.getLatLng()).title("Set Workout Location").icon(markerIcon));
                    showLocationOnMap(place.getLatLng());
                    location = place.getLatLng();
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Only errors are logged; a cancelled search leaves the screen unchanged.
                Log.i("", Autocomplete.getStatusFromIntent(data).getStatusMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_training_location);
        // context is assigned before setRadiusDescription, which reads it, and binding must follow
        // setContentView so the views exist.
        context = this;
        ButterKnife.bind(this);
        session = new PermissionChecker(this);
        setRadiusDescription(radius_messageTxt);
        // Without permission, the extras and position are skipped here and only the permission
        // request is made.
        if (!session.hasPermission()) {
            PermissionChecker.requestPermission(this);
        } else {
            Intent intent = getIntent();
            if(intent != null){
                savedAddress = intent.getStringExtra("address");
                savedLat = intent.getStringExtra("lat");
                savedLon = intent.getStringExtra("lon");
                String radius = intent.getStringExtra("radius");
                // A null, empty or "0" radius keeps the default of 5. Any other value must parse
                // as an int, or Integer.parseInt throws NumberFormatException. The seek bar
                // progress is set to the same number.
                if(radius != null && !radius.isEmpty() && !radius.equalsIgnoreCase("0")){
                    radiusMiles = Integer.parseInt(radius);
                    onRadiusTxt.setText("Radius: "+radiusMiles+" Miles");
                    mileSeekBar.setProgress(radiusMiles);
                }

                // Without a saved latitude or address the checker's current coordinates are used
                if(savedLat !=null && !savedLat.equalsIgnoreCase("null")){
                    // If a latitude arrives without a longitude, neither branch sets location, so
                    // it stays null and onMapReady draws nothing.
                    if(savedLon !=null && !savedLon.equalsIgnoreCase("null")){
                        location = new LatLng(Double.parseDouble(savedLat),Double.parseDouble(savedLon));

                        if(savedAddress != null && !savedAddress.isEmpty()){
                            addressTxt_tp.setText(savedAddress);
                            addressBottomTxt.setText(savedAddress);

                        }else if(session != null) {
                            // With saved coordinates but no saved address, the saved coordinates
                            // are replaced by the checker's current position and its geocoded
                            // address.
                            location = new LatLng(session.getLatitude(),session.getLongitude());
                            addressTxt_tp.setText(getAddressFromCoordinates(session.getLatitude(), session.getLongitude()));
                            addressBottomTxt.setText(getAddressFromCoordinates(session.getLatitude(), session.getLongitude()));
                        }

                    }

                }else if(session != null){
                    location = new LatLng(session.getLatitude(),session.getLongitude());
                    addressTxt_tp.setText(getAddressFromCoordinates(session.getLatitude(), session.getLongitude()));
                    addressBottomTxt.setText(getAddressFromCoordinates(session.getLatitude(), session.getLongitude()));
                }

            }
        }
        // getMapAsync calls onMapReady later; the map field is null until then.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        initSeekBar();
        // The popup is shown on every creation, including the recreate that follows a permission
        // grant.
        showLocationPopup();
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.google_maps_key));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once location is allowed, the screen starts again so onCreate reads the extras and the
        // position.
        if (requestCode == PermissionChecker.LOCATION_PERMISSION_REQUEST_CODE && session.hasPermission()) {
            recreate();
        }
    }

    @Override
    protected void onPause() {
        // The checker is paused before the activity pauses and resumed after it resumes, pairing
        // its calls with the activity's lifecycle.
        session.pause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        session.resume();
    }

    /**
     * Click target for the bound back, address and continue views. The id checks are independent,
     * and each view matches only the branch for its own id.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
        if (view.getId() == R.id.addressLayout) {
            launchPlaceSearch();
        }
        if (view.getId() == R.id.continueBtn) {
            setResultAndFinish();
        }
    }
}
