/*
 * Booking-flow screen where the user picks a 45- or 60-minute session. onCreate binds the views,
 * and loadPrices reads the single-session prices from the stored login profile, choosing the price
 * list by master-trainer status and AppConstants.sessionType. submit stores the chosen duration
 * and price in static AppConstants fields and opens ChooseTrainingTypeActivity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class SessionDurationActivity extends AppCompatActivity {
    private Context context;
    /**
     * These hold the parsed prices that submit uses. They stay 0 when loadPrices returns early.
     */
    private int price60Value;
    private int price45Value;

    LinearLayout backBtn;

    TextView dismiss_txt;


    LinearLayout duration_lay;

    LinearLayout duration60_lay;

    TextView price45Txt;

    TextView price45Txt2;

    TextView price60Txt;

    TextView price60Txt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_duration);
        context = this;
        ButterKnife.bind(this);

        // For setting price of 45 and 60 minutes
        loadPrices();
    }

    /**
     * Master-trainer prices apply when the profile flag is true or AppConstants.isMasterTrainer is
     * set. A sessionType of "InPerson" (in any case) selects the in-person list, any other
     * non-null value selects the virtual list, and null gives empty prices.
     */
    private void loadPrices() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        UserProfile userData = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        if (userData != null && !userData.equals("")) {
            String price60 = null;
            String price45 = null;
            if ((userData.getIsMasterTrainer() != null && userData.getIsMasterTrainer())
                    || AppConstants.isMasterTrainer) {
                if (AppConstants.sessionType == null) {
                    price45 = "";
                    price60 = "";
                } else if (AppConstants.sessionType.equalsIgnoreCase("InPerson")) {
                    price60 = userData.getPriceListInPersonForMasterTrainer().getSingleSession().getHour();
                    price45 = userData.getPriceListInPersonForMasterTrainer().getSingleSession().getMinute();
                } else {
                    price60 = userData.getPriceListVirtualForMasterTrainer().getSingleSession().getHour();
                    price45 = userData.getPriceListVirtualForMasterTrainer().getSingleSession().getMinute();
                }
            } else {
                if (AppConstants.sessionType == null) {
                    price45 = "";
                    price60 = "";
                } else if (AppConstants.sessionType.equalsIgnoreCase("InPerson")) {
                    price60 = userData.getPriceListInPerson().getSingleSession().getHour();
                    price45 = userData.getPriceListInPerson().getSingleSession().getMinute();
                } else {
                    price60 = userData.getPriceListVirtual().getSingleSession().getHour();
                    price45 = userData.getPriceListVirtual().getSingleSession().getMinute();
                }
            }

            // An empty price stops here, leaving both values at 0 and the price texts as the
            // layout set them; a later duration tap then stores a sessionPrice of 0.
            if (price60.isEmpty() || price45.isEmpty()) {
                return;
            }
            // The first character is dropped before parsing. A price "$60" becomes "60" and is
            // stored as 60, while the text view shows the full string as "$60.".
            String priceA = price60.substring(1);
            String priceB = price45.substring(1);
            Log.e("60 price", "" + priceA);
            Log.e("45 price", "" + priceB);
            price60Value = Integer.parseInt(priceA);
            price45Value = Integer.parseInt(priceB);
            price60Txt.setText(price60 + ".");
            price45Txt.setText(price45 + ".");
        }
    }

    /**
     * Click handler shared by the four bound views. Each duration tap writes sessionDuration and
     * sessionPrice together before opening the next screen, so the two static fields always change
     * as a pair.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.dismiss_txt) {
            ToastUtils.showDismissAlert(this);
        } else if (view.getId() == R.id.duration_lay) {
            AppConstants.sessionDuration = 45;
            AppConstants.sessionPrice = price45Value;
            openTrainingTypeScreen();
        } else if (view.getId() == R.id.duration60_lay) {
            AppConstants.sessionDuration = 60;
            AppConstants.sessionPrice = price60Value;
            openTrainingTypeScreen();
        }
    }

    private void openTrainingTypeScreen() {
        // Logs the price that was just stored, then starts the next screen with a forward slide.
        Log.e("price", "" + AppConstants.sessionPrice);
        Intent intent = new Intent(context, ChooseTrainingTypeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse of the slide used when the next screen opens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
