/*
 * Shows one booked session, built from Intent extras, and lets the client cancel it, toggle
 * sharing of health info, open saved reports or book the remaining package sessions. onCreate
 * binds the views with ButterKnife before readIntentExtras writes into them, builds the two
 * presenters, reads the access token, fills the screen, and only then attaches the checkbox
 * listener. Server calls go out through confirmBooking (a CancelSessionRequest) and
 * requestCancellation (a ShareHealthInfoRequest), both using accessToken plus sessionId and userId
 * from the extras. Replies return through the listener callbacks, which close the screen on a
 * successful cancel or show an alert on any error.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import org.decimal4j.util.DoubleRounder;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivity;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionPresenter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionResponse;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ClientDataPresenter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ShareHealthInfoRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ShareHealthInfoResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.HexagonMaskView;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements both presenter listener interfaces so each presenter, handed this activity in
 * onCreate, can report its results back here.
 */
public class SesssionDetailActivitty extends AppCompatActivity implements ClientDataPresenter.ClientDataListener, CancelSessionPresenter.CancelSessionListener {
    private Context context;

    /**
     * View fields are package-private and never assigned in this class because
     * SesssionDetailActivitty_ViewBinding sets them during ButterKnife.bind and nulls them again
     * on unbind.
     */
    LinearLayout backBtn;


    LinearLayout setupmoresesion_lay;

    LinearLayout check_report_lay;

    LinearLayout check_report_gray_lay;

    LinearLayout setupmoresesion__gry_lay;

    TextView client_canPlolicyTxt;

    ImageView session_detail_profile_image;

    HexagonMaskView session_detail_tprofile_image;

    TextView sdeatil_tNameTxt;

    ImageView sDeatil_TrophyImg1;

    ImageView sDeatil_TrophyImg2;

    ImageView sDeatil_TrophyImg3;

    ImageView sDeatil_TrophyImg4;
    ImageView sDeatil_TrophyImg5;

    TextView sDetail_tReviewTxt;

    TextView sDetail_totalSessionTxt;

    TextView sDetail_avalSessionTxt;

    TextView sDetail_sDurationTxt;

    TextView sDetail_sDateTxt;

    TextView sDetail_sTimeTxt;

    TextView sDetail_sLocationTxt;

    TextView sDetail_sTrainingTypeTxt;

    TextView sDetail_sPriceTxt;

    CheckBox sDetail_sCheckbox;

    Button cancel_session_detail_btn;

    LinearLayout total_session_lay;

    LinearLayout available_session_lay;

    LinearLayout challenge_type_lay;

    TextView session_typeTxt;
    LinearLayout package_type_lay;
    TextView package_typeTxt;

    /**
     * cancelPresenter carries the health-info sharing request used by requestCancellation, and
     * bookingPresenter carries the session cancellation used by confirmBooking.
     */
    private ClientDataPresenter cancelPresenter;
    private CancelSessionPresenter bookingPresenter;

    /**
     * Filled only by readIntentExtras; any numeric extra that is absent stays 0.
     */
    private double trainerRating = 0, price = 0;
    private int trainerReviewCount = 0,sessionCount = 0,sessionRemainingCount = 0, sessionDuration = 0,sessionId = 0,userId = 0,bookingId = 0,offerValue = 0,trainerUserId = 0;

    private String trainerName, trainerProfile,accessToken,sessionDate,sessionLocation,sessionTime,trainingType,latitude,longitude,offerCode,planType, sessionType,sessionTimeZone;


    /**
     * Package-private, so other classes in this package can change it; requestCancellation sends
     * whatever value it holds at that moment.
     */
    boolean reportShared;
    private boolean reportSaved, allowMoreSession, isMasterTrainer;

    /**
     * The exit slide runs the opposite way to the one openSetupMoreSessions uses when it opens the
     * next screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sesssion_detail_activitty);
        context = this;
        ButterKnife.bind(this);
        cancelPresenter = new ClientDataPresenter(context, this);
        bookingPresenter = new CancelSessionPresenter(context, this);

        accessToken = SharedPrefs.getString2("AccessToken", context);
        readIntentExtras();
        setReportCheckListener();
    }

    /**
     * Single click entry point that branches on the clicked view's id; an id not matched below
     * takes no action.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.check_report_gray_lay) {
            openReports();
        } else if (view.getId() == R.id.setupmoresesion_lay) {
            openSetupMoreSessions();
        } else if (view.getId() == R.id.client_canPlolicyTxt) {
            ToastUtils.showInfoPopup(this, getResources().getString(R.string.cal_policy_txt), getResources().getString(R.string.info_client_session_detail_txt));
        } else if (view.getId() == R.id.cancel_session_detail_btn) {
            showCancelDialog();
        }
    }

    /**
     * Enables the cancel button only when the session start, parsed from date plus time in the
     * device time zone, is at least one whole minute ahead; otherwise, or if parsing fails, the
     * button keeps whatever state the layout gave it.
     */
    private void enableCancelIfUpcoming(String time, String date) {
        // Split the AM/PM marker off the time so the pattern below can parse it
        int spotIndex = 4;
        // "9:30PM" (6 chars) splits at 4 into "9:30 PM", and "10:30PM" (7 chars) splits at 5 into
        // "10:30 PM". The "aa" pattern parses the marker in English regardless of device locale.
        if (time.length() > 6) {
            spotIndex = 5;
        }

        String fullCurDate = date + " " + time.substring(0, spotIndex) + " " + time.substring(spotIndex);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH);
        try {
            Date sessionDate = format.parse(fullCurDate);
            Date currentDate = Calendar.getInstance().getTime();

            long diff = sessionDate.getTime() - currentDate.getTime();
            // toMinutes truncates, so a session 59 seconds away gives 0 and stays non-cancellable,
            // while one 61 seconds away gives 1 and enables the button.
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            if (diffMinutes > 0) {
                cancel_session_detail_btn.setEnabled(true);
                cancel_session_detail_btn.setAlpha(0.9f);
                cancel_session_detail_btn.setTextColor(getResources().getColor(R.color.header_text_color));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * setCancelable(false) stops back presses and outside taps from closing the prompt, so it ends
     * only through Yes or No; both button listeners receive this activity.
     */
    private void showCancelDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setCancelable(false);
        b.setMessage(getResources().getString(R.string.cancel_session_alert));
        b.setPositiveButton("Yes", new SessionDetailConfirmListener(this))
                .setNegativeButton("No", new SessionDetailCancelListener(this));
        b.create().show();
    }

    /**
     * Reads every extra into fields and renders the screen from them; absent strings become null,
     * numbers 0 and flags false. It must run after ButterKnife.bind, because it writes straight
     * into the bound views.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            trainerProfile = intent.getStringExtra("trainer_profile");
            trainerName = intent.getStringExtra("trainer_name");
            latitude = intent.getStringExtra("lat");
            longitude = intent.getStringExtra("lon");

            trainerRating = intent.getDoubleExtra("trainer_rating", 0.0);
            trainerReviewCount = intent.getIntExtra("trainer_review", 0);
            sessionCount = intent.getIntExtra("session_count", 0);
            sessionRemainingCount = intent.getIntExtra("session_remaining_count", 0);
            sessionDuration = intent.getIntExtra("session_duration", 0);
            sessionDate = intent.getStringExtra("session_date");
            sessionLocation = intent.getStringExtra("session_location");
            sessionTime = intent.getStringExtra("session_time");
            trainingType = intent.getStringExtra("training_type");
            price = intent.getDoubleExtra("price", 0.0);

            reportShared = intent.getBooleanExtra("is_reportShare", false);
            allowMoreSession = intent.getBooleanExtra("allow_more_session", false);
            reportSaved = intent.getBooleanExtra("report_saved", false);

            planType = intent.getStringExtra("plan_type");
            offerCode = intent.getStringExtra("offer_code");
            sessionType = intent.getStringExtra("session_type");
            sessionId = intent.getIntExtra("session_id", 0);
            bookingId = intent.getIntExtra("booking_id", 0);
            userId = intent.getIntExtra("user_id", 0);
            offerValue = intent.getIntExtra("offer_value", 0);
            trainerUserId = intent.getIntExtra("trainer_user_id", 0);
            isMasterTrainer = intent.getBooleanExtra("isMasterTrainer", false);
            // The time zone is read only for Virtual sessions; otherwise sessionTimeZone stays
            // null, and openSetupMoreSessions forwards it under the same test.
            if (sessionType.equalsIgnoreCase("Virtual")) {
                sessionTimeZone = intent.getStringExtra("SessionTimeZone");
            }
            Log.e("allow_more_session", "" + allowMoreSession);
            Log.e("session_remaining_count", "" + sessionRemainingCount);
            // Package plans show the total and available counts, the package label and the gray
            // setup row; the active setup row appears only when more sessions are allowed and at
            // least one remains, so allowMoreSession true with 0 remaining leaves it as the layout
            // set it. Other plans leave all of these rows at their layout visibility.
            if (planType!=null && planType.equalsIgnoreCase("Package")){
                total_session_lay.setVisibility(View.VISIBLE);
                available_session_lay.setVisibility(View.VISIBLE);
                package_type_lay.setVisibility(View.VISIBLE);
                setupmoresesion__gry_lay.setVisibility(View.VISIBLE);
                String packageType = isMasterTrainer? "Elite Package" : "Professional Package";
                package_typeTxt.setText(packageType);
                if (allowMoreSession) {
                    if (sessionRemainingCount > 0) {
                        setupmoresesion_lay.setVisibility(View.VISIBLE);
                    }
                }
            }

            sdeatil_tNameTxt.setText(trainerName);
            try {
                // Ratings below 1, including the 0.0 default for a missing extra, show no number.
                // The singular "review" depends on the review count being exactly 1.
                if (this.trainerRating < 1) {
                    sDetail_tReviewTxt.setText("No Rating Available");
                } else if (trainerReviewCount == 1) {
                    // DoubleRounder.round keeps two decimals, so a rating of 4.567 is shown as
                    // 4.57 in this text.
                    sDetail_tReviewTxt.setText(DoubleRounder.round(trainerRating, 2) + " average rating based on " + trainerReviewCount + " review");
                } else {
                    sDetail_tReviewTxt.setText(DoubleRounder.round(trainerRating, 2) + " average rating based on " + trainerReviewCount + " reviews");
                }
            }catch (Exception e1){
                e1.printStackTrace();
            }

            sDetail_totalSessionTxt.setText("" + sessionCount);
            sDetail_avalSessionTxt.setText("" + sessionRemainingCount);
            session_typeTxt.setText("" + sessionType);
            // Exactly 60 reads "1 hour"; every other value is shown in minutes, so 90 reads "90
            // mins" rather than hours.
            if (sessionDuration == 60) {
                sDetail_sDurationTxt.setText("1 hour");
            } else {
                sDetail_sDurationTxt.setText("" + sessionDuration + " mins");
            }
            sDetail_sTimeTxt.setText("" + sessionTime);

            // A null or empty location is shown as "Not Available".
            if (sessionLocation != null && !sessionLocation.isEmpty()) {
                sDetail_sLocationTxt.setText("" + sessionLocation);
            } else {
                sDetail_sLocationTxt.setText("Not Available");
            }

            sDetail_sTrainingTypeTxt.setText("" + trainingType);

            // Transaction fee is 2.9% of the session price plus a fixed 0.30
            double transFee = DoubleRounder.round(( price * 2.9/100 )+ 0.30, 2);
            // Worked example: price 50.0 gives 1.45 + 0.30 = 1.75 fee and 51.75 payable, shown as
            // "$ 51.75 ( Session Fee: $50.0 + Transaction Fee: $1.75 )"; the price itself is
            // printed unrounded.
            double netPayable = DoubleRounder.round(price + transFee, 2);
            sDetail_sPriceTxt.setText("$ " + netPayable + " ( Session Fee: $" + price + " + Transaction Fee: $" +  transFee + " )");

            // The box is only ever checked here, never cleared; the change listener is attached
            // later in onCreate, so this initial check sends no request.
            if (reportShared) {
                sDetail_sCheckbox.setChecked(true);
            }
            // Reformats the yyyy-MM-dd extra to day, short month name and year, with the month
            // name in the device locale since no Locale is given; if parsing fails the date text
            // is left unset.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

            String slashTimeStamp;
            try {
                slashTimeStamp = outputFormat.format(inputFormat.parse(sessionDate));
                sDetail_sDateTxt.setText("" + slashTimeStamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A non-empty profile URL fills the hexagon image, with user_profile as placeholder,
            // and a blurred copy of the same image behind it (blur radius 25, bitmap sampled down
            // by 2); without one, only the blurred default drawable is shown and the hexagon keeps
            // its layout image.
            if (trainerProfile!=null && !trainerProfile.isEmpty()){
                Glide.with(context).load(trainerProfile).placeholder(R.drawable.user_profile).into(session_detail_tprofile_image);
                Glide.with(SesssionDetailActivitty.this).load(trainerProfile).apply(RequestOptions.bitmapTransform(new BlurTransformation(25,2))).into(session_detail_profile_image);
            }else {
                Glide.with(SesssionDetailActivitty.this).load(R.drawable.user_profile).apply(RequestOptions.bitmapTransform(new BlurTransformation(25,2))).into(session_detail_profile_image);
            }
            // Runs after sessionTime and sessionDate are set, since it parses exactly those two
            // strings.
            enableCancelIfUpcoming(sessionTime, sessionDate);
            // Branches overlap and the first match wins, so from 1 up to 5 the filled count is the
            // rating's whole part: 1.0 and 1.9 fill one, 2.0 fills two, 4.99 fills four, exactly 5
            // fills five. A rating above 0 but below 1 also fills one, and 0 or anything above 5
            // fills none.
            if (trainerRating > 0 && trainerRating < 2) {
                sDeatil_TrophyImg1.setImageResource(R.drawable.trophyfill);
            } else if (trainerRating > 1 && trainerRating < 3) {
                sDeatil_TrophyImg1.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg2.setImageResource(R.drawable.trophyfill);
            } else if (trainerRating > 2 && trainerRating < 4) {
                sDeatil_TrophyImg1.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg2.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg3.setImageResource(R.drawable.trophyfill);
            } else if (trainerRating > 3 && trainerRating < 5) {
                sDeatil_TrophyImg1.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg2.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg3.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg4.setImageResource(R.drawable.trophyfill);
            } else if (trainerRating == 5 || trainerRating == 5) {
                sDeatil_TrophyImg1.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg2.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg3.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg4.setImageResource(R.drawable.trophyfill);
                sDeatil_TrophyImg5.setImageResource(R.drawable.trophyfill);
            }

        }


    }


    /**
     * Attached after readIntentExtras, so the initial setChecked(true) does not reach
     * SessionDetailCheckListener.
     */
    private void setReportCheckListener() {
        sDetail_sCheckbox.setOnCheckedChangeListener(new SessionDetailCheckListener(this));

    }

    /**
     * Sends the cancellation for sessionId and userId with the fixed message "yes"; the reply
     * comes back through onSuccess.
     */
    final void confirmBooking() {
        CancelSessionRequest request = new CancelSessionRequest();
        request.setSessionId(sessionId);
        request.setCancelationMessage("yes");
        request.setUserId(userId);
        bookingPresenter.cancelSession(request, accessToken);
    }

    /**
     * Sends whatever reportShared holds at call time together with sessionId and userId, so the
     * caller must update reportShared first; the reply comes back through onClientDataLoaded.
     */
    final void requestCancellation() {
        ShareHealthInfoRequest request = new ShareHealthInfoRequest();
        request.setSessionId(sessionId);
        request.setShareHealthInfo(reportShared);
        request.setUserId(userId);
        cancelPresenter.loadClientData(request, accessToken);
    }

    @Override
    public void onSuccess(CancelSessionResponse response, String message) {
        // Status 200 finishes the activity and returns to the previous screen; any other status
        // shows the server's message through onError.
        if (response.getStatus() == 200) {
            finish();
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onClientDataLoaded(ShareHealthInfoResponse body, String message) {
        // A successful update shows nothing; only a non-200 status raises an alert, and the
        // checkbox keeps the state the user gave it.
        if (body.getStatus() != 200) {
            onError(body.getMessage());
        }
    }

    /**
     * Shared error path for both presenters and for non-200 replies; the message is shown in a
     * DialogUtils alert.
     */
    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * reportSaved comes only from the report_saved extra; while it is false an alert replaces
     * navigation, and ViewAllReportsActivity is started with no extras.
     */
    public void openReports() {
        if (!reportSaved) {
            DialogUtils.showAlert(context, getResources().getString(R.string.report_not_yet_added_alert), this);
        } else {
            startActivity(new Intent(context, ViewAllReportsActivity.class));
        }
    }

    /**
     * Swaps the gray setup row for the active one, then forwards booking, pricing and location
     * data to SetupAllSessionsActivity.
     */
    public void openSetupMoreSessions() {
        setupmoresesion_lay.setVisibility(View.VISIBLE);
        setupmoresesion__gry_lay.setVisibility(View.GONE);
        Intent i = new Intent(context, SetupAllSessionsActivity.class);
        i.putExtra("Address", sessionLocation);
        i.putExtra("BookingId", bookingId);
        i.putExtra("ClientUserId", AppUtils.getUserRoleId(context));
        i.putExtra("Latitude", latitude);
        i.putExtra("Longitude", longitude);
        i.putExtra("SessionCounts", sessionCount);
        // Already-booked sessions are the total minus the remaining, e.g. 10 total with 4
        // remaining sends 6.
        i.putExtra("BookedSession", (sessionCount - sessionRemainingCount));
        i.putExtra("offer_value", offerValue);
        i.putExtra("offer_code", offerCode);
        i.putExtra("plan_type", planType);
        i.putExtra("price", price);
        i.putExtra("training_type", trainingType);
        i.putExtra("session_duration", sessionDuration);
        i.putExtra("trainer_user_id", trainerUserId);
        i.putExtra("session_id", sessionId);
        i.putExtra("isFromBookingSummary", "no");
        i.putExtra("title_txt", context.getResources().getString(R.string.setup_all_sessions));
        i.putExtra("isFromBookArainer", "no");
        i.putExtra("session_type", sessionType);
        // Same Virtual test as in readIntentExtras; the value is sent as a string built with "" +
        // sessionTimeZone.
        if (sessionType.equalsIgnoreCase("Virtual")) {
            i.putExtra("SessionTimeZone", "" + sessionTimeZone);
        }
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
