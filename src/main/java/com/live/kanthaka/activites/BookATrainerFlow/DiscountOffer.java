/*
 * Collects an offer code, checks that it is not empty and sends it with booking details from the
 * launching intent through OfferCodeRequest. A successful reply that carries both a code and a
 * value is handed back with setResult(RESULT_OK), and the screen closes. Any other reply is shown
 * in an alert and the user stays here. The caller must launch this for a result and supply the
 * extras, in particular numeric "SessionCounts" and "duration".
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.OfferCodeBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.OfferCodeRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.OfferCodeResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class DiscountOffer extends AppCompatActivity implements OfferCodeRequest.OfferCodeListener {
    LinearLayout backBtn;
    Button discount_apply_btn;
    EditText discount_editxt;
    private Context context;
    private OfferCodeRequest discountApi;
    private int userId;
    /**
     * These "" defaults are replaced by getStringExtra, which gives null for a missing extra.
     */
    private String lat = "";
    private String lon = "";
    private String sessionTime;
    private String price;
    private String accessToken;
    /**
     * Filled only from a successful reply and sent back in returnResult.
     */
    private String offerCode = "";
    private String offerValue = "";
    private String planType;
    private String duration;
    private String sessionCounts = "";
    private String sessionType = "";
    /**
     * Taken from the reply's referral-code flag and returned under "isrefel".
     */
    private boolean refundable;
    private String isMasterTrainer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_discount_offer);

        context = this;

        ButterKnife.bind(this);

        discountApi = new OfferCodeRequest(context, this);

        accessToken = SharedPrefs.getString2("AccessToken", context);

        readIntentExtras();

    }

    public void submit(View view) {

        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.discount_apply_btn) {
            if (validateCode()) {
                applyDiscount();
            }
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "user_id" extra gives 0.
            userId = intent.getIntExtra("user_id", 0);
            lat = intent.getStringExtra("lat");
            lon = intent.getStringExtra("lon");
            planType = intent.getStringExtra("planType");
            duration = intent.getStringExtra("duration");
            sessionTime = intent.getStringExtra("session_time");
            price = intent.getStringExtra("price");
            sessionCounts = intent.getStringExtra("SessionCounts");
            sessionType = intent.getStringExtra("SessionType");
            sessionType = intent.getStringExtra("SessionType");
            isMasterTrainer = intent.getStringExtra("isMasterTrainer");
            Log.e("isMasterTrainer", "" + isMasterTrainer);

        }
    }

    private void returnResult() {
        Intent returnIntent = new Intent();

        returnIntent.putExtra("offer_code", offerCode);
        // The value and referral flag go back as strings, for example "true" or "false" for the
        // flag.
        returnIntent.putExtra("offer_value", "" + offerValue);
        returnIntent.putExtra("isrefel", "" + refundable);

        // The result must be set before finish() so the caller receives it.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void applyDiscount() {
        // This local offerCode shadows the field; the field keeps only the code the server
        // returns.
        String offerCode = discount_editxt.getText().toString().trim();

        if (AppUtils.isNetworkAvailable(context)) {
            OfferCodeBody requestBody = new OfferCodeBody();
            requestBody.setOfferCode(offerCode);
            requestBody.setUserId(userId);
            requestBody.setPlanTypeName(planType);
            requestBody.setPrice(price);
            requestBody.setSessionTime(sessionTime);
            // sessionCounts and duration must hold decimal integers. parseInt and valueOf throw
            // NumberFormatException on null or other text.
            requestBody.setSessionCount(Integer.parseInt(sessionCounts));
            requestBody.setSessionType(sessionType);
            requestBody.setSessionDuration(Integer.valueOf(duration));
            // Boolean.valueOf gives true only for "true" in any case, so null or other text sends
            // false.
            requestBody.setIsMasterTrainer(Boolean.valueOf(isMasterTrainer));

            // Location is only sent for in-person sessions
            if (sessionType != null && sessionType.equalsIgnoreCase("InPerson")) {
                // Example: "inperson" sends the intent's lat and lon, while "Virtual" or a null
                // type sends empty strings.
                requestBody.setLatitude(lat);
                requestBody.setLongitude(lon);
            } else {
                requestBody.setLatitude("");
                requestBody.setLongitude("");
            }

            // The reply arrives later through onSuccess or onError.
            discountApi.applyOfferCode(requestBody, accessToken);
        } else {
            // Without a network connection, only a toast is shown and no request is sent.
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    @Override
    public void onSuccess(OfferCodeResponse response, String tag) {
        String errorMsg;
        // Status 200 with both code and value present returns the result. Status 200 with either
        // one null shows the offer code status as the error, and any other status shows the
        // message.
        if (response.getStatus() == 200) {
            offerCode = response.getOfferCode();
            offerValue = response.getOfferValue();
            refundable = response.getIsReferralCode();
            if (offerCode != null && offerValue != null) {
                returnResult();
            } else {
                errorMsg = response.getOfferCodeStatus();
                onError(errorMsg);
            }

        } else {
            errorMsg = response.getMessage();

            onError(errorMsg);
        }
    }

    @Override
    public void onError(String msg) {

        // The screen stays open after the alert so another code can be tried.
        DialogUtils.showAlert(context, msg, this);
    }

    public boolean validateCode() {

        // Only empty input is rejected here. Whitespace-only input passes and is trimmed to "" in
        // applyDiscount.
        if (discount_editxt.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.enter_discount_code_txt), this);

            return false;
        }



        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
