/*
 * Shows a summary of a pending trainer booking read from shared preferences, takes a card payment
 * through the Braintree Drop-in screen, and then posts the booking to the server. onCreate binds
 * the views, sends a "booking not completed" analytics event behind a progress indicator, and
 * fills in the summary; onResume reloads the customer ids each time. Tapping pay launches Drop-in
 * with request code 1, and its nonce flows through onActivityResult into submitBooking. The
 * server's answer arrives in onSuccess(BookingResponse), which opens one of two thank-you dialogs.
 * An optional discount screen, request code 10, returns an offer code and value that change the
 * shown total and are sent with the booking.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingCheckoutBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingCheckoutRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingResponse;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.booking.EventRequest;
import com.live.kanthaka.activites.booking.EventResponse;
import com.live.kanthaka.activites.booking.EventSender;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class BookLaterSummaryActivity extends AppCompatActivity implements EventSender.SendCallback ,
        BookingCheckoutRequest.BookingCheckoutListener
{
    Context context;

    /**
     * Posts the booking checkout; its result comes back through the BookingCheckoutListener
     * callbacks onSuccess(BookingResponse) and onError.
     */
    private BookingCheckoutRequest bookingPresenterMain;
    /**
     * Sends analytics events; its result comes back through onSuccess(EventResponse).
     */
    private EventSender bookingPresenter;
    /**
     * Owns the progress indicator that notifyBookingNotCompleted shows and the event callback
     * hides.
     */
    private BasePresenter activityPresenter;


    LinearLayout backBtn;

    Button make_payment_btn;
    LinearLayout total_session_lay;
    LinearLayout available_session_lay;

    RelativeLayout have_discount_code_lay;

    LinearLayout package_type_lay;

    TextView booking_sum_total_session_txt;

    TextView booking_sum_aval_session_txt;

    TextView booking_sum_session_duration_txt;

    TextView booking_sum_training_type_txt;

    TextView booking_sum_pkg_type_txt;

    TextView booking_sum_price_txt;

    TextView booking_sumry_code_txt;

    TextView booking_sum_sessino_type_txt;

    CheckBox booking_sum_checkBox;

    /**
     * Read once in onCreate and passed with every request from both presenters.
     */
    private String accessToken;
    private int trainerId;
    /**
     * Holds the "isrefel" extra from the discount screen; it stays "" until a discount is
     * returned, and it chooses the thank-you dialog in onSuccess.
     */
    private String offerIsRefel="";
    private String sessionDate="";
    private String sessionTime ="";
    private String address = "";
    private String trainingType = "";
    private String planType = "";
    private int sessionDuration;
    private String latitude="";
    private String longitude="";
    /**
     * The session fee in whole units; the fee and discount arithmetic and all price text use it.
     */
    private int price;
    private int userIdNumber;
    private String userId="";
    boolean paymentDone;
    /**
     * Filled from the Drop-in result just before submitBooking, which sends it.
     */
    private String paymentNonce="";
    private String offerCode="";
    /**
     * Kept as the discount screen's string; submitBooking and the discount total parse it as an
     * integer.
     */
    private String offerValue="";
    /**
     * Set to the booking id from a successful checkout response.
     */
    private int transactionId=0;
    /**
     * The total shown to the user, with the fee and any discount; it is never sent to the server.
     */
    private double totalPrice;
    private double transactionFee;
    /**
     * Starts equal to price; this is the price that submitBooking sends.
     */
    private int bookingPrice;
    private int sessionCount;
    /**
     * Nothing here changes it, so isNewCardUsed is always sent as false.
     */
    private boolean sessionIsVirtual=false;

    private FirebaseAnalytics firebaseAnalytics;


    private com.braintreepayments.api.BraintreeFragment braintreeClient;

    private String sessionType ="";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_later_summary);
        context = this;
        // Must run before loadBookingDetails, which writes into the bound TextViews and would
        // otherwise hit null fields.
        ButterKnife.bind(this);

        /****** client token *******/
        try {
            // If the token is rejected, the exception is dropped and braintreeClient stays null;
            // startPayment builds its own request from the same token and does not read this
            // field.
            braintreeClient = com.braintreepayments.api.BraintreeFragment.newInstance(this, AppConstants.clientToken);
        } catch (com.braintreepayments.api.exceptions.InvalidArgumentException e) {

        }

        /*********** get user access token ************/
        accessToken = SharedPrefs.getString2("AccessToken",context);
        bookingPresenterMain = new BookingCheckoutRequest(context, this);
        bookingPresenter = new EventSender(context,this);
        activityPresenter = new BasePresenter(context);
        // Needs accessToken and both presenters, so it must stay after them.
        this.notifyBookingNotCompleted();

        loadBookingDetails();
        setListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume keeps userId current when the user comes back from the discount
        // or payment screens, before submitBooking reads it.
        loadUserData();
    }


    /**
     * A single click handler serves three views and branches on the view id. Payment starts only
     * when a network is available; otherwise a toast is shown and nothing else happens.
     */
    public void submit(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.make_payment_btn) {
            if (AppUtils.isNetworkAvailable(context)) {
               startPayment();
            } else {
                ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
            }
        } else if (v.getId() == R.id.have_discount_code_lay) {
            openDiscountOffer();
        }
    }

    /**
     * Called only after Drop-in returns RESULT_OK and paymentNonce has been stored. It sends
     * bookingPrice, the raw session fee, rather than the displayed totalPrice; any discount
     * travels separately as offerCode and offerValue.
     */
    private void submitBooking() {

        String regId = "";
        // The push token is optional; when it is missing the device id is sent as an empty string.
        if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null) {
            regId = FirebaseInstanceId.getInstance().getToken();
        }

        BookingCheckoutBody body = new BookingCheckoutBody();
        body.setClientUserId(AppUtils.getUserRoleId(context));
        body.setCustomerId(userId);
        body.setDeviceId(regId);
        body.setDeviceType("android");
        body.setIsMasterTrainer(AppConstants.isMasterTrainer);
        body.setIsNewCardUsed(sessionIsVirtual);
        body.setLatitude(latitude);
        body.setLongitude(longitude);
        body.setOfferCode(offerCode);
        // An empty offerValue, meaning no discount was chosen, is sent as 0. Otherwise the string
        // must hold an integer, for example "10" becomes 10, or Integer.valueOf throws.
        body.setOfferValue(!offerValue.equalsIgnoreCase("")? Integer.valueOf(offerValue):0);
        body.setPaymentMethodNonce(paymentNonce);
        body.setPlanTypeName(planType);
        body.setPrice(bookingPrice);
        body.setSessionCounts(sessionCount);
        body.setSessionDuration(sessionDuration);
        body.setSessionType(sessionType);
        body.setTrainingTypeName(trainingType);

        bookingPresenterMain.send(body,accessToken);
    }

    /**
     * Passes the booking parameters as string extras, with numbers turned into text by ""+; only
     * user_id goes as an int. The reply comes back in onActivityResult under request code 10.
     */
    private void openDiscountOffer()
    {
        Log.e("isMasterTrainer",""+AppConstants.isMasterTrainer);
        Intent i = new Intent(this, DiscountOffer.class);
        i.putExtra("user_id",userIdNumber);
        i.putExtra("lat",latitude);
        i.putExtra("lon",longitude);
        i.putExtra("planType",planType);
        i.putExtra("duration",""+sessionDuration);
        i.putExtra("session_time",sessionTime);
        i.putExtra("price",""+price);
        i.putExtra("SessionCounts",""+sessionCount);
        i.putExtra("SessionType",""+sessionType);
        i.putExtra("isMasterTrainer",""+AppConstants.isMasterTrainer);
        startActivityForResult(i,10);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    /**
     * The signup record takes priority over the login profile. If neither parses, userIdNumber and
     * userId keep their earlier values.
     */
    private void loadUserData() {
        Gson gson = new Gson();
        String loginDetailJson = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        UserProfile profile = gson.fromJson(loginDetailJson, UserProfile.class);

        String signupDetailJson = SharedPrefs.getString2(AppConstants.signupDataKey, context);
        SignupSuccess signup = gson.fromJson(signupDetailJson, SignupSuccess.class);

        if (signup != null && !signup.equals("")) {
            userIdNumber = signup.getUserId();
            userId = signup.getCustomerId();
        } else if (profile != null && !profile.equals("")) {
            userIdNumber=profile.getUserId();
            userId = profile.getCustomerId();
        }



    }

    private void setListeners() {
        booking_sum_checkBox.setOnCheckedChangeListener(new BookLaterCheckedChangeListener(this));
    }

    /**
     * Reads the choices that earlier screens saved under the "boooking_*" keys. A numeric key is
     * parsed only when it is non-empty, so a missing key leaves the int at 0, but a non-numeric
     * value throws NumberFormatException.
     */
    private void loadBookingDetails() {
        String trainerIdStr = SharedPrefs.getString2("boooking_trainer_id", context);
        if (trainerIdStr != null && !trainerIdStr.isEmpty()) {
            trainerId = Integer.parseInt(trainerIdStr);
        }
        String priceStr = SharedPrefs.getString2("boooking_price", context);
        if (priceStr != null && !priceStr.isEmpty()) {
            price = Integer.parseInt(priceStr);
            bookingPrice = Integer.parseInt(priceStr);
        }
        String durationStr = SharedPrefs.getString2("boooking_session_duration", context);
        if (durationStr != null && !durationStr.isEmpty()) {
            sessionDuration = Integer.parseInt(durationStr);
        }

        planType = SharedPrefs.getString2("boooking_plan_type", context);
        trainingType = SharedPrefs.getString2("boooking_training_type",context);
        sessionType = SharedPrefs.getString2("boooking_session_type",context);

        sessionTime = SharedPrefs.getString2("boooking_session_time",context);

        sessionDate = SharedPrefs.getString2("boooking_session_date",context);


        // Location is read only for sessions that are not "Virtual" (compared ignoring case). For
        // virtual sessions latitude and longitude stay empty strings and are sent that way.
        if (sessionType == null || !sessionType.equalsIgnoreCase("Virtual")) {

            address = SharedPrefs.getString2("boooking_address", context);
            latitude = SharedPrefs.getString2("boooking_lat", context);
            longitude = SharedPrefs.getString2("boooking_lon", context);

            if (address != null && !address.isEmpty()) {

            }
        }

        if(!SharedPrefs.getString2("session_count",context).equalsIgnoreCase("")){
            sessionCount = Integer.parseInt(SharedPrefs.getString2("session_count",context));
        }

        //Set single session count
        if(planType != null && planType.equalsIgnoreCase("Single session")){
            // A single session replaces any stored count with 1, which then gets the 2-month
            // package text below.
            sessionCount = 1;
        }



        String masTrainerPkgName = "";
        // The package name depends only on AppConstants.isMasterTrainer.
        if(AppConstants.isMasterTrainer){
            masTrainerPkgName = "Elite Package";
        }else{
            masTrainerPkgName = "Professional Package";
        }
        // Validity follows the count: 36 gives 6 months, 12 gives 3 months, and anything else,
        // including 1 or 0, gives 2 months.
        if(sessionCount == 36){
            booking_sum_pkg_type_txt.setText(masTrainerPkgName+" : Valid for 6 months");
        }else if(sessionCount == 12){
            booking_sum_pkg_type_txt.setText(masTrainerPkgName+" : Valid for 3 months");
        }else{
            booking_sum_pkg_type_txt.setText(masTrainerPkgName+" : Valid for 2 months");
        }


        booking_sum_total_session_txt.setText(""+sessionCount);
        booking_sum_aval_session_txt.setText(""+sessionCount);
        booking_sum_sessino_type_txt.setText(""+sessionType);

        // Only 60 becomes "1 hour"; any other value is shown in minutes, for example 45 shows as
        // "45 mins".
        if(sessionDuration == 60){
            booking_sum_session_duration_txt.setText("1 hour");
        }else{
            booking_sum_session_duration_txt.setText(""+sessionDuration+" mins");
        }


        /**** compute transaction fee ***/
        transactionFee = (price * 2.9)/100 + 0.30;
        // The fee is 2.9% of the price plus 0.30, rounded to two decimals. For price 100 that is
        // 2.9 + 0.30 = 3.2, so totalPrice becomes 103.2.
        transactionFee = org.decimal4j.util.DoubleRounder.round(transactionFee,2);

        totalPrice = price + transactionFee;
        // Doubles print without trailing zeros, so the example reads "$103.2 (Session Fee:$100.00
        // + Transaction Fee: $3.2)"; the int price has ".00" appended.
        String priceFinal = "$"+totalPrice+" (Session Fee:$"+price+".00 + Transaction Fee: "+"$"+transactionFee+")";
        booking_sum_price_txt.setText(priceFinal);
    }

    private void startPayment()
    {
        // Turns on 3D Secure verification and turns off PayPal. Request code 1 sends the result to
        // the nonce branch of onActivityResult.
        DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.clientToken(AppConstants.clientToken);
        dropInRequest.requestThreeDSecureVerification(true);
        dropInRequest.disablePayPal();
        startActivityForResult(dropInRequest.getIntent(this), 1);
    }

    private void notifyBookingNotCompleted()
    {
        // Sent on every creation of the screen. The progress shown below is hidden by
        // onSuccess(EventResponse) on both its branches.
        EventRequest body = new EventRequest();
        body.setEventName("ToBookingSummary_BookingNotCompleted");
        body.setEventValue("true");
        body.setUserId(AppUtils.getUserRoleId(context));
        bookingPresenter.send(body, accessToken);
        activityPresenter.showProgress();
    }


    private void shareOfferCode()
    {
        // Shares the applied offer code as plain text through the system chooser.
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "FitCoach");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Welcome to FitCoach! You can download app from Play Store: https://play.google.com/store/apps/details?id=com.example.fitcoach&hl=en \n Use this offer code "+offerCode+" to get FitCoach Offers.");
        startActivity(Intent.createChooser(sendIntent, "Share link!"));
    }

    private void showSingleSessionThankYou()
    {
        // Shown when a successful booking's offerIsRefel is anything other than "false", including
        // the "" left when no discount was applied.
        View layout = View.inflate(this, R.layout.single_session_thankyou_popup, null );

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // Back presses and outside touches cannot close the dialog, so only its button is left to
        // act on it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button single_session_thankyou_btn = dialog.findViewById(R.id.single_session_tq_btn);


        TextView congotxt = dialog.findViewById(R.id.congoTxt);
        congotxt.setText(context.getString(R.string.congo_txt1));

        single_session_thankyou_btn.setOnClickListener(new BookLaterDialogHomeClickListener(this,dialog));

        dialog.show();
    }


    private void showOfferThankYou()
    {
        // Shown only when offerIsRefel is "false"; it displays the applied code and lets the user
        // share it.
        View layout = View.inflate(this, R.layout.thankyou_popup, null );

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button apply_code_tq_btn = dialog.findViewById(R.id.apply_code_tq_btn);
        Button tq_offercodeshareBtn = dialog.findViewById(R.id.tq_offercodeshareBtn);
        TextView congotxt = dialog.findViewById(R.id.tq_offer_codeTxt);

        if (offerCode!=null)
        congotxt.setText(offerCode);

        tq_offercodeshareBtn.setOnClickListener(v -> {
            // Share code handling
            shareOfferCode();
        });

        apply_code_tq_btn.setOnClickListener(new BookLaterDialogHomeTapListener(this,dialog));

        dialog.show();
    }



    @Override
    public void onSuccess(BookingResponse response, String message) {
        // On status 200 the payment flag is saved and the whole response is stored as JSON under
        // bookTrainerApiDataKey.
        if (response.getStatus() == 200) {
            SharedPrefs.saveString("ispayment","done",context);


            Gson gson = new Gson();
            String jsonStr = gson.toJson(response);
            SharedPrefs.saveString(AppConstants.bookTrainerApiDataKey, jsonStr, context);
            transactionId = response.getBookingId();
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        /*******Firebase event track**********/
            Bundle params = new Bundle();
            // The purchase event records the price from the server response, not the local
            // totalPrice.
            params.putInt(FirebaseAnalytics.Param.QUANTITY,sessionCount);
            params.putString(FirebaseAnalytics.Param.ORIGIN,planType);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME,trainingType);
            params.putDouble(FirebaseAnalytics.Param.PRICE,response.getPrice());
            params.putString(FirebaseAnalytics.Param.CURRENCY,"USD");

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE,params);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setCurrentScreen(this,"ECOMMERCEPURCHASE","PURCHASE");
            /*******Firebase event track**********/
            firebaseAnalytics.setMinimumSessionDuration(20000);
            //Sets the session expiration timeout period.
            firebaseAnalytics.setSessionTimeoutDuration(500);

            // Only "false" (compared ignoring case) shows the offer-code dialog. A null value, "",
            // or any other text shows the single-session dialog.
            if (offerIsRefel!=null && offerIsRefel.equalsIgnoreCase("false"))
            {
                      /// if promoission showing different
                showOfferThankYou();
            }
            else
            {
                showSingleSessionThankYou();
            }

        } else {
            // A non-200 booking response is shown as an alert through onError.
            onError(response.getMessage());
        }
    }

    @Override
    public void onSuccess(EventResponse response, String message)
    {
        // The progress indicator from notifyBookingNotCompleted is hidden whatever the status;
        // only a non-200 status also shows an alert.
        if(response.getStatus() == 200)
        {

            activityPresenter.hideProgress();


        }else{
            activityPresenter.hideProgress();
            onError(response.getMessage());
        }

    }

    @Override
    public void onError(String message) {
        // Both presenters report failures here, and each one appears as an alert dialog.
        DialogUtils.showAlert(context,message,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The condition lets every request-1 result through, so that cancel and error can be
        // handled below. Request 10 goes on only with RESULT_OK.
        if (resultCode == RESULT_OK || requestCode == 1) {

            if(requestCode == 10 && data != null && !data.equals("")) {

                offerCode = data.getStringExtra("offer_code");
                offerValue = data.getStringExtra("offer_value");
                offerIsRefel = data.getStringExtra("isrefel");

                // A missing value, the literal text "null", or "" means no discount, and the total
                // stays unchanged.
                if(offerValue != null && !offerValue.equalsIgnoreCase("null") && !offerValue.equalsIgnoreCase("")){
                    // Example: price 100, fee 3.2 and offer "10" give 93.2. offerValue must parse
                    // as an integer.
                    double totalPriceNew = price + transactionFee - Integer.parseInt(offerValue);
                    totalPriceNew = org.decimal4j.util.DoubleRounder.round(totalPriceNew,2);
                    String priceFinal = "";
                    // A value of "0" shows "Free Session", although the total is still computed
                    // and stored.
                    if(offerValue.equalsIgnoreCase("0")){
                        priceFinal = "Free Session";
                    }else{
                        priceFinal = "$"+totalPriceNew+" (Session Fee:$"+price+".00 + Transaction Fee: "+"$"+transactionFee+" - Discount:$"+offerValue+")";
                    }
                    booking_sum_price_txt.setText(priceFinal);
                    booking_sumry_code_txt.setText("Discount code applied");
                    // total price with discount
                    totalPrice = totalPriceNew;
                }
            }


            if(requestCode == 1) {
                // The nonce from a successful Drop-in result is stored and the booking is
                // submitted straight away.
                if (resultCode == RESULT_OK) {
                    // send the payment method nonce to the server
                    DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                    paymentNonce = result.getPaymentMethodNonce().getNonce();
                    submitBooking();
                } else if (resultCode != RESULT_CANCELED) {
                    Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                    onError(""+error.getMessage());
                }
            }
        }
    }
}
