/*
 * Lets a client pick a session day, from today up to 20 days ahead, and a quarter-hour start time,
 * then runs two network calls in a fixed order: a session check, and after a status-200 reply a
 * trainer search. The chosen day is held as "dd MMMM yyyy" text in both selectedDate and
 * complete_date_txt. The time is held as a 24-hour selectedHour and a minute index from 0 to 3. On
 * Continue, hours 0 to 3 are refused and checkSelectedTime rejects times that are not after now.
 * bookSession then writes the date and time into AppConstants and sends the check, and the check's
 * success triggers sendSessionRequest. The trainer list that comes back chooses between two
 * follow-on screens, with values passed on through static AppConstants fields and SharedPrefs.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckQuietRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckResponse;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerListPresenter;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerListResponse;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerSearchRequest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SuggestedTrainerActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Takes time changes from the picker and replies from both network calls. Each onSuccess overload
 * sends a non-200 status to the same onError.
 */
public class ChooseDateAndTimeActivity extends AppCompatActivity implements
        TimePicker.OnTimeChangedListener, TrainerListPresenter.TrainerListListener,
        SessionCheckQuietRequest.SessionCheckQuietListener {

    /**
     * These view fields are package-private so that ChooseDateAndTimeActivity_ViewBinding, in the
     * same package, can assign them during ButterKnife.bind.
     */
    LinearLayout backBtn;
    TextView dismiss_txt;
    TextView complete_date_txt;
    TextView day_name_txt;
    RelativeLayout add_lay;
    RelativeLayout add_lay2;
    RelativeLayout minus_lay;
    RelativeLayout minus_lay2;
    TimePicker timePicker;
    Button datetime_continueBTN;
    Switch favSwitch;
    /**
     * Runs the trainer search; its reply arrives at onSuccess(TrainerListResponse, String).
     */
    private TrainerListPresenter sessionApi;
    /**
     * Runs the session check; its reply arrives at onSuccess(SessionCheckResponse, String).
     */
    private SessionCheckQuietRequest bookingApi;
    /**
     * Shown in bookSession and hidden only when the trainer list arrives or in onError, so it
     * stays up across both calls.
     */
    private BasePresenter loadingDialog;
    private Context context;
    /**
     * Number of days the shown date lies after today; addDay stops at 20 and minusDay hides its
     * button when this returns to 0.
     */
    int dayOffset = 0;
    private String accessToken;
    UserProfile userProfile;
    private String selectedDate;
    /**
     * selectedMinute is the minute spinner's index, not a minute count: 0, 1, 2 and 3 stand for
     * 00, 15, 30 and 45.
     */
    private int selectedMinute, selectedHour;
    List<String> minuteLabels = new ArrayList<>();
    NumberPicker minutePicker;
    /**
     * Copied from favSwitch and sent as showOnlyFavoriteTrainers in the trainer search.
     */
    private boolean isFavourite = false;


    /**
     * Shows a dialog with a single OK button that the user must tap, because setCancelable(false)
     * stops back-press dismissal.
     */
    public static void showAlert(Context context, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DismissDialogListener());
        AlertDialog alert = builder.create();
        alert.show();

        // set gravity to center
        final Button okBT = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        // The cast expects the button to sit in a LinearLayout; setting its gravity to CENTER
        // moves the lone button to the middle.
        LinearLayout.LayoutParams neutralBtnLP = (LinearLayout.LayoutParams) okBT.getLayoutParams();
        neutralBtnLP.gravity = Gravity.CENTER;
        okBT.setLayoutParams(neutralBtnLP);
    }

    // Limits the internal minute spinner to quarter-hour steps; its value then holds an index 0..3.
    @SuppressLint("NewApi")
    private void setupMinutePicker(TimePicker timePicker) {
        try {
            // The minute spinner is found through the platform's "minute" id resource. If
            // that lookup fails, the exception is only printed and the spinner keeps its normal
            // range.
            minutePicker = timePicker.findViewById(Resources.getSystem()
                    .getIdentifier("minute", "id", "android"));
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(3);
            minuteLabels = new ArrayList<>();
            // i takes the values 0, 15, 30 and 45, giving the four labels "00", "15", "30" and
            // "45" for values 0 to 3.
            for (int i = 0; i < 60; i += 15) {
                minuteLabels.add(String.format("%02d", i));
            }
            // NumberPicker needs at least max - min + 1 displayed values, which here is 4, the
            // number of labels just built.
            minutePicker.setDisplayedValues(minuteLabels.toArray(new String[0]));
            minutePicker.setWrapSelectorWheel(true);
            // Seeds the selection so that Continue works even if the user never moves the picker.
            // getHour and getMinute need API 23, which is why NewApi is suppressed.
            selectedHour = timePicker.getHour();
            selectedMinute = timePicker.getMinute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the chosen date and time, compares it with the current minute, and calls
     * bookSession only if the choice is at least one minute ahead; otherwise it shows the
     * session-time alert. A ParseException ends the method with neither a booking nor an alert.
     */
    private void checkSelectedTime() {
        String m = "";
        // Turns the spinner index into minute text: 0→"00", 1→"15", 2→"30", 3→"45".
        if(selectedMinute == 0){
            m = "00";
        }

        if(selectedMinute == 1){
            m = "15";
        }

        if(selectedMinute == 2){
            m = "30";
        }

        if(selectedMinute == 3){
            m = "45";
        }

        String dn = "";
        // The marker follows the 24-hour hour, so hours 12 to 23 give "PM" and hours 0 to 11 give
        // "AM".
        if (this.selectedHour >= 12) {
            dn = "PM";
        } else if (this.selectedHour < 12) {
            dn = "AM";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm aa");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMMM yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        Date old_date = null;
        try {
            // Formatting the current time and parsing it back drops the seconds and milliseconds,
            // so now becomes the start of the current minute.
            String today = sdf.format(new Date());
            // Converts the shown "dd MMMM yyyy" day into "yyyy-MM-dd" so it can join the time in
            // the sdf pattern.
            String sd = sdf2.format(sdf1.parse(complete_date_txt.getText().toString()));
            old_date = sdf.parse(today);

            // For example, hour 14 with index 2 gives sd + " 14:30 PM".
            String tod = sd + " " + this.selectedHour + ":" +m + " " +dn;
            date = sdf.parse(tod);

            // Both times fall on whole minutes, so Mins is exact. Choosing 10:15 at 10:07:40 gives
            // 8 and books, while choosing 10:00 gives -7 and shows the alert.
            long mills = date.getTime() - old_date.getTime();
            long Mins = mills / (1000 * 60);
            if (Mins >0L) {
                bookSession();
            }else{
                showAlert(context, getResources().getString(R.string.session_time_alert_txt));

            }

        } catch (ParseException e) {
        }
    }

    /**
     * Builds the trainer search from the AppConstants values that bookSession has just stored and
     * from the profile loaded in onCreate. It is called only after a status-200 session check;
     * without a network it shows a toast instead.
     */
    private void sendSessionRequest(){
        if (AppUtils.isNetworkAvailable(context)) {
            String location = AppConstants.selectedAddress;
            String lat = AppConstants.selectedLatitude;
            String lng = AppConstants.selectedLongitude;
            String serviceTypeName = AppConstants.trainingTypeKey;
            String sessionDate = AppConstants.sessionDateKey;
            String sessionTime = AppConstants.sessionTimeKey;

            boolean shouldFavourite = AppConstants.shouldFavourite;
            int sessionDuration = AppConstants.sessionDuration;

            TrainerSearchRequest trainerItem = new TrainerSearchRequest();
            trainerItem.setClientUserId(AppUtils.getUserRoleId(context));
            // userProfile comes from the login JSON that onCreate parses from SharedPrefs.
            trainerItem.setIsMasterTrainer(userProfile.getIsMasterTrainer());
            trainerItem.setTrainingTypeName(serviceTypeName);
            trainerItem.setSessionDate(sessionDate);
            trainerItem.setSessionDuration(sessionDuration);
            trainerItem.setSessionTime(sessionTime);
            trainerItem.setSessionType(AppConstants.sessionType);
            String sessionType = AppConstants.sessionType;
            // "Virtual" matches the value ChooseSessionTypeActivity stores. Virtual sessions send
            // the saved timezone and blank location fields, and any other type sends the location
            // with a blank timezone.
            if(sessionType != null && sessionType.equalsIgnoreCase("Virtual")){
                String timezone = SharedPrefs.getString2(AppConstants.selectedTimezoneKey, context);
                trainerItem.setSessionTimezone(timezone);
                trainerItem.setLatitude("");
                trainerItem.setLongitude("");
                trainerItem.setAddress("");
            }else{
                trainerItem.setSessionTimezone("");
                trainerItem.setLatitude(lat);
                trainerItem.setLongitude(lng);
                trainerItem.setAddress(location);
            }

            trainerItem.setShowOnlyFavoriteTrainers(isFavourite);
            trainerItem.setUserId(AppUtils.getUserRoleId(context));
            sessionApi.fetchTrainers(trainerItem, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Turns the picked day and time into the session-check request. It stores the date as
     * "yyyy-MM-dd" in AppConstants.sessionDateKey and in SharedPrefs, stores the time as 12-hour
     * text in sessionTimeKey, then shows the loading dialog and sends the check.
     */
    private void bookSession() {

        if (AppUtils.isNetworkAvailable(context)) {
            String lat = AppConstants.selectedLatitude;
            String lng = AppConstants.selectedLongitude;
            String sessionDate = complete_date_txt.getText().toString();
            String sessionTime;
            String aa = "";
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMMM yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf3 = new SimpleDateFormat("dd MMM yyyy");
            try {
                // If parsing fails, sessionDate keeps the shown "dd MMMM yyyy" text.
                sessionDate = sdf2.format(sdf1.parse(sessionDate));
                String date1 = sdf3.format(sdf1.parse(complete_date_txt.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String m = "";
            if(selectedMinute == 0){
                m = "00";
            }

            if(selectedMinute == 1){
                m = "15";
            }

            if(selectedMinute == 2){
                m = "30";
            }

            if(selectedMinute == 3){
                m = "45";
            }
            if (this.selectedHour >= 12) {
                aa = "PM";
            } else if (this.selectedHour < 12) {
                aa = "AM";
            }

            AppConstants.sessionDateKey = sessionDate;
            SharedPrefs.saveString("session_date", sessionDate, context);

            // Lenient "hh:mm" parsing wraps the 24-hour hour, so "14:30" formats as "02:30" and
            // "9:15" as "09:15"; with the marker added, sessionTimeKey becomes "02:30 PM".
            SimpleDateFormat dfTime = new SimpleDateFormat("hh:mm");
            String time = "";
            try {
                time = dfTime.format(dfTime.parse(this.selectedHour +":"+ m));
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            AppConstants.sessionTimeKey = time + " " +aa;
            // The check uses 24-hour time with no leading zero, for example "14:30:00" or
            // "9:15:00".
            sessionTime = this.selectedHour +":"+m + ":00";
            String dateAndTime = sessionDate + " " + sessionTime;
            SessionCheckBody sessionCheckBody = new SessionCheckBody();
            sessionCheckBody.setSessionDateTime(dateAndTime);
            String sessionType = AppConstants.sessionType;
            if(sessionType != null && sessionType.equalsIgnoreCase("Virtual")){
                String timezone = SharedPrefs.getString2(AppConstants.selectedTimezoneKey, context);
                sessionCheckBody.setTimezone(timezone);
                sessionCheckBody.setLatitude("");
                sessionCheckBody.setLongitude("");
            }else{
                sessionCheckBody.setTimezone("");
                sessionCheckBody.setLatitude(lat);
                sessionCheckBody.setLongitude(lng);
            }

            // The same id as sendSessionRequest, from AppUtils.getUserRoleId.
            sessionCheckBody.setUserId(AppUtils.getUserRoleId(context));

            loadingDialog.showLoading();
            bookingApi.checkSessionQuietly(sessionCheckBody, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    private void setupFavSwitch() {
        // Keeps isFavourite in step with the switch, so it is read only when the trainer search is
        // built.
        favSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isFavourite = isChecked;
        });
    }

    /**
     * Shows today's date and weekday; this matches the starting dayOffset of 0.
     */
    public void setToToday() {
        long millis = System.currentTimeMillis();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMMM yyyy");
        selectedDate = sdf1.format(millis);
        complete_date_txt.setText(selectedDate);

        SimpleDateFormat formatDay = new SimpleDateFormat("EEEE");
        Date now = new Date();
        String day = formatDay.format(now);
        day_name_txt.setText(day);
    }

    /**
     * On status 200 it records the isEarly flag for later screens and goes straight on to the
     * trainer search, leaving the loading dialog up.
     */
    @Override
    public void onSuccess(SessionCheckResponse response, String s) {
        if(response.getStatus() == 200){
            AppConstants.isEarly = response.getIsEarly();
            sendSessionRequest();
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onSuccess(TrainerListResponse response, String id) {

        loadingDialog.hideLoading();
        Intent intent;
        if (response.getStatus() == 200) {
            if(response.getTrainerDetails().size() > 0){
                AppConstants.bookTrainerSlots = response.getTrainerDetails();
                intent = new Intent(this.context, ChooseTrainerByFlashCardActivity.class);
            }else{
                intent = new Intent(this.context, SuggestedTrainerActivity.class);
            }
            this.startActivity(intent);
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Shared by both calls; it hides the loading dialog and shows the message through DialogUtils.
     */
    @Override
    public void onError(String message) {
        loadingDialog.hideLoading();
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * Moves the shown day back by one unless the shown day has already begun. Then it updates
     * dayOffset, the +/- button states and the weekday text.
     */
    public void minusDay(){
        SimpleDateFormat dfDate  = new SimpleDateFormat("dd MMMM yyyy");
        Date pickDate = null;
        try {
            pickDate = dfDate.parse(selectedDate);
        long current = System.currentTimeMillis();

        // pickDate is midnight of the shown day, so when the shown day is today, now is already
        // past it and the step is refused. For tomorrow, midnight has not yet come, so the step is
        // allowed.
        if (current > pickDate.getTime()) {
            minus_lay.setVisibility(View.GONE);
            minus_lay2.setVisibility(View.VISIBLE);
            Toast.makeText(ChooseDateAndTimeActivity.this, "Invalid action", Toast.LENGTH_SHORT).show();
        }else {
            dayOffset = dayOffset - 1;
            // Back at today, the active minus view is swapped for its inactive twin. Otherwise
            // both active views are shown, which also restores add after the 20-day limit.
            if (dayOffset == 0) {
                minus_lay.setVisibility(View.GONE);
                minus_lay2.setVisibility(View.VISIBLE);
            } else {
                add_lay.setVisibility(View.VISIBLE);
                add_lay2.setVisibility(View.GONE);
                minus_lay.setVisibility(View.VISIBLE);
                minus_lay2.setVisibility(View.GONE);
            }
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(format.parse(selectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Calendar.add moves across month and year ends, for example from the 1st back to the
            // last day of the previous month.
            c.add(Calendar.DATE, -1);
            selectedDate = format.format(c.getTime());
            complete_date_txt.setText(selectedDate);

            SimpleDateFormat srcDf = new SimpleDateFormat("dd MMMM yyyy");
            Date date = null;
            try {
                date = srcDf.parse(selectedDate);
                SimpleDateFormat destDf = new SimpleDateFormat("EEEE");
                String dayIs = destDf.format(date);
                day_name_txt.setText(dayIs);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the shown day forward by one, up to 20 days ahead. At the limit the active add view
     * gives way to add_lay2, and each step shows the active minus view again.
     */
    public void addDay(){

        if(dayOffset < 20) {
            dayOffset = dayOffset + 1;

            if (dayOffset == 20) {
                add_lay2.setVisibility(View.VISIBLE);
                add_lay.setVisibility(View.GONE);
            }

            minus_lay.setVisibility(View.VISIBLE);
            minus_lay2.setVisibility(View.GONE);
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(format.parse(selectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.add(Calendar.DATE, 1);
            selectedDate = format.format(c.getTime());
            complete_date_txt.setText(selectedDate);

            SimpleDateFormat srcDf = new SimpleDateFormat("dd MMMM yyyy");
            Date date ;
            try {
                date = srcDf.parse(selectedDate);
                SimpleDateFormat destDf = new SimpleDateFormat("EEEE");
                String dayIs = destDf.format(date);
                day_name_txt.setText(dayIs);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    /**
     * Binding must run before setToToday and the picker setup, which use the bound views. The
     * presenters and the token are ready before any click can reach submit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_date_and_time);
        context = this;
        ButterKnife.bind(this);

        Gson gson = new Gson();
        String value = SharedPrefs.getString2(AppConstants.loginDataKey, context);

        userProfile = gson.fromJson(value, UserProfile.class);
        Log.e("SelectedTimeZone>>>>", SharedPrefs.getString2(AppConstants.selectedTimezoneKey, context)+"");
        setToToday();
        setupFavSwitch();
        bookingApi = new SessionCheckQuietRequest(this.context, this);
        sessionApi = new TrainerListPresenter(this.context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadingDialog = new BasePresenter(this.context);

        timePicker.setIs24HourView(false);
        timePicker.setOnTimeChangedListener(this);
        // This runs after the listener is attached, so later spinner moves report index values 0
        // to 3.
        setupMinutePicker(timePicker);
    }

    /**
     * The minute passed here is the limited spinner's index from 0 to 3. On API levels below 23
     * the fields keep the values read in setupMinutePicker.
     */
    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (Build.VERSION.SDK_INT >= 23) {
            selectedHour = hourOfDay;
            selectedMinute = minute;
            Log.e("hour", hourOfDay+"");
            Log.e("minute", minute+"");
            Log.e("minute2", minute/15+"");
        }
    }

    /**
     * Handles each click the binding class routes here, choosing the action by the view's id.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.dismiss_txt) {
            ToastUtils.showDismissAlert(ChooseDateAndTimeActivity.this);
        } else if (view.getId() == R.id.add_lay) {
            addDay();
        } else if (view.getId() == R.id.minus_lay) {
            minusDay();
        } else if (view.getId() == R.id.datetime_continueBTN) {
            // Start hours from midnight through 3 AM are refused with the time alert before the
            // date check is run.
            if(selectedHour >= 0 && selectedHour <= 3){
                showAlert(context, getResources().getString(R.string.time_alert_txt));
            }else{
                checkSelectedTime();
            }
        }
    }
}
