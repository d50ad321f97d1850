/*
 * Lets the user pick dates on a calendar plus a start and end time, then saves one availability
 * slot per picked date through SaveDetailedAvailabilityPresenter. Selecting on the calendar fills
 * selectedDates with dates from today onward. The bottom-sheet picker writes 12-hour times into
 * the text views and into the static AM/PM fields, and submit checks both before building the
 * request. On a 200 response the result is stored as JSON in SharedPrefs, and the screen then
 * either finishes or resets the form, depending on which button started the save. Other responses
 * show a conflict toast or an error alert.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.events.calendar.views.EventsCalendar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.live.kanthaka.R;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.CalenderFragment;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDetailsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDetailsResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilitySlot;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.SaveDetailedAvailabilityPresenter;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.DateUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.ifr0z.timepickercompact.TimePickerCompact;

public class AddAvailabilityActivity extends AppCompatActivity
        implements EventsCalendar.Callback, SaveDetailedAvailabilityPresenter.Callback {

    /**
     * Static fields shared by every instance. They are set each time the picker sheet opens and
     * cleared in onDestroy.
     */
    public static TimePickerCompact timePicker;
    public static TextView closeTextView, okayTextView;
    /**
     * Chooses which time field the picker's Okay button writes to: true for the end time, false
     * for the start time. submit sets it before it opens the picker.
     */
    static boolean isEndTimeSelected = false;
    /**
     * Set by updateStartTime and updateEndTime. submitAvailability appends them directly after the
     * time text, so "09:30" plus "PM" becomes "09:30PM". submit also compares them when the minute
     * difference is zero.
     */
    private static String startAmPm, endAmPm;
    LinearLayout backBtn;
    TextView SelectedDteTxt, start_am_time, end_am_time;
    Button okaydBtn, save_add_more_Btn;
    TextView startTimeTxt;
    TextView endTimeTxt;
    Date endDate, startDate;
    int selectionMode = 2;
    private Context context;
    private EventsCalendar calendarView;
    /**
     * Dates in "dd MMM yyyy" form that are sent in the request. The list is null until the first
     * day is selected, and validateInputs treats that as no dates.
     */
    private List<String> selectedDates;
    /**
     * Display labels in "dd MMM" form for the same dates, joined and shown in SelectedDteTxt.
     */
    private ArrayList<String> dayLabels;
    private String accessToken;
    private SaveDetailedAvailabilityPresenter availabilityPresenter;
    /**
     * Set by the button that started the save. onSuccess reads it to decide between resetting the
     * form and finishing.
     */
    private boolean saveAndAddMore;
    private Calendar today;



    /**
     * Converts a 24-hour picker value into 12-hour text with two-digit padding. Hour 0 becomes
     * "12" AM, 9 becomes "09" AM, 12 stays "12" PM and 15 becomes "03" PM. The AM/PM text is also
     * kept in startAmPm.
     */
    public static void updateStartTime(TextView amPmTextView, TextView timeTextView, int my_hour, int my_minute) {
        String am_pm;
        if (my_hour < 12) {
            am_pm = "AM";
            timeTextView.setText(String.format("%02d", my_hour == 0 ? 12 : my_hour) + ":" + String.format("%02d", my_minute));
        } else {
            am_pm = "PM";
            timeTextView.setText(String.format("%02d", my_hour == 12 ? my_hour : my_hour % 12) + ":" + String.format("%02d", my_minute));
        }
        amPmTextView.setText(am_pm);
        startAmPm = am_pm;
    }


    /**
     * Same conversion as updateStartTime, applied to the end time and storing the marker in
     * endAmPm. For example, hour 23 and minute 5 give "11:05" and "PM".
     */
    public static void updateEndTime(TextView amPmTextView, TextView timeTextView, int my_hour, int my_minute) {
        String am_pm;
        if (my_hour < 12) {
            am_pm = "AM";
            timeTextView.setText(String.format("%02d", my_hour == 0 ? 12 : my_hour) + ":" + String.format("%02d", my_minute));
        } else {
            am_pm = "PM";
            timeTextView.setText((my_hour == 12 ? my_hour : String.format("%02d", my_hour % 12)) + ":" + String.format("%02d", my_minute));
        }
        amPmTextView.setText(am_pm);
        endAmPm = am_pm;
    }

    /**
     * Builds one slot for each selected date, with every slot sharing the same from and to time.
     * The user id is sent as both the trainer id and the user id. A null or empty selection sends
     * an empty slot list.
     */
    private void submitAvailability() {
        String startTimeValue = startTimeTxt.getText().toString() + startAmPm;
        String endTimeValue = endTimeTxt.getText().toString() + endAmPm;
        AvailabilityDetailsRequest availabilityDetailsRequest = new AvailabilityDetailsRequest();
        ArrayList<AvailabilitySlot> finalSlot_list = new ArrayList<AvailabilitySlot>();
        if (selectedDates != null) {
            for (int k = 0; k < selectedDates.size(); k++) {
                AvailabilitySlot availabilitySlot = new AvailabilitySlot();
                availabilitySlot.setAvailabilityDate(selectedDates.get(k));
                availabilitySlot.setTimeFrom(startTimeValue);
                availabilitySlot.setTimeTo(endTimeValue);
                finalSlot_list.add(availabilitySlot);
            }
        }
        Log.e("final_list", "" + finalSlot_list.toString());
        availabilityDetailsRequest.setTrainerUserId(AppUtils.getUserId(context));
        availabilityDetailsRequest.setUserId(AppUtils.getUserId(context));
        availabilityDetailsRequest.setAvailabilityDateTimeDetails(finalSlot_list);
        availabilityPresenter.saveAvailabilityDetails(availabilityDetailsRequest, accessToken);
    }

    /**
     * Replaces both date lists from the calendar range. It keeps dates later than the current
     * moment, and the "yyyy-MM-dd" string match also keeps today's date even when its time is
     * earlier than now. For example, a range from yesterday to tomorrow keeps today and tomorrow.
     */
    public ArrayList<String> collectFutureDates(ArrayList<Calendar> dates) {
        dayLabels = new ArrayList<String>();
        Iterator<Calendar> iterator = dates.iterator();
        selectedDates = new ArrayList<>();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).getTime().after(Calendar.getInstance().getTime()) || currentDate.equalsIgnoreCase(new SimpleDateFormat("yyyy-MM-dd").format(dates.get(i).getTime()))) {
                dayLabels.add(new SimpleDateFormat("dd MMM").format(dates.get(i).getTime()));
                selectedDates.add(new SimpleDateFormat("dd MMM yyyy").format(dates.get(i).getTime()));
            }
        }
        return dayLabels;
    }

    /**
     * Opens a bottom sheet holding the time picker. Close only dismisses the sheet. Okay dismisses
     * it and writes the picked time into the start or end field, according to isEndTimeSelected.
     */
    public void showTimePicker(Context context) {
        View view = getLayoutInflater().inflate(R.layout.time_bottom_sheet, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        timePicker = view.findViewById(R.id.time_p);
        // Stops the picker's child views from taking focus.
        timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        closeTextView = view.findViewById(R.id.closeTxt);
        okayTextView = view.findViewById(R.id.OkayTxt);

        closeTextView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();


        });
        okayTextView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            if (isEndTimeSelected) {
                // The raw "H:M" text is replaced at once by the padded 12-hour form from
                // updateEndTime, which also sets the AM/PM view.
                endTimeTxt.setText(timePicker.getHour() + ":" + timePicker.getMinute());
                updateEndTime(end_am_time, endTimeTxt, timePicker.getHour(), timePicker.getMinute());
            } else {
                startTimeTxt.setText(timePicker.getHour() + ":" + timePicker.getMinute());
                // Same as the end branch: updateStartTime overwrites the raw text and sets
                // startAmPm.
                updateStartTime(start_am_time, startTimeTxt, timePicker.getHour(), timePicker.getMinute());
            }
        });
        mBottomSheetDialog.show();
    }


    @Override
    public void onSuccess(AvailabilityDetailsResponse response, String successMsg) {
        // A 200 status stores the returned availability data as JSON under
        // AppConstants.saveTrainerAvailabilityData. 501 means the dates conflict. Any other status
        // goes to onError with the server's message.
        if (response.getStatus() == 200) {
            String saveTrainerAvailability = new com.google.gson.Gson().toJson(response.getTrainerAvailabilityData());
            SharedPrefs.saveString(AppConstants.saveTrainerAvailabilityData, saveTrainerAvailability, context);
            // After a save-and-add-more, the times are cleared, the calendar is rebuilt and both
            // date lists are emptied, so the next validateInputs needs a fresh selection.
            // Otherwise the screen closes.
            if (saveAndAddMore) {
                startTimeTxt.setText("");
                endTimeTxt.setText("");
                configureCalendar();
                selectedDates.clear();
                dayLabels.clear();
                SelectedDteTxt.setText("");
            } else {
                finish();
            }
        } else if (response.getStatus() == 501) {
            ToastUtils.showToast(context, getResources().getString(R.string.dates_conflicts_txt));
        } else {
            onError(response.getMessage());
        }

    }

    @Override
    public void onError(String errorMsg) {
        DialogUtils.showAlert(context, errorMsg, this);

    }

    @Override
    public void onMonthChanged(Calendar date) {

    }

    @Override
    public void onDaySelected(Calendar date) {
        // The list is built twice and the brackets from its toString are stripped, so [05 Mar, 06
        // Mar] shows as "05 Mar, 06 Mar". The lists from the second call are the ones kept.
        SelectedDteTxt.setText(collectFutureDates(calendarView.getDatesFromSelectedRange()).toString().substring(1, collectFutureDates(calendarView.getDatesFromSelectedRange()).toString().length() - 1));
    }


    /**
     * Runs in onCreate, on every resume and after a save-and-add-more success. It rebuilds the
     * calendar with a range from today to two months ahead.
     */
    public void configureCalendar() {

        today = Calendar.getInstance();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.MONTH, 2);

        calendarView.setSelectionColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setMonthTitleColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setIsBoldTextOnSelectionEnabled(false);
        calendarView.setSelectionMode(selectionMode);
        calendarView.setDateTextFontSize(12.0f);
        calendarView.setEventDotColor(Color.parseColor("#39B54A"))
                .setToday(today)
                .setMonthRange(today, nextYear)
                .setWeekStartDay(1, false)
                .setIsBoldTextOnSelectionEnabled(true)
                .setCallback(this)
                .build();


    }

    @Override
    public void onDayLongPressed(Calendar date) {

    }

    /**
     * Checks the times before the dates and shows a toast for the first missing input. It shows a
     * toast only when it returns false.
     */
    public boolean validateInputs() {
        String validationMsg = "";
        if (startTimeTxt.getText().length() == 0 || endTimeTxt.getText().length() == 0) {
            validationMsg = context.getResources().getString(R.string.time_blank);
        } else if (selectedDates == null || selectedDates.size() < 1) {
            validationMsg = context.getResources().getString(R.string.date_availability_alert);
        } else {
            return true;
        }
        ToastUtils.showToast(context, validationMsg);
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_availibility);
        context = this;
        ButterKnife.bind(this);
        calendarView = findViewById(R.id.addAvailabilitycalendarView);
        // This activity is the presenter's callback, so the save result arrives in onSuccess or
        // onError.
        availabilityPresenter = new SaveDetailedAvailabilityPresenter(context, this);
        // The token is read once here and passed along with every save.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        configureCalendar();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the calendar each time the screen returns, on top of the first build in
        // onCreate.
        configureCalendar();
        today = Calendar.getInstance();
        // Requires CalenderFragment.calendarView to be set before this screen resumes.
        CalenderFragment.calendarView.setCurrentSelectedDate(today);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These static view references would otherwise outlive this activity, so clearing them
        // releases the last sheet's views.
        timePicker = null;
        closeTextView = null;
        okayTextView = null;
    }
    /**
     * A single click handler for the screen's buttons and time fields, dispatched on the view id.
     */
    public void submit(View view) {

        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.startTimeTxt) {
            // The start field sets the picker target to start, and the end field below sets it to
            // end.
            isEndTimeSelected = false;
            showTimePicker(context);
        } else if (view.getId() == R.id.okaydBtn) {
            if (validateInputs()) {
                // Both save buttons run the same checks and differ only in this flag, which
                // onSuccess reads.
                saveAndAddMore = false;
                // The times are parsed in English "hh:mm aa" form from the shown time and AM/PM
                // text. A parse failure shows the time_blank toast.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);
                try {
                    startDate = sdf.parse(startTimeTxt.getText().toString() + " " + start_am_time.getText().toString());
                    endDate = sdf.parse(endTimeTxt.getText().toString() + " " + end_am_time.getText().toString());

                    Log.e("start_time", startDate + "");
                    Log.e("end_time", endDate + "");

                    if (!DateUtils.isValidTimeRange(startDate, endDate)) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.time_alert_txt));
                        return;
                    }

                    // The times are parsed again on today's date so that their difference is
                    // measured in minutes. For example, 09:00 AM to 10:00 AM gives 60 and is
                    // submitted, while 09:00 AM to 09:20 AM gives 20 and shows time_difference. A
                    // negative difference shows the past-time alert.
                    try {
                        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
                        startDate = sdf2.parse(currentDate + " " + startTimeTxt.getText().toString() + " " + start_am_time.getText().toString());
                        endDate = sdf2.parse(currentDate + " " + endTimeTxt.getText().toString() + " " + end_am_time.getText().toString());

                        long diff = endDate.getTime() - startDate.getTime();
                        long getDifference = TimeUnit.MILLISECONDS.toMinutes(diff);
                        // Only a gap of more than 30 minutes is saved, so exactly 30 is rejected.
                        // A zero gap with different AM/PM markers does nothing.
                        if (getDifference > 30) {
                            submitAvailability();
                        } else if (getDifference == 0 && !startAmPm.equalsIgnoreCase(endAmPm)) {

                        } else if (getDifference < 0) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.past_time_availability_alert));
                        } else {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.time_difference));
                        }
                    } catch (ParseException e) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.time_blank));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(context, context.getResources().getString(R.string.time_blank));
                }
            }
        } else if (view.getId() == R.id.save_add_more_Btn) {
            if (validateInputs()) {
                // Same checks as the Okay branch. With the flag true, onSuccess resets the form
                // instead of finishing.
                saveAndAddMore = true;
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);

                try {
                    startDate = sdf.parse(startTimeTxt.getText().toString() + " " + start_am_time.getText().toString());
                    endDate = sdf.parse(endTimeTxt.getText().toString() + " " + end_am_time.getText().toString());


                    if (!DateUtils.isValidTimeRange(startDate, endDate)) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.time_alert_txt));
                        return;
                    }

                    try {
                        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
                        startDate = sdf2.parse(currentDate + " " + startTimeTxt.getText().toString() + " " + start_am_time.getText().toString());
                        endDate = sdf2.parse(currentDate + " " + endTimeTxt.getText().toString() + " " + end_am_time.getText().toString());

                        long diff = endDate.getTime() - startDate.getTime();
                        // Same thresholds as the Okay branch: more than 30 minutes submits, and a
                        // negative gap or a gap of up to 30 minutes shows a toast.
                        long getDifference = TimeUnit.MILLISECONDS.toMinutes(diff);
                        if (getDifference > 30) {
                            submitAvailability();
                        } else if (getDifference == 0 && !startAmPm.equalsIgnoreCase(endAmPm)) {

                        } else if (getDifference < 0) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.past_time_availability_alert));
                        } else {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.time_difference));
                        }
                    } catch (ParseException e) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.time_blank));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(context, context.getResources().getString(R.string.time_blank));
                }

            }
        } else if (view.getId() == R.id.endTimeTxt) {
            isEndTimeSelected = true;
            showTimePicker(context);
        }
    }
}
