/*
 * Lets the user either set up sessions or go on to purchase, and the path depends on the shared
 * session type in AppConstants. For non-virtual sessions, the user picks a city through Places
 * autocomplete, which sends a LocationRequest through ClientTokenPresenter. The response's
 * master-trainer flag is written into the stored user profile and decides which screen opens next:
 * the package or duration screen, or the trainer type screen. State moves between screens through
 * static fields in AppConstants and BookTrainerFragment and through SharedPrefs, not through
 * intent extras. onCreate has to bind views and run initialize before any click is handled.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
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
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class BookTrainerNowOrLaterActivity extends AppCompatActivity
        implements ClientTokenPresenter.ClientTokenListener {

    private Context context;
    /**
     * Request code that marks the autocomplete result in onActivityResult. Results with any other
     * code are ignored there.
     */
    private int requestCode = 1;

    /**
     * These view fields are package-private so the view binding class can assign them when
     * ButterKnife.bind runs in onCreate.
     */
    LinearLayout backBtn;

    RelativeLayout continueToBookLay;

    RelativeLayout continueToPurchaseLay;

    Button chooseCityBtn;

    Button continuePBtn;

    private ClientTokenPresenter bookingPresenter;

    /**
     * Coordinates stay empty until a place is chosen; sendBookingRequest runs only after
     * onActivityResult has set them.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Read once in initialize and sent with every client token request.
     */
    private String accessToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_trainer_now_or_later);
        context = this;
        // Binding must come before initialize, because initialize hides chooseCityBtn, which is
        // null until bound.
        ButterKnife.bind(this);

        initialize();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Uses the reverse of the slide animation used when moving forward.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler for all five bound clickable views; it picks the action by the clicked view's
     * id.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.continueToBookLay) {
            openSessionSetup();
        } else if (view.getId() == R.id.continueToPurchaseLay) {
        } else if (view.getId() == R.id.chooseCityBtn) {

            openPlaceAutocomplete();
        } else if (view.getId() == R.id.continuePBtn) {

            // Only the Virtual session type (any letter case) can continue straight to trainer
            // type. Any other type, including null, gets the choose-city alert, because for those
            // types the city result drives the next step.
            if(AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")){
                AppConstants.bookingFlow = "PurchaseNow";
                Intent intent = new Intent(context, TrainerTypeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else{
                DialogUtils.showAlert(this, context.getResources().getString(R.string.please_choose_city), this);
            }

        }
    }

    /**
     * Clears the saved package selection first, so a previous choice does not carry over.
     */
    private void openNextScreen() {
        SharedPrefs.saveString(AppConstants.selectedPackageKey, "", context);

        Intent intent;

        // A bookingType of "single_session" (any case) opens the duration screen. Anything else,
        // including null, opens package entry.
        if (BookTrainerFragment.bookingType != null && BookTrainerFragment.bookingType.equalsIgnoreCase("single_session")) {
            intent = new Intent(context, SessionDurationActivity.class);
        } else {
            intent = new Intent(context, EnterIntoPackageActivity.class);
        }

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        AppConstants.bookingFlowStarted = true;
    }

    private void openSessionSetup() {
        // Sets the flow before choosing the destination, so both screens see "BookATrainer".
        AppConstants.bookingFlow = "BookATrainer";
        Intent intent;

        if(AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")){
            intent = new Intent(context, ChooseTimezoneActivity.class);
            // The extra is stored as the String "false", not a boolean, so it has to be read back
            // as a string.
            intent.putExtra("FromSetupAllSessions","false");
        }else{
            intent = new Intent(context, AddTraningSectionActivity.class);

        }

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void initialize() {
        // The guard avoids initializing Places again when the activity is recreated. It must run
        // before openPlaceAutocomplete builds its intent.
        if (!Places.isInitialized()) {
            Places.initialize(this, getResources().getString(R.string.google_maps_key));
        }
        accessToken = SharedPrefs.getString2("AccessToken", context);

        // The presenter reports back through this activity's onSuccess and onError.
        bookingPresenter = new ClientTokenPresenter(context, this);

        // Virtual sessions need no city
        if (AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")) {
            chooseCityBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccess(ClientTokenResponse response, String message) {

        // Only status 200 continues. Any other status shows the response message through onError.
        if (response.getStatus() == 200) {
            AppConstants.bookingFlow = "PurchaseNow";
            // The master-trainer flag is kept in two places: the static AppConstants field and the
            // persisted login profile below.
            AppConstants.isMasterTrainer = response.getShowOnlyMasterTrainersPricing();
            Gson gson;
            UserProfile userProfile;
            // Both branches read the stored login JSON, set the flag to match the response, and
            // write the profile back under the same key.
            if(response.getShowOnlyMasterTrainersPricing()){
                gson = new Gson();
                userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey,context),UserProfile.class);
                userProfile.setIsMasterTrainer(true);
                String userJson = gson.toJson(userProfile);
                SharedPrefs.saveString(AppConstants.loginDataKey, userJson, context);

            }else{
                gson = new Gson();
                userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey,context),UserProfile.class);
                userProfile.setIsMasterTrainer(false);
                String userJson = gson.toJson(userProfile);
                SharedPrefs.saveString(AppConstants.loginDataKey, userJson, context);
            }


            // When the flag is true, the flow goes on to the package or duration screens; when it
            // is false, it goes to trainer type selection.
            if(response.getShowOnlyMasterTrainersPricing()){
                // A null token leaves any earlier AppConstants.clientToken unchanged.
                if (response.getClientToken() != null) {
                    UserProfile userProfile1 = new UserProfile();
                    userProfile1.setClientToken(response.getClientToken());
                    AppConstants.clientToken = response.getClientToken();
                }


                openNextScreen();
            }else{
                Intent intent = new Intent(context, TrainerTypeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }

    public void openPlaceAutocomplete() {
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so the comparison uses this.requestCode explicitly.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                // Coordinates become decimal strings; for example, a latitude of 12.97 is stored
                // as "12.97".
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);


                //Static variable keys
                AppConstants.selectedLatitude = latitude;
                AppConstants.selectedLongitude = longitude;
                // The chosen address is also copied into AppConstants for later screens.
                AppConstants.selectedAddress = place.getAddress();

                //send booking request
                sendBookingRequest();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On error the status is only logged. A cancelled pick matches neither branch, so
                // nothing happens.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("BookTNowOrLaterActivity", status.getStatusMessage());
            }
        }
    }

    private void sendBookingRequest() {
        // Without a network connection, a toast is shown and no request is sent. Choosing a city
        // again retries.
        if (AppUtils.isNetworkAvailable(context)) {

            LocationRequest request = new LocationRequest();
            // The user id sent is the value returned by AppUtils.getUserRoleId.
            request.setUserId(AppUtils.getUserRoleId(context));
            request.setLatitude(latitude);
            request.setLongitude(longitude);


            bookingPresenter.fetchClientToken(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }
}
