/*
 * Lets the user pick personal training or yoga, sends an analytics event for the choice and, once
 * the server confirms it, opens the next booking screen. A tap sets the static training type and
 * event tag, then submitBooking sends the event and shows a progress dialog. onSuccess or onError
 * receives the reply. Only a status of 200 reaches openNextScreen, which picks the next screen
 * from the static plan type and booking flow. Any other status shows an alert and keeps the user
 * here.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.booking.EventRequest;
import com.live.kanthaka.activites.booking.EventResponse;
import com.live.kanthaka.activites.booking.EventSender;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class ChooseTrainingTypeActivity extends AppCompatActivity implements EventSender.SendCallback {
    LinearLayout backBtn;
    TextView dismiss_txt;
    LinearLayout personalTrainerLayout;
    LinearLayout trainerYogaLayout;
    private Context context;
    private String accessToken;
    private EventSender bookingApi;
    private BasePresenter loadingDialog;
    /**
     * Set in submit just before submitBooking, and used there as the event name.
     */
    private String SESSION_TAG = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_training_type);


        context = this;

        // Binding must follow setContentView so the layout's views already exist.
        ButterKnife.bind(this);

        // EventSender reports back to this activity through onSuccess and onError.
        bookingApi = new EventSender(context, this);
        loadingDialog = new BasePresenter(context);
        // The access token is read once here and reused for every event sent from this screen.
        accessToken = SharedPrefs.getString2("AccessToken", context);

    }

    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
        else if (view.getId() == R.id.dismiss_txt) {
            ToastUtils.showDismissAlert(this);
        }
        else if (view.getId() == R.id.personalTrainerLayout) {
            // The choice is stored in the shared static trainingTypeKey. clearBookingPrefs later
            // copies it into prefs, and other screens can read it directly.
            AppConstants.trainingTypeKey = "General Training";
            SESSION_TAG = "NotBookedSession_PersonalTrainer";
            submitBooking();
        }
        else if (view.getId() == R.id.trainerYogaLayout) {
            AppConstants.trainingTypeKey = "Yoga";
            SESSION_TAG = "NotBookedSession_Yoga";
            submitBooking();
        }
    }

    /* Stores the current booking selection, clearing any previously chosen trainer */
    private void clearBookingPrefs() {
        // The trainer-specific keys are blanked. The others are copied from AppConstants as text,
        // where a null static becomes "null".
        SharedPrefs.saveString("boooking_trainer_id", "", context);
        SharedPrefs.saveString("boooking_trainer_review", "", context);
        SharedPrefs.saveString("boooking_price", "" + AppConstants.sessionPrice, context);
        SharedPrefs.saveString("boooking_session_duration", "" + AppConstants.sessionDuration, context);
        SharedPrefs.saveString("boooking_trainer_fname", "", context);
        SharedPrefs.saveString("boooking_trainer_lname", "", context);
        SharedPrefs.saveString("boooking_trainer_profile", "", context);
        SharedPrefs.saveString("boooking_trainer_rating", "", context);
        SharedPrefs.saveString("boooking_address", "" + AppConstants.selectedAddress, context);
        SharedPrefs.saveString("boooking_lat", "" + AppConstants.selectedLatitude, context);
        SharedPrefs.saveString("boooking_lon", "" + AppConstants.selectedLongitude, context);
        SharedPrefs.saveString("boooking_plan_type", "" + AppConstants.planTypeNameKey, context);
        SharedPrefs.saveString("boooking_training_type", "" + AppConstants.trainingTypeKey, context);
        SharedPrefs.saveString("boooking_session_date", "" + AppConstants.sessionDateKey, context);
        SharedPrefs.saveString("boooking_session_time", "" + AppConstants.sessionTimeKey, context);
        SharedPrefs.saveString("boooking_session_type", "" + AppConstants.sessionType, context);
    }

    /* Reports the chosen training type before moving on */
    private void submitBooking() {
        EventRequest request = new EventRequest();
        request.setEventName(SESSION_TAG);
        // The event value is always "true". The event name alone tells the two choices apart.
        request.setEventValue("true");
        request.setUserId(AppUtils.getUserRoleId(context));

        bookingApi.send(request, accessToken);
        // The progress dialog stays up until onSuccess or onError hides it.
        loadingDialog.showProgress();
    }

    @Override
    public void onSuccess(EventResponse response, String tag) {
        // Only status 200 moves on. Any other status is shown through onError using the response's
        // message.
        if (response.getStatus() == 200) {
            loadingDialog.hideProgress();

            openNextScreen();
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        loadingDialog.hideProgress();

        // The alert is tied to this activity, and the user stays on this screen to retry.
        DialogUtils.showAlert(context, msg, this);
    }

    /* Opens the summary for a package bought now, otherwise the date and time selection screen */
    public void openNextScreen() {
        Intent cdtIntent;

        // Example: plan "package" with flow "PurchaseNow" saves the booking prefs and time zone,
        // then opens BookLaterSummaryActivity. Plan "Package" with any other flow, or a
        // non-package plan, opens ChooseDateAndTimeActivity.
        if (AppConstants.planTypeNameKey != null && AppConstants.planTypeNameKey.equalsIgnoreCase("Package")) {
            if (AppConstants.bookingFlow != null && AppConstants.bookingFlow.equalsIgnoreCase("PurchaseNow")) {
                clearBookingPrefs();
                com.google.gson.Gson gsonF = new com.google.gson.Gson();
                UserProfile profile = gsonF.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);

                // The session time zone pref is updated only when the stored profile parses and
                // has a time zone.
                if (profile != null && !profile.equals("") && profile.getTimezone() != null) {
                    SharedPrefs.saveString(AppConstants.sessionTimeZoneKey, "" + profile.getTimezone(), context);
                }

                cdtIntent = new Intent(context, BookLaterSummaryActivity.class);
            } else {
                cdtIntent = new Intent(context, ChooseDateAndTimeActivity.class);
            }
        } else {
            cdtIntent = new Intent(context, ChooseDateAndTimeActivity.class);
        }

        // This activity is not finished, so going back from the next screen returns here.
        startActivity(cdtIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide pairs with the forward slide used when this screen is left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
