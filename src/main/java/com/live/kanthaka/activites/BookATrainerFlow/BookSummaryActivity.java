/*
 * Shows a summary of the trainer session chosen earlier, built from values saved in SharedPrefs,
 * and lets the user pick a card or a discount and then pay through the Braintree drop-in. onCreate
 * binds the views, creates the Braintree fragment and the request helpers, sends an
 * incomplete-booking event behind a progress indicator, fills the summary and attaches the
 * checkbox listener, while onResume reloads the user's ids. The payment button opens the drop-in
 * under request code 1; its result stores the nonce and calls submitBooking, which builds a
 * SessionBookingBody from the fields and posts it. Booking replies arrive in the onSuccess
 * overloads, which store the reply, log a purchase event and show one of two thank-you dialogs
 * chosen by isRefel. The discount screen returns under request code 10 and replaces the displayed
 * total and the offer fields that the next booking body sends.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingCheckoutRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingResponse;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingResult;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.booking.EventRequest;
import com.live.kanthaka.activites.booking.EventResponse;
import com.live.kanthaka.activites.booking.EventSender;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.decimal4j.util.DoubleRounder;

/**
 * Implements the listeners for the booking request, the checkout request, the event sender and
 * Braintree nonce creation, so all their replies land in this activity's onSuccess, onError and
 * onPaymentMethodNonceCreated methods.
 */
public class BookSummaryActivity extends AppCompatActivity implements SessionBookingRequest.SessionBookingListener, PaymentMethodNonceCreatedListener, EventSender.SendCallback, BookingCheckoutRequest.BookingCheckoutListener {

    @BindView(R.id.backBtn)
    LinearLayout backBtn;

    @BindView(R.id.card_details_lay)
    RelativeLayout card_details_lay;

    @BindView(R.id.have_discount_code_lay)
    RelativeLayout have_discount_code_lay;

    @BindView(R.id.package_type_lay)
    LinearLayout package_type_lay;

    @BindView(R.id.total_session_lay)
    LinearLayout total_session_lay;

    @BindView(R.id.available_session_lay)
    LinearLayout available_session_lay;

    @BindView(R.id.make_payment_btn)
    Button make_payment_btn;

    @BindView(R.id.booking_sum_checkBox)
    CheckBox booking_sum_checkBox;

    @BindView(R.id.booking_sum_imageview)
    ImageView booking_sum_imageview;

    @BindView(R.id.booking_sum_trophy1)
    ImageView booking_sum_trophy1;

    @BindView(R.id.booking_sum_trophy2)
    ImageView booking_sum_trophy2;

    @BindView(R.id.booking_sum_trophy3)
    ImageView booking_sum_trophy3;

    @BindView(R.id.booking_sum_trophy4)
    ImageView booking_sum_trophy4;

    @BindView(R.id.booking_sum_trophy5)
    ImageView booking_sum_trophy5;

    @BindView(R.id.booking_sum_trainer_name_txt)
    TextView booking_sum_trainer_name_txt;

    @BindView(R.id.booking_review_txt)
    TextView booking_review_txt;

    @BindView(R.id.booking_sumry_code_txt)
    TextView booking_sumry_code_txt;

    @BindView(R.id.booking_sum_total_session_txt)
    TextView booking_sum_total_session_txt;

    @BindView(R.id.booking_sum_aval_session_txt)
    TextView booking_sum_aval_session_txt;

    @BindView(R.id.booking_sum_pkg_type_txt)
    TextView booking_sum_pkg_type_txt;

    @BindView(R.id.booking_sum_session_date)
    TextView booking_sum_session_date;

    @BindView(R.id.booking_sum_session_time)
    TextView booking_sum_session_time;

    @BindView(R.id.booking_sum_session_duration_txt)
    TextView booking_sum_session_duration_txt;

    @BindView(R.id.booking_sum_session_location)
    TextView booking_sum_session_location;

    @BindView(R.id.booking_sum_training_type_txt)
    TextView booking_sum_training_type_txt;

    @BindView(R.id.booking_sum_sessino_type_txt)
    TextView booking_sum_sessino_type_txt;

    @BindView(R.id.booking_sum_card_holder_txt)
    TextView booking_sum_card_holder_txt;

    @BindView(R.id.booking_sum_card_no_txt)
    TextView booking_sum_card_no_txt;

    @BindView(R.id.booking_sum_price_txt)
    TextView booking_sum_price_txt;

    /**
     * Set from the discount screen's "isrefel" extra; only the exact value "false" (any case)
     * picks the thank-you dialog with the offer code, while anything else, including the initial
     * empty string or null, picks the single-session dialog.
     */
    private String isRefel= "";

    /**
     * The braintree client.
     */
    private BraintreeFragment braintreeClient;

    /**
     * To check the checkbox.
     */
    boolean checkBoxChecked;

    Context context;

    /**
     * Expected as yyyy-MM-dd; populateSummary reformats it for display and submitBooking sends it
     * unchanged.
     */
    private String sessionDate = "";

    private String sessionTime = "";

    /**
     * Whole-dollar discount as text from the discount screen; empty means no discount, and
     * submitBooking parses it with Integer.valueOf, so a non-integer value throws there.
     */
    private String offerValue = "";


    private SessionBookingRequest bookingPresenter;
    private BookingCheckoutRequest bookingHelper;
    /**
     * userEmail holds the customer id from the stored signup or login data, not an email address.
     */
    private String accessToken, userEmail = "";

    /**
     * Starts equal to sessionFee; this copy is sent as the booking price, while sessionFee feeds
     * the displayed totals and the discount screen.
     */
    private int sessionPrice;
    /**
     * The session duration.
     */
    int durationMinutes;

    /**
     * The total price.
     */
    private double totalPrice, transactionFee;

    /**
     * Filled in populateSummary; for virtual sessions address stays empty, so the booking goes out
     * without a location.
     */
    String address = "", sessionType = "", trainingType = "", planType = "";

    String latitude = "", longitude = "";

    /**
     * Read from the stored session count and forced to 1 for the "Single session" plan; it drives
     * the package validity text, the session rows and the analytics quantity.
     */
    int sessionCount;

    private FirebaseAnalytics analytics;

    /**
     * Sends the incomplete-booking event; its reply arrives in onSuccess(EventResponse).
     */
    private EventSender bookingTracker;

    /**
     * The userId.
     */
    private int userId, trainerId, sessionFee;

    /**
     * Shown when the event is sent in onCreate and hidden when the event reply arrives.
     */
    private BasePresenter progressHelper;

    /**
     * paymentNonce is filled by the card screen (request 3), the drop-in (request 1) or the
     * Braintree nonce callback; only the drop-in path submits the booking at once.
     */
    private String paymentNonce = "", offerCode = "";

    /**
     * Starts at 0 and goes into each booking body; replaced by the id from a successful booking
     * reply.
     */
    int bookingId = 0;

    /**
     * Taken from the card screen's result; stays false if that screen never returns RESULT_OK.
     */
    private boolean newCardAdded = false;


    /**
     * Click handler that dispatches on the clicked view's id; a view with any other id does
     * nothing.
     */
    public void submit(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.card_details_lay) {
            // The card screen answers through request code 3 with a nonce and a new-card flag.
            startActivityForResult(new Intent(context, PaymentActivity.class), 3);
        } else if (v.getId() == R.id.make_payment_btn) {
            // Payment starts only with a network connection; without one a toast explains and no
            // drop-in opens.
            if (AppUtils.isNetworkAvailable(context)) {
                launchPaymentDropIn();
            } else {
                ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
            }
        } else if (v.getId() == R.id.have_discount_code_lay) {
            openDiscountOffer();
        }
    }

    /**
     * Passes the session details as string extras, converting numbers with + "", and waits for
     * request code 10, whose result onActivityResult applies to the displayed price.
     */
    private void openDiscountOffer() {
        Log.e("isMasterTrainer",""+AppConstants.isMasterTrainer);
        Intent i = new Intent(BookSummaryActivity.this, DiscountOffer.class);
        i.putExtra("user_id", userId);
        i.putExtra("lat", latitude);
        i.putExtra("lon", longitude);
        i.putExtra("planType", planType);
        i.putExtra("duration", durationMinutes + "");
        i.putExtra("session_time", sessionTime);
        i.putExtra("price", sessionFee + "");
        i.putExtra("SessionCounts", sessionCount + "");
        i.putExtra("SessionType", sessionType + "");
        i.putExtra("isMasterTrainer",AppConstants.isMasterTrainer+"");
        startActivityForResult(i, 10);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Runs on every onResume; signup data wins over login data when both parse, and if neither
     * does, userId and userEmail keep their previous values.
     */
    private void loadUserDetails() {
        Gson gson = new Gson();
        UserProfile profile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess signupSuccess = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);

        if (signupSuccess != null && !signupSuccess.equals("")) {
            userId = signupSuccess.getUserId();
            userEmail = signupSuccess.getCustomerId();
        } else if (profile != null && !profile.equals("")) {
            userId = profile.getUserId();
            userEmail = profile.getCustomerId();
        }
    }

    /*Handle checkbox changes*/
    private void setupCheckBoxListener() {
        booking_sum_checkBox.setOnCheckedChangeListener(new SummaryCheckedChangeListener(this));
    }

    /**
     * Submit booking data to server
     */
    private void submitBooking() {
        // An empty device id is sent when no Firebase token is available.
        String fireBaseID = "";
        if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null) {
            fireBaseID = FirebaseInstanceId.getInstance().getToken();
            Log.e("FId", fireBaseID);
        }

        SessionBookingBody bodyParams = new SessionBookingBody();
        bodyParams.setDeviceId(fireBaseID);
        bodyParams.setDeviceType("android");
        bodyParams.setAddress(address);

        bodyParams.setBookingId(bookingId);
        // Both client and user ids come from AppUtils, not from the userId field filled in
        // loadUserDetails.
        bodyParams.setClientUserId(AppUtils.getUserId(context));
        bodyParams.setUserId(AppUtils.getUserId(context));
        bodyParams.setCustomerId(userEmail);
        bodyParams.setIsNewCardUsed(newCardAdded);
        bodyParams.setLatitude(latitude);
        bodyParams.setLongitude(longitude);
        bodyParams.setOfferCode(offerCode);
        // Example: offerValue "15" sends 15, and an empty offerValue sends 0.
        int coupon = 0;
        if (!offerValue.equalsIgnoreCase("")) {
            coupon = Integer.valueOf(offerValue);
        }
        bodyParams.setOfferValue(coupon);
        bodyParams.setPaymentMethodNonce(paymentNonce);
        bodyParams.setPlanTypeName(planType);
        bodyParams.setPrice(sessionPrice);
        bodyParams.setSessionCounts(sessionCount);
        bodyParams.setSessionDate(sessionDate);
        bodyParams.setSessionDuration(durationMinutes);
        bodyParams.setSessionTime(sessionTime);
        bodyParams.setShareHealthInfo(checkBoxChecked);
        bodyParams.setTrainerUserId(trainerId);
        bodyParams.setTrainingTypeName(trainingType);
        bodyParams.setSessionType(sessionType);


        // Only virtual sessions send the time zone chosen for the session. Every other session type
        // sends an empty string.
        if (sessionType!=null && sessionType.equalsIgnoreCase("Virtual")){
            bodyParams.setSessionTimezone(SharedPrefs.getString2(AppConstants.timeZoneKey,context));
        }else {
            bodyParams.setSessionTimezone("");
        }

        // The server reply arrives in onSuccess(SessionBookingResult) or onError.
        bookingPresenter.send(bodyParams, accessToken);
    }

    private void populateSummary() {

        // Each numeric value below is parsed only when non-empty, so a missing key leaves its
        // field at 0 and its text at the layout default.
        String profilePicture = SharedPrefs.getString2("boooking_trainer_profile", context);
        String ratingValue = SharedPrefs.getString2("boooking_trainer_rating", context);
        double rating = 0;
        if (ratingValue != null && !ratingValue.isEmpty()) {
            rating = Double.parseDouble(ratingValue);
        }

        String totalRating = SharedPrefs.getString2("boooking_trainer_review", context);
        int ratingCount = 0;
        if (totalRating != null && !totalRating.isEmpty()) {
            ratingCount = Integer.parseInt(totalRating);
        }

        String id = SharedPrefs.getString2("boooking_trainer_id", context);
        if (id != null && !id.isEmpty()) {
            trainerId = Integer.parseInt(id);
        }

        String price = SharedPrefs.getString2("boooking_price", context);
        if (price != null && !price.isEmpty()) {
            // sessionFee and sessionPrice start equal here; a non-integer price string throws
            // NumberFormatException.
            sessionFee = Integer.parseInt(price);
            sessionPrice = Integer.parseInt(price);
        }

        String session_duration_val = SharedPrefs.getString2("boooking_session_duration", context);
        if (session_duration_val != null && !session_duration_val.isEmpty()) {
            durationMinutes = Integer.parseInt(session_duration_val);
        }


        String firstName = SharedPrefs.getString2("boooking_trainer_fname", context);
        String lastName = SharedPrefs.getString2("boooking_trainer_lname", context);
        planType = SharedPrefs.getString2("boooking_plan_type", context);
        trainingType = SharedPrefs.getString2("boooking_training_type", context);
        sessionType = SharedPrefs.getString2("boooking_session_type", context);
        sessionTime = SharedPrefs.getString2("boooking_session_time", context);
        sessionDate = SharedPrefs.getString2("boooking_session_date", context);

        // Virtual sessions show no location and skip loading address and coordinates, which stay
        // empty for the booking body.
        if (sessionType!=null && sessionType.equalsIgnoreCase("Virtual")){
            booking_sum_session_location.setText("Not Available");
        }else {
            address = SharedPrefs.getString2("boooking_address", context);
            latitude = SharedPrefs.getString2("boooking_lat", context);
            longitude = SharedPrefs.getString2("boooking_lon", context);

            if (address != null && !address.isEmpty()) {
                booking_sum_session_location.setText("" + address);
            }
        }

        String count = SharedPrefs.getString2("session_count", context);
        if (!count.equalsIgnoreCase("")) {
            sessionCount = Integer.parseInt(SharedPrefs.getString2("session_count", context));

        }

        // The "Single session" plan overrides the stored count, so total and available sessions
        // both show 1.
        if (planType != null && planType.equalsIgnoreCase("Single session")){
            sessionCount=1;
        }

        /*Show total session, available sessions and package type for monthly packages*/
        String booking_type = BookTrainerFragment.bookingType;
        // bookingType is a static field of BookTrainerFragment; the package rows are made visible
        // only when it is "monthly_package".
        if (booking_type != null && booking_type.equalsIgnoreCase("monthly_package")) {
            total_session_lay.setVisibility(View.VISIBLE);
            available_session_lay.setVisibility(View.VISIBLE);
            package_type_lay.setVisibility(View.VISIBLE);

            String pkg_Name = "";
            if (AppConstants.isMasterTrainer){
                pkg_Name = "Elite Package ";
            }else {
                pkg_Name = "Professional Package";
            }
            // 36 sessions map to 6 months, 12 to 3, and any other count, including 0, to 2 months.
            if (sessionCount == 36) {
                booking_sum_pkg_type_txt.setText(pkg_Name + " : Valid for 6 months");
            } else if (sessionCount == 12) {
                booking_sum_pkg_type_txt.setText(pkg_Name + " : Valid for 3 months");
            } else {
                booking_sum_pkg_type_txt.setText(pkg_Name + " : Valid for 2 months");
            }

        }

        // Converts yyyy-MM-dd into day, short month name and year; on a parse failure the date
        // text is left unchanged.
        try {
            java.text.SimpleDateFormat inputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
            java.text.SimpleDateFormat outputFormat = new java.text.SimpleDateFormat("dd MMM yyyy");
            java.util.Date date = inputFormat.parse(sessionDate);
            booking_sum_session_date.setText(outputFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        ((RequestBuilder) Glide.with(context).load(profilePicture).placeholder(R.drawable.image1)).into(booking_sum_imageview);
        booking_sum_trainer_name_txt.setText(firstName + " " + lastName);

        // Ratings below 1 show no average. A review count of exactly 1 uses the singular "review".
        if (rating < 1) {
            booking_review_txt.setText("No Rating Available");
        } else if (ratingCount == 1) {
            // DoubleRounder.round keeps two decimals, so an average of 4.567 shows as 4.57.
            booking_review_txt.setText("" + DoubleRounder.round(rating, 2) + " average rating based on " + ratingCount + " review");
        } else
            booking_review_txt.setText("" + DoubleRounder.round(rating, 2) + " average rating based on " + ratingCount + " reviews");


        booking_sum_total_session_txt.setText("" + sessionCount);
        booking_sum_aval_session_txt.setText("" + sessionCount);
        booking_sum_sessino_type_txt.setText("" + sessionType);
        // Only exactly 60 minutes reads "1 hour"; 90 shows "90 mins".
        if (durationMinutes == 60) {
            booking_sum_session_duration_txt.setText("1 hour");
        } else {
            booking_sum_session_duration_txt.setText("" + durationMinutes + " mins");
        }
        booking_sum_session_time.setText("" + sessionTime);
        booking_sum_training_type_txt.setText("" + trainingType);

        // Fee is 2.9 percent of the session fee plus 0.30, rounded to two decimals; a fee of 50
        // gives 1.45 + 0.30 = 1.75 and a total of 51.75.
        transactionFee = (sessionFee * 2.9) / 100;
        transactionFee = transactionFee + 0.30;
        transactionFee = DoubleRounder.round(transactionFee, 2);

        totalPrice = sessionFee + transactionFee;


        // sessionFee is an int, so ".00" is appended by hand, while the double fields print with
        // Java's default formatting: a fee of 100 gives a transaction fee of 3.2 and shows
        // "$103.2".
        booking_sum_price_txt.setText("$" + totalPrice + " (Session Fee:$" + sessionFee + ".00 + Transaction Fee: $" + transactionFee + ")");

        // Trophies fill only for whole ratings 1 through 5; a rating such as 4.5 matches no branch
        // and leaves all five as set in the layout.
        if (rating == 1) {
            booking_sum_trophy1.setImageResource(R.drawable.trophyfill);
        } else if (rating == 2) {
            booking_sum_trophy1.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy2.setImageResource(R.drawable.trophyfill);
        } else if (rating == 3) {
            booking_sum_trophy1.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy2.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy3.setImageResource(R.drawable.trophyfill);
        } else if (rating == 4) {
            booking_sum_trophy1.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy2.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy3.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy4.setImageResource(R.drawable.trophyfill);

        } else if (rating == 5) {
            booking_sum_trophy1.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy2.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy3.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy4.setImageResource(R.drawable.trophyfill);
            booking_sum_trophy5.setImageResource(R.drawable.trophyfill);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 3 and 10 are read only for RESULT_OK; code 3 carries a nonce and a new-card flag,
        // code 10 comes from the discount screen. Code 1 comes from the payment drop-in, whose
        // errors are reported too.
        if (resultCode == RESULT_OK || requestCode == 1) {
            if (requestCode == 3) {
                if (data != null) {
                    paymentNonce = data.getStringExtra("paymentMethodNonce");
                    newCardAdded = data.getBooleanExtra("isNewCardAdded", false);
                }
            }

            if (requestCode == 10) {

                if (data != null && !data.equals("")) {
                    offerCode = data.getStringExtra("offer_code");
                    offerValue = data.getStringExtra("offer_value");
                    isRefel = data.getStringExtra("isrefel");

                    // The string "null" (any case) counts as no discount, like null or empty; then
                    // the price and totalPrice stay as they were, though offerCode and isRefel
                    // still take the returned values.
                    if (offerValue != null && !offerValue.equalsIgnoreCase("null") && !offerValue.equalsIgnoreCase("")) {
                        double tot_price = 0.0;
                        int offerValueInt = Integer.parseInt(offerValue);
                        // Discount comes off the fee-inclusive total: fee 50, transaction fee 1.75
                        // and offer "10" give 41.75.
                        tot_price = sessionFee + transactionFee - offerValueInt;
                        tot_price = DoubleRounder.round(tot_price, 2);

                        // Only the literal "0" reads "Free Session"; the computed total, which for
                        // a zero offer is the full price, still goes into totalPrice.
                        if (offerValue.equalsIgnoreCase("0")) {
                            booking_sum_price_txt.setText("Free Session");
                        } else {
                            booking_sum_price_txt.setText("$" + tot_price + " (Session Fee:$" + sessionFee + ".00 + Transaction Fee: $" + transactionFee + " - Discount:$" + offerValue + ")");
                        }

                        booking_sumry_code_txt.setText("Discount code applied");
                        totalPrice = tot_price;
                    }
                }
            }

            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    // The drop-in result holds the chosen nonce, and the booking is submitted
                    // straight away without another tap.
                    PaymentMethodNonce nonce = ((DropInResult) data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT")).getPaymentMethodNonce();
                    paymentNonce = nonce.getNonce();
                    submitBooking();
                } else if (resultCode != RESULT_CANCELED) {
                    Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                    onError("" + error.getMessage());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides back the opposite way to the transition used when opening the discount screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_summary);

        context = this;

        ButterKnife.bind(this);

        try {
            // If the client token is rejected, the exception is ignored and braintreeClient stays
            // null.
            braintreeClient = BraintreeFragment.newInstance(this, AppConstants.clientToken);
        } catch (InvalidArgumentException e) {
            // There was an issue with your authorization string.
        }

        // accessToken and the helpers are created before logIncompleteBooking, which uses
        // bookingTracker, progressHelper and the token.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        bookingPresenter = new SessionBookingRequest(context, this);
        bookingHelper = new BookingCheckoutRequest(context, this);
        bookingTracker = new EventSender(context, this);
        progressHelper = new BasePresenter(context);

        logIncompleteBooking();
        populateSummary();
        setupCheckBoxListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so returning from another screen picks up the current signup or
        // login data.
        loadUserDetails();
    }

    /**
     * Asks the drop-in for 3D Secure verification with PayPal hidden; the result returns to
     * onActivityResult under request code 1.
     */
    private void launchPaymentDropIn() {
        DropInRequest dropInPaymentRequest = new DropInRequest();
        dropInPaymentRequest.clientToken(AppConstants.clientToken);
        dropInPaymentRequest.requestThreeDSecureVerification(true);
        dropInPaymentRequest.disablePayPal();

        startActivityForResult(dropInPaymentRequest.getIntent(this), 1);
    }

    @Override
    public void onSuccess(BookingResponse bookingResponse, String status) {
        if (bookingResponse.getStatus() == 200) {

            // The "ispayment" flag is saved as "done" only after a status 200 reply.
            SharedPrefs.saveString("ispayment", "done", context);

            Gson gson = new Gson();
            String bodyString = gson.toJson(bookingResponse);
            SharedPrefs.saveString(AppConstants.bookTrainerApiDataKey, bodyString, context);

            // Kept so any later booking body from this screen sends this id instead of 0.
            bookingId = bookingResponse.getBookingId();
            /**
             * Firebase analytics for ecommerce purchase
             */
            analytics = FirebaseAnalytics.getInstance(this);

            Bundle Params = new Bundle();
            Params.putInt(FirebaseAnalytics.Param.QUANTITY, sessionCount);
            Params.putString(FirebaseAnalytics.Param.ORIGIN, planType);
            Params.putString(FirebaseAnalytics.Param.ITEM_NAME, trainingType);
            // The price logged is the one the server returns, not the totalPrice shown on screen.
            Params.putDouble(FirebaseAnalytics.Param.PRICE, bookingResponse.getPrice());
            Params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");

            analytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, Params);
            analytics.setAnalyticsCollectionEnabled(true);
            analytics.setCurrentScreen(this, "ECOMMERCEPURCHASE", "PURCHASE");
            // These analytics settings are applied again on every successful booking, after the
            // event is logged.
            analytics.setMinimumSessionDuration(20000);
            analytics.setSessionTimeoutDuration(500);

            // Only isRefel equal to "false" shows the dialog with the offer code; null, empty or
            // any other value shows the single-session dialog.
            if(isRefel!=null && isRefel.equalsIgnoreCase("false")){
                showThankYouDialog();
            }else {
                showSingleSessionThankYou();
            }

        } else {
            onError(bookingResponse.getMessage());
        }
    }

    @Override
    public void onSuccess(SessionBookingResult bookingResult, String status) {
        if (bookingResult.getStatus() == 200) {

            SharedPrefs.saveString("ispayment", "done", context);

            Gson gson = new Gson();
            String bodyString = gson.toJson(bookingResult);
            SharedPrefs.saveString(AppConstants.bookTrainerApiDataKey, bodyString, context);

            bookingId = bookingResult.getBookingId();
            /**
             * Firebase analytics for ecommerce purchase
             */
            analytics = FirebaseAnalytics.getInstance(this);

            Bundle Params = new Bundle();
            Params.putInt(FirebaseAnalytics.Param.QUANTITY, sessionCount);
            Params.putString(FirebaseAnalytics.Param.ORIGIN, planType);
            Params.putString(FirebaseAnalytics.Param.ITEM_NAME, trainingType);
            Params.putDouble(FirebaseAnalytics.Param.PRICE, bookingResult.getPrice());
            Params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");

            analytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, Params);
            analytics.setAnalyticsCollectionEnabled(true);
            analytics.setCurrentScreen(this, "ECOMMERCEPURCHASE", "PURCHASE");
            analytics.setMinimumSessionDuration(20000);
            analytics.setSessionTimeoutDuration(500);

            if(isRefel!=null && isRefel.equalsIgnoreCase("false")){
                showThankYouDialog();
            }else {
                showSingleSessionThankYou();
            }

        } else {
            onError(bookingResult.getMessage());
        }
    }

    @Override
    public void onSuccess(EventResponse response, String status) {
        // The progress shown by logIncompleteBooking is hidden whatever the status; a non-200
        // status also shows the server message.
        if (response.getStatus() == 200) {
            progressHelper.hideProgress();

        } else {
            progressHelper.hideProgress();
            onError(response.getMessage());
        }
    }

    /**
     * Logs that the booking summary was opened without a completed booking
     */
    private void logIncompleteBooking() {
        EventRequest eventRequest = new EventRequest();
        // Sent on every creation of this screen, before any payment, with the event value "true".
        eventRequest.setEventName("ToBookingSummary_BookingNotCompleted");
        eventRequest.setEventValue("true");
        eventRequest.setUserId(AppUtils.getUserId(context));

        bookingTracker.send(eventRequest, accessToken);
        // Progress is shown after the send call and stays until onSuccess(EventResponse) hides it.
        progressHelper.showProgress();
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // Braintree callback that only stores the nonce, unlike the drop-in result, which also
        // submits the booking.
        paymentNonce = paymentMethodNonce.getNonce();
    }

    @Override
    public void onError(String error) {
        // Hands the message and this activity to DialogUtils to show the alert.
        DialogUtils.showAlert(context, error, this);

    }

    /**
     * Dialog that neither back nor outside taps can close; it shows offerCode when set, offers to
     * share it, and passes itself to the main button's listener.
     */
    private void showThankYouDialog() {

        View layoutView = View.inflate(this, R.layout.thankyou_popup, null);
        Dialog thankYouDialog = new Dialog(this, R.style.DialogSlideAnim);
        thankYouDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        thankYouDialog.setContentView(layoutView);
        thankYouDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        thankYouDialog.setCanceledOnTouchOutside(false);
        thankYouDialog.setCancelable(false);

        Button group_class_popup_btn = thankYouDialog.findViewById(R.id.apply_code_tq_btn);
        Button tq_offercodeshareBtn = thankYouDialog.findViewById(R.id.tq_offercodeshareBtn);
        TextView tq_offer_codeTxt = thankYouDialog.findViewById(R.id.tq_offer_codeTxt);

        if (offerCode != null) {
            tq_offer_codeTxt.setText(offerCode);
        }

        // Sharing opens a chooser without closing this dialog.
        tq_offercodeshareBtn.setOnClickListener(v -> shareOfferCode());

        group_class_popup_btn.setOnClickListener(new BookSummaryNavigateListener(this, thankYouDialog));

        thankYouDialog.show();
    }

    /**
     * Builds a plain-text share intent whose text carries a store link and offerCode, and lets the
     * user pick the receiving app through a chooser.
     */
    private void shareOfferCode() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "FitCoach");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Welcome to FitCoach! You can download app from Play Store: https://play.google.com/store/apps/details?id=com.live.kanthaka&hl=en \n Use this offer code " + offerCode + " to get FitCoach Offers.");
        startActivity(Intent.createChooser(shareIntent, "Share link!"));

    }

    /**
     * Shown after a booking whenever isRefel is not "false"; back and outside taps cannot close
     * it, and the dialog is handed to its button's listener.
     */
    private void showSingleSessionThankYou() {

        View layoutView = View.inflate(this, R.layout.single_session_thankyou_popup, null);
        Dialog ssThankYouDialog = new Dialog(this, R.style.DialogSlideAnim);
        ssThankYouDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ssThankYouDialog.setContentView(layoutView);
        ssThankYouDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ssThankYouDialog.setCanceledOnTouchOutside(false);
        ssThankYouDialog.setCancelable(false);

        Button single_session_tq_btn = ssThankYouDialog.findViewById(R.id.single_session_tq_btn);
        single_session_tq_btn.setOnClickListener(new BookSummaryDialogListener(this, ssThankYouDialog));

        ssThankYouDialog.show();
    }
}
