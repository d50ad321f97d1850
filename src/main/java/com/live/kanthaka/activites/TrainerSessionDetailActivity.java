/*
 * Shows one training session to a trainer, built from the extras of the launching Intent, and lets
 * the trainer cancel it or open related screens. onCreate binds the views, creates the cancel
 * presenter and reads the stored access token, then calls readIntentData. readIntentData fills the
 * fields, writes every label and picks which of each normal or gray layout is visible. Clicks
 * arrive in submit, which dispatches on view id. A submitted cancel reason goes through
 * cancelSession to CancelSessionPresenter, and its result comes back in onSuccess or onError.
 */
package com.live.kanthaka.activites;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.MyKanthakaWorkout;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionPresenter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionResponse;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Given to the presenter as its listener in onCreate, so cancel results reach onSuccess and
 * onError.
 */
public class TrainerSessionDetailActivity extends AppCompatActivity implements CancelSessionPresenter.CancelSessionListener {

    /**
     * dateOfBirth starts as an empty string, but readIntentData overwrites it with the extra,
     * which is null when absent. That is why the later checks test for both null and empty.
     */
    private String sessionLocation, profileUrl, healthData, latitude, longitude, planType, dateOfBirth = "",accessToken;
    /**
     * Both default to 0 when the extra is missing. sessionId goes into the cancel request and the
     * workout Intent, and clientId is passed as text to the reports screen.
     */
    private int clientId, sessionId;
    TextView trainer_session_detail_location_txt, tvPackageType, trainer_canPlolicyTxt, t_session_detail_client_name_txt, t_session_detail_gender_txt, t_sesion_detail_scount_txt, t_session_detail_aval_sesion_txt, t_sdetail_ttype_txt, t_sdetail_tprice_txt, sessionType_txt;
    LinearLayout backBtn, total_session_lay, t_sdetail_report_lay, tpast_workout_lay, available_session_lay, open_in_map_lay, health_data_lay, t_sdetail_report_lay_gray, tpast_workout_lay_gray, health_data_lay_gray,llPackageType;
    TextView t_sdetail_sduration_txt, t_sdetail_sdate_txt, t_sdetail_stime_txt;
    Button cancel_tsession_btn;
    HexagonMaskView t_session_detail_hexa_profile;
    private Context context;
    /**
     * isShareHealthInfo chooses between the normal and gray rows for past workouts and health
     * data.
     */
    private boolean isWorkoutReportSaved, isShareHealthInfo;
    private String clientName, sessionDate, sessionTime, trainingType, sessionType;
    private int gender, sessionDuration, sessionCount;
    private boolean isMasterTrainer;
    private d.a.a.a.PermissionChecker mPermissionChecker;
    private double totalPrice;
    /**
     * Chooses between the normal and gray report row. When false, the time until the session is
     * also computed.
     */
    private boolean allowReportEditing;
    private CancelSessionPresenter cancelPresenter;
    ImageView tsession_detail_profile_image;
    /**
     * Set only by computeTimeUntilSession. It stays false when report editing is allowed or the
     * date fails to parse, and it decides which alert the gray report row shows.
     */
    private boolean canEnterReport;
    /**
     * Whole minutes and hours from now to the session start, truncated toward zero. Both are
     * filled by computeTimeUntilSession.
     */
    long minutesUntilSession = 0, hoursUntilSession = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_session_detail);
        context = TrainerSessionDetailActivity.this;
        // Must run before readIntentData, which writes into the bound view fields.
        // ButterKnife.bind creates the matching _ViewBinding, which fills those fields and
        // attaches the click listeners.
        ButterKnife.bind(this);
        // This activity is passed as the listener, so the presenter reports back through onSuccess
        // and onError.
        cancelPresenter = new CancelSessionPresenter(context, this);
        // Read once here and reused for every cancel request made while this screen is open.
        accessToken = SharedPrefs.getString2("AccessToken",context);
        mPermissionChecker = new d.a.a.a.PermissionChecker(this);
        // When canGetLocation returns false, the checker's settings alert is shown. The session is
        // loaded either way.
        if (!mPermissionChecker.canGetLocation()) {
            d.a.a.a.PermissionChecker.showSettingsAlert(this);
        }
        readIntentData();
    }

    /**
     * Builds the request from the session id taken from the Intent, the trimmed reason from the
     * dialog and the role id from AppUtils. It then hands the request to the presenter together
     * with the token read in onCreate.
     */
    private void cancelSession(String message){

        CancelSessionRequest request = new CancelSessionRequest();
        request.setSessionId(sessionId);
        request.setCancelationMessage(message);
        request.setUserId(AppUtils.getUserRoleId(context));

        cancelPresenter.cancelSession(request,accessToken);
    }

    /**
     * Fills minutesUntilSession, hoursUntilSession and canEnterReport from the gap between now and
     * the session start. A time longer than six characters is split after five, otherwise after
     * four, and the parts are rejoined with a space to fit "hh:mm aa". For example, "10:30AM"
     * becomes "10:30" and "AM", and "9:30AM" becomes "9:30" and "AM".
     */
    private void computeTimeUntilSession(String mSessionTime, String sessionDate){
        // Split the time after its "hh:mm" or "h:mm" part
        String startTime;
        String pick;
        if (mSessionTime.length() > 6){
            startTime = mSessionTime.substring(0, 5);
            pick = mSessionTime.substring(5);
        }else {
            startTime = mSessionTime.substring(0, 4);
            pick = mSessionTime.substring(4);
        }

        String futureTime = sessionDate + " " + startTime + " " +pick;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH);

        Date date1;
        try {
            date1 = dateFormat.parse(futureTime);
            Date date2 = Calendar.getInstance().getTime();
            long diffInMs = date1.getTime() - date2.getTime();
            // TimeUnit truncates toward zero. A start 90 minutes away gives 90 minutes and 1 hour,
            // while one 59 minutes away gives 0 hours.
            minutesUntilSession = TimeUnit.MILLISECONDS.toMinutes(diffInMs);
            hoursUntilSession = TimeUnit.MILLISECONDS.toHours(diffInMs);

            // True only when at least one whole hour remains. A session 59 minutes away, already
            // started or in the past gives false.
            canEnterReport = hoursUntilSession > 0 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the age in whole years from a "dd-MM-yyyy" string. A value that cannot be parsed
     * returns 0 instead of throwing.
     */
    private int calculateAge(String birthDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try{
            date=simpleDateFormat.parse(birthDate);
        }catch (ParseException e){
            e.printStackTrace();
        }
        if(date==null)return 0;
        Calendar dob=Calendar.getInstance();
        Calendar now =Calendar.getInstance();
        dob.setTime(date);

        int age = now.get(Calendar.YEAR)-dob.get(Calendar.YEAR);
        // Takes one off when this year's birthday has not come yet. Born in July, today in May,
        // with a year difference of 30, gives 29.
        if(now.get(Calendar.MONTH)<dob.get(Calendar.MONTH) || (now.get(Calendar.MONTH)==dob.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH)<dob.get(Calendar.DAY_OF_MONTH))){
            age--;
        }
        return age;
    }

    /**
     * Uses the same split and parse as computeTimeUntilSession, but only to turn the cancel button
     * on. Nothing here turns it off, so the button keeps its layout state when the session has
     * started, is less than a full minute away, or fails to parse.
     */
    private void enableCancelIfAllowed(String mSessionTime, String sessionDate){

        // Split the time after its "hh:mm" or "h:mm" part
        String startTime;
        String pick;
        if (mSessionTime.length() > 6){
            startTime = mSessionTime.substring(0, 5);
            pick = mSessionTime.substring(5);
        }else {
            startTime = mSessionTime.substring(0, 4);
            pick = mSessionTime.substring(4);
        }

        String futureTime = sessionDate + " " + startTime + " " +pick;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH);

        Date date1;
        try {
            date1 = dateFormat.parse(futureTime);
            Date date2 = Calendar.getInstance().getTime();
            long diffInMs = (date1.getTime() - date2.getTime());
            long minutesUntil = TimeUnit.MILLISECONDS.toMinutes(diffInMs);

            // Counts whole minutes, truncated. A start 45 seconds away gives 0 and does not enable
            // cancelling.
            if (minutesUntil > 0){
                //Enable cancel button while the session has not started yet
                cancel_tsession_btn.setEnabled(true);
                cancel_tsession_btn.setAlpha(0.9f);
                cancel_tsession_btn.setTextColor(getResources().getColor(R.color.header_text_color));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs once from onCreate, after the views are bound. Missing extras fall back to null
     * strings, zero numbers and false flags, and the branches below turn these into label text and
     * visibility.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            profileUrl = intent.getStringExtra("profile");
            clientName = intent.getStringExtra("client_name");
            sessionDate = intent.getStringExtra("session_date");
            sessionTime = intent.getStringExtra("session_time");
            sessionLocation = intent.getStringExtra("session_location");
            trainingType = intent.getStringExtra("training_type");
            healthData = intent.getStringExtra("health_data");
            latitude = intent.getStringExtra("lat");
            longitude = intent.getStringExtra("lon");
            planType = intent.getStringExtra("plan_type");
            dateOfBirth = intent.getStringExtra("dob");
            sessionType = intent.getStringExtra("session_type");
            gender = intent.getIntExtra("gender", 0);
            sessionDuration = intent.getIntExtra("session_duration", 0);
            sessionCount = intent.getIntExtra("session_count", 0);
            clientId = intent.getIntExtra("client_id", 0);
            sessionId = intent.getIntExtra("session_id", 0);
            totalPrice = intent.getDoubleExtra("total_price", 0);
            isWorkoutReportSaved = intent.getBooleanExtra("is_workoutReportSaved", false);
            isShareHealthInfo = intent.getBooleanExtra("isShareHealthInfo", false);
            allowReportEditing = intent.getBooleanExtra("AllowReportEditing", false);
            isMasterTrainer = intent.getBooleanExtra("isMasterTrainer", false);

            Log.e("is_workoutReportSaved", " " + isWorkoutReportSaved);
            Log.e("health_data", " " + healthData);
            Log.e("Allow_Report_Editing", " " + allowReportEditing);

            // Concatenates the double directly, so 50 is shown as "$ 50.0".
            t_sdetail_tprice_txt.setText("$ "+ totalPrice);
            t_sdetail_stime_txt.setText(sessionTime);
            sessionType_txt.setText(""+sessionType);

            // Gets the raw time and date extras. The split inside needs sessionTime to have at
            // least four characters.
            enableCancelIfAllowed(sessionTime,sessionDate);

            // A null URL leaves both images untouched. An empty URL blurs the placeholder drawable
            // into the background image and loads nothing into the hexagon view. Any other URL is
            // loaded into both, with the background blurred at radius 25 and sampling 2.
            if (profileUrl != null){
                if (!profileUrl.equalsIgnoreCase("")) {

                    Glide.with(TrainerSessionDetailActivity.this)
                            .load(profileUrl)
                            .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 2)))
                            .into(tsession_detail_profile_image);

                    Glide.with(context)
                            .load(profileUrl)
                            .placeholder(R.drawable.user_profile)
                            .into(t_session_detail_hexa_profile);
                }else {
                    Glide.with(TrainerSessionDetailActivity.this)
                            .load(R.drawable.user_profile)
                            .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 2)))
                            .into(tsession_detail_profile_image);
                }
            }

            if (clientName != null){
                t_session_detail_client_name_txt.setText(clientName);
            }

            // Only 1 is shown as Male. Any other value, including the default 0 for a missing
            // extra, is shown as Female. The age is appended only when a date of birth was sent,
            // giving for example "Male/ 29 years".
            if (gender == 1) {

                if (dateOfBirth == null || dateOfBirth.equalsIgnoreCase("")){
                    t_session_detail_gender_txt.setText("Male");
                }else {
                    int age = calculateAge(dateOfBirth);
                    t_session_detail_gender_txt.setText("Male/ "+age+" years");
                }
            } else {

                if (dateOfBirth == null || dateOfBirth.equalsIgnoreCase("")){
                    t_session_detail_gender_txt.setText("Female");
                }else {
                    int age = calculateAge(dateOfBirth);
                    t_session_detail_gender_txt.setText("Female/ "+age+" years");
                }
            }

            // The match ignores case. For a package, both count labels show the same sessionCount,
            // and the package label depends on isMasterTrainer. Other plan types leave these rows
            // as the layout defines them.
            if (planType != null) {
                if (planType.equalsIgnoreCase("Package")) {
                    total_session_lay.setVisibility(View.VISIBLE);
                    llPackageType.setVisibility(View.VISIBLE);
                    String packageType = isMasterTrainer ? "Elite Package" : "Professional Package";
                    tvPackageType.setText(packageType);
                    t_sesion_detail_scount_txt.setText(sessionCount + "");
                    t_session_detail_aval_sesion_txt.setText(sessionCount + "");
                }
            }

            // 60 is shown as "1 hour". Any other value is shown in minutes, so 90 reads "90 mins"
            // and a missing extra reads "0 mins".
            if (sessionDuration == 60) {
                t_sdetail_sduration_txt.setText("1 hour");
            } else {
                t_sdetail_sduration_txt.setText(sessionDuration + " mins");
            }

            // Exactly one row of each normal/gray pair is visible. A tap on a gray row leads to
            // the not-shared alert in submit.
            if (isShareHealthInfo == false) {
                tpast_workout_lay_gray.setVisibility(View.VISIBLE);
                health_data_lay_gray.setVisibility(View.VISIBLE);
                tpast_workout_lay.setVisibility(View.GONE);
                health_data_lay.setVisibility(View.GONE);
            } else {
                tpast_workout_lay.setVisibility(View.VISIBLE);
                health_data_lay.setVisibility(View.VISIBLE);
                tpast_workout_lay_gray.setVisibility(View.GONE);
                health_data_lay_gray.setVisibility(View.GONE);
            }

            // The time check runs only in this branch, the one case where the gray report row is
            // visible. That keeps canEnterReport current whenever the row is tapped.
            if (allowReportEditing == false) {
                t_sdetail_report_lay.setVisibility(View.GONE);
                t_sdetail_report_lay_gray.setVisibility(View.VISIBLE);

                //Compute time until session
                computeTimeUntilSession(sessionTime, sessionDate);

            } else {
                t_sdetail_report_lay.setVisibility(View.VISIBLE);
                t_sdetail_report_lay_gray.setVisibility(View.GONE);
            }

            // Turns "yyyy-MM-dd" into day, short month name and year. On a parse failure the date
            // label keeps its layout text.
            if (sessionDate != null) {

                SimpleDateFormat spf = new SimpleDateFormat("dd MMM yyyy");
                SimpleDateFormat spfSource = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = spfSource.parse(sessionDate);
                    String formattedDate = spf.format(date);
                    t_sdetail_sdate_txt.setText(formattedDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            // Both null and empty fall back to "Not Available".
            if (sessionLocation != null && !sessionLocation.isEmpty()) {
                trainer_session_detail_location_txt.setText(sessionLocation);
            } else {
                trainer_session_detail_location_txt.setText("Not Available");
            }

            if (trainingType != null) {
                t_sdetail_ttype_txt.setText(trainingType);
            }

        }
    }

    /**
     * Needs both coordinates. Each is parsed as a double and written with six decimals in an
     * English locale, so "12.5" becomes "12.500000" in the geo: URI. Text that is not a number
     * makes Double.parseDouble throw.
     */
    private void openInMap() {
        if (latitude != null && longitude != null) {
            String coordinates = String.format(Locale.ENGLISH, "geo:%f,%f", Double.parseDouble(latitude),
                    Double.parseDouble(longitude));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse(coordinates));
            context.startActivity(mapIntent);
        }
    }

    @Override
    public void onSuccess(CancelSessionResponse response, String t) {

        if (response.getStatus() == 200){
            TrainerSessionDetailActivity.this.finish();
        }else {
            onError(response.getMessage());
        }

    }

    @Override
    public void onError(String t) {
        // Also reached from onSuccess when the status is not 200.
        DialogUtils.showAlert(context, t, this);
    }

    /**
     * Passes the session id, date and time and the client's name and picture to MyKanthakaWorkout,
     * using the same forward slide as the other screens opened here.
     */
    public void openWorkout() {
        Intent workoutIntent = new Intent(context, MyKanthakaWorkout.class);

        workoutIntent.putExtra("client_profile", profileUrl);
        workoutIntent.putExtra("client_name", clientName);
        workoutIntent.putExtra("session_date", sessionDate);
        workoutIntent.putExtra("session_time", sessionTime);
        workoutIntent.putExtra("session_id", sessionId);
        startActivity(workoutIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void openHealthInfo() {
        Intent healthInfoIntent = new Intent(context, HealthInformationActivity.class);
        healthInfoIntent.putExtra("health_data", healthData);
        startActivity(healthInfoIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Tapping outside does nothing. Only the submit button or a tap on cancel_reason_lay closes
     * the dialog.
     */
    public void showCancelReasonDialog(){

        View dialogView = View.inflate(this, R.layout.cancellation_reason_popup, null);
        final Dialog mDialog = new Dialog(this, R.style.DialogSlideAnim);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(dialogView);
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(false);

        Button cancel_reasion_submit_btn = mDialog.findViewById(R.id.cancel_reasion_submit_btn);
        RelativeLayout cancel_reason_lay = mDialog.findViewById(R.id.cancel_reason_lay);
        EditText cancel_reason_edt = mDialog.findViewById(R.id.cancel_reason_edt);

        cancel_reason_edt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        cancel_reason_edt.setRawInputType(InputType.TYPE_CLASS_TEXT);

        cancel_reasion_submit_btn.setOnClickListener(view -> {
            // An empty field shows a toast and keeps the dialog open. Otherwise the dialog is
            // dismissed first and the trimmed text is sent.
            if (cancel_reason_edt.getText().length() == 0){
                Toast.makeText(context, ""+context.getResources()
                        .getString(R.string.cancel_reason_alert), Toast.LENGTH_SHORT).show();
            }else {
                mDialog.dismiss();
                cancelSession(cancel_reason_edt.getText().toString().trim());
            }
        });

        cancel_reason_lay.setOnClickListener(view -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * Dispatches clicks by view id. The ten ids tested here are the same ten views the binding
     * class gives click listeners, and any other id is ignored.
     */
    public void submit(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.trainer_canPlolicyTxt) {
            ToastUtils.showInfoPopup(TrainerSessionDetailActivity.this, getResources().getString(R.string.cal_policy_txt), getResources().getString(R.string.info_trainer_setting_txt));
        } else if (v.getId() == R.id.open_in_map_lay) {
            openInMap();
        }else if (v.getId() == R.id.cancel_tsession_btn){
            showCancelReasonDialog();

        }  else if (v.getId() == R.id.tpast_workout_lay) {
            Intent viewReportsIntent = new Intent(context, ViewAllReportsActivity.class);
            // Sends the client id as text under "user_id".
            viewReportsIntent.putExtra("user_id", clientId + "");
            startActivity(viewReportsIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (v.getId() == R.id.health_data_lay) {
            openHealthInfo();
        } else if (v.getId() == R.id.t_sdetail_report_lay) {
            openWorkout();
        } else if (v.getId() == R.id.tpast_workout_lay_gray || v.getId() == R.id.health_data_lay_gray) {
            DialogUtils.showAlert(context, getResources()
                    .getString(R.string.client_not_share_information_alert), this);
        } else if (v.getId() == R.id.t_sdetail_report_lay_gray) {

            // canEnterReport is true only when at least an hour remains before the start; in that
            // case the can_not_enter_report_alert text is shown. Otherwise the
            // no_longer_eligible_report_alert text is shown.
            if (canEnterReport) {
                DialogUtils.showAlert(context, getResources()
                        .getString(R.string.can_not_enter_report_alert), this);
            } else {
                DialogUtils.showAlert(context, getResources()
                        .getString(R.string.no_longer_eligible_report_alert), this);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
