/*
 * Screen where a client picks the location for training sessions: it marks the device position on
 * a Google map, lets the user replace it through a full-screen Places autocomplete, and saves and
 * lists addresses through background tasks. The chosen coordinates live in the latitude and
 * longitude string fields. onMapReady fills them from PermissionChecker and onActivityResult
 * overwrites them with a picked place. sendTrainingLocation posts them through
 * ClientTokenPresenter, and onSuccess stores the choice in AppConstants, syncs the master-trainer
 * flag in the saved login JSON, then routes to TrainerTypeActivity or on to the session or package
 * step.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.ClientTokenPresenter;
import com.live.kanthaka.activites.BookATrainerFlow.booking.ClientTokenResponse;
import com.live.kanthaka.activites.BookATrainerFlow.booking.LocationRequest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.roomDb.Task;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import d.a.a.a.PermissionChecker;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AddTraningSectionActivity extends AppCompatActivity implements OnMapReadyCallback, ClientTokenPresenter.ClientTokenListener  {

    LinearLayout addressLayout, backBtn, down_arrow_layout, up_arrow_layout;
    TextView addressTxt_tp, addressBottomTxt;
    Button doneBtn;
    private Context context;

    /**
     * Ties the startActivityForResult call in launchPlaceAutocomplete to the check in
     * onActivityResult.
     */
    private int placesRequestCode = 1;
    GoogleMap googleMap;
    private PermissionChecker locationHelper;
    List<Task> savedLocations;
    private String accessToken;
    /**
     * Read from the "FromSetupAllSessions" intent extra in readIntentExtras; null when the extra
     * is absent.
     */
    String fromSetupAllSessions;
    RecyclerView training_location_rcyl;
    Dialog locationDialog, virtualLocationDialog;
    private ClientTokenPresenter trainingLocationPresenter;
    /**
     * Coordinates are kept as decimal strings because LocationRequest and AppConstants take them
     * as text; they stay empty until onMapReady or a place pick sets them.
     */
    String latitude = "", longitude = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_traning_section);
        context = this;
        // Binding must run before the address text views are used below, since they stay null
        // until the generated binding assigns them.
        ButterKnife.bind(this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        trainingLocationPresenter = new ClientTokenPresenter(context, this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.add_traning_map);
        locationHelper = new PermissionChecker(this);
        // Places needs the Maps key before launchPlaceAutocomplete builds its intent; the check
        // skips re-initializing when it is already set up.
        if (!Places.isInitialized()) {
            Places.initialize(this, getResources().getString(R.string.google_maps_key));
        }
        // Without permission, only a request is made and the address labels stay as laid out; with
        // permission, the current position is reverse-geocoded into both labels.
        if (!locationHelper.hasPermission()) {
            PermissionChecker.requestPermission(this);
        } else {
            if (locationHelper != null) {
                String address = reverseGeocode(locationHelper.getLatitude(), locationHelper.getLongitude());
                addressTxt_tp.setText(address);
                addressBottomTxt.setText(reverseGeocode(locationHelper.getLatitude(), locationHelper.getLongitude()));
            }
        }
        // The map loads asynchronously, so the marker and camera are set in onMapReady rather than
        // here.
        mapFragment.getMapAsync(this);
        // The location popup shows only when the stored popup value is an empty string;
        // showLocationPopup then stores "location" under the same key, so later visits skip it.
        String locationPopUp = SharedPrefs.getString2(AppConstants.locationPopupKey,context);
        if (locationPopUp != null && locationPopUp.equalsIgnoreCase("")){
            showLocationPopup();
        }
        readIntentExtras();
        // Runs after showLocationPopup so that, for a virtual session, it can close that popup and
        // show the virtual-location dialog in its place.
        showVirtualLocationPopup();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for the marker updates in onActivityResult. It then takes latitude and
        // longitude from the device position, marks it as "You" and zooms to level 14.
        this.googleMap = googleMap;
        if (locationHelper != null) {
            LatLng Cupertino = new LatLng(locationHelper.getLatitude(), locationHelper.getLongitude());
            latitude = String.valueOf(locationHelper.getLatitude());
            longitude = String.valueOf(locationHelper.getLongitude());
            GoogleMap t = this.googleMap;
            MarkerOptions f = new MarkerOptions();
            f.position(Cupertino);
            f.title("You");
            t.addMarker(f);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(Cupertino, 14.0f);
            this.googleMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Builds an address from the first Geocoder match by appending each address line followed by a
     * newline; it returns an empty string when the lookup yields null or throws.
     */
    private String reverseGeocode(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String address = "";
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (null != addresses) {
                Address address2 = addresses.get(0);
                StringBuilder sb = new StringBuilder("");
                // The upper bound is inclusive. Two lines (max index 1) give "line0\nline1\n"; a
                // max index of -1 skips the loop and leaves the result empty.
                for (int i = 0; i <= address2.getMaxAddressLineIndex(); i++) {
                    sb.append(address2.getAddressLine(i)).append("\n");
                }
                address = sb.toString();
                Log.w("", sb.toString());
            } else {
                Log.w("", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("", "Canont get Address!");
        }
        return address;
    }

    /**
     * Single click handler for the five views wired in AddTraningSectionActivity_ViewBinding,
     * dispatching on view id: go back, open autocomplete, save the typed address, or collapse or
     * expand the saved-locations list by swapping which arrow shows.
     */
    public void submit(View v) {

        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.addressLayout) {
            launchPlaceAutocomplete();
        } else if (v.getId() == R.id.doneBtn) {
            searchTypedAddress();
        } else if (v.getId() == R.id.up_arrow_layout) {
            up_arrow_layout.setVisibility(View.GONE);
            down_arrow_layout.setVisibility(View.VISIBLE);
            training_location_rcyl.setVisibility(View.GONE);
        } else if (v.getId() == R.id.down_arrow_layout) {
            down_arrow_layout.setVisibility(View.GONE);
            up_arrow_layout.setVisibility(View.VISIBLE);
            training_location_rcyl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the stored booking preference. It then opens SessionDurationActivity for a
     * "single_session" booking type (any case) and EnterIntoPackageActivity for anything else,
     * including null. This activity is not finished, so back returns here.
     */
    private void navigateToNextScreen() {
        SharedPrefs.saveString(AppConstants.bookingPrefKey, "",context);

        if (BookTrainerFragment.bookingType != null && BookTrainerFragment.bookingType.equalsIgnoreCase("single_session")){
            Intent intent = new Intent(context, SessionDurationActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(context, EnterIntoPackageActivity.class);
            startActivity(intent);
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        AppConstants.locationSelected = true;
    }

    /**
     * Sends the user role id and the current coordinate strings with the stored access token; the
     * reply comes back through onSuccess or onError. With no network, it only shows a toast.
     */
    final void sendTrainingLocation() {
        if (AppUtils.isNetworkAvailable(context)) {
            LocationRequest LocRequest = new LocationRequest();
            String userId = String.valueOf(AppUtils.getUserRoleId(context));
            LocRequest.setUserId(Integer.valueOf(userId));
            LocRequest.setLatitude(latitude);
            LocRequest.setLongitude(longitude);
            trainingLocationPresenter.fetchClientToken(LocRequest, accessToken);
        } else
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));

    }

    private void initLocationList() {
        training_location_rcyl.setLayoutManager(new LinearLayoutManager(this));
        loadTrainingLocations();
    }

    /**
     * A new LoadLocationsTask is started each time, and initLocationList is called from every
     * onResume.
     */
    private void loadTrainingLocations() {
        new LoadLocationsTask(this).execute();
    }

    /**
     * Saves whatever is in addressTxt_tp through SaveAddressTask; text that is empty after
     * trimming is ignored.
     */
    private void searchTypedAddress() {

        String enteredAddress = addressTxt_tp.getText().toString().trim();
        if (enteredAddress.isEmpty()) return;

        SaveAddressTask saveTask = new SaveAddressTask(this, enteredAddress);
        saveTask.execute();
    }

    private void showVirtualLocationPopup() {

        // Applies only when the session type equals "Virtual" in any case; a null session type
        // skips the dialog.
        if (AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")){
            if (locationDialog != null && locationDialog.isShowing()){
                locationDialog.dismiss();
            }
            @SuppressLint("InflateParams") View promptView = View.inflate(this, R.layout.vertual_addlocation_popup, null);
            virtualLocationDialog = new Dialog(context, R.style.DialogSlideAnim);
            virtualLocationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            virtualLocationDialog.setContentView(promptView);
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            virtualLocationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // An outside tap leaves the dialog open; its button, handled by
            // AddTrainingSectionVirtualLocationDismissListener, closes it.
            virtualLocationDialog.setCanceledOnTouchOutside(false);
            Button okaydBtn = virtualLocationDialog.findViewById(R.id.addLocationVSession_okaydBtn);
            okaydBtn.setOnClickListener(new AddTrainingSectionVirtualLocationDismissListener(this));
            virtualLocationDialog.show();
        }

    }

    private void showLocationPopup() {

        // Storing the marker before showing the popup is what makes the empty-string check in
        // onCreate skip the popup on later visits.
        SharedPrefs.saveString(AppConstants.locationPopupKey,"location",context);
        @SuppressLint("InflateParams") View promptView = View.inflate(this, R.layout.location_popup, null);
        locationDialog = new Dialog(context, R.style.DialogSlideAnim);
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationDialog.setContentView(promptView);
        locationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        locationDialog.setCanceledOnTouchOutside(false);
        Button okaydBtn = locationDialog.findViewById(R.id.okaydBtn);
        okaydBtn.setOnClickListener(new AddTrainingSectionDismissListener(this));
        locationDialog.show();

    }

    @Override
    public void onSuccess(ClientTokenResponse response, String responseMessage) {

        // Only status 200 counts as success; any other status hands the server message to onError.
        if (response.getStatus() == 200) {
            // Stores the chosen location and pricing mode globally for the booking screens that
            // follow.
            AppConstants.isMasterTrainer = response.getShowOnlyMasterTrainersPricing();
            AppConstants.selectedLatitude = latitude;
            AppConstants.selectedLongitude = longitude;
            AppConstants.selectedAddress = addressTxt_tp.getText().toString();

            // Both branches load the saved login JSON, set isMasterTrainer to the response flag
            // and write it back, so the stored profile mirrors the latest pricing mode.
            if (response.getShowOnlyMasterTrainersPricing()) {
                Gson gson = new Gson();
                String loginData = SharedPrefs.getString2(AppConstants.loginDataKey, context);
                UserProfile userProfile = gson.fromJson(loginData, UserProfile.class);
                userProfile.setIsMasterTrainer(true);
                String json = gson.toJson(userProfile);
                SharedPrefs.saveString(AppConstants.loginDataKey, json, context);
            } else {
                Gson gson = new Gson();
                String loginData = SharedPrefs.getString2(AppConstants.loginDataKey, context);
                UserProfile userProfile = gson.fromJson(loginData, UserProfile.class);
                userProfile.setIsMasterTrainer(false);
                String json = gson.toJson(userProfile);
                SharedPrefs.saveString(AppConstants.loginDataKey, json, context);
            }
            // Without master-trainer pricing, the user picks a trainer type next. With it, a
            // non-null client token is kept in AppConstants and the flow goes straight to
            // navigateToNextScreen.
            if (!response.getShowOnlyMasterTrainersPricing()){
                Intent intent = new Intent(context, TrainerTypeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else {
                if (response.getClientToken() != null) {
                    UserProfile userProfile = new UserProfile();
                    userProfile.setClientToken(response.getClientToken());
                    AppConstants.clientToken = response.getClientToken();
                }
                navigateToNextScreen();
            }

        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * Requests only the id, address and coordinate fields, which are the ones onActivityResult
     * reads; the result returns under placesRequestCode.
     */
    public void launchPlaceAutocomplete() {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this);
        startActivityForResult(intent, placesRequestCode);
    }

    public void readIntentExtras() {
        fromSetupAllSessions = getIntent().getStringExtra("FromSetupAllSessions");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == placesRequestCode) {
            // A picked place overwrites both address labels and the coordinate strings, then
            // clears the map down to one marker at the place at zoom 14. A cancelled pick changes
            // nothing, and an error status is only logged.
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                addressTxt_tp.setText(place.getAddress());
                addressBottomTxt.setText(place.getAddress());
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                this.googleMap.clear();
                GoogleMap t = this.googleMap;
                MarkerOptions f = new MarkerOptions();
                f.position(place.getLatLng());
                f.title("You");
                t.addMarker(f);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14.0f);
                this.googleMap.moveCamera(cameraUpdate);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("AddTraningSection", status.getStatusMessage());
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        // The saved-location list is reloaded each time the screen comes back to the foreground.
        initLocationList();
        super.onResume();
        // Location updates run only while the screen is in the foreground; onPause stops them.
        if (locationHelper != null) {
            locationHelper.startLocationUpdates();
        }
    }

    @Override
    protected void onPause() {
        if (locationHelper != null) {
            locationHelper.stopLocationUpdates();
        }
        super.onPause();

    }
}
