/*
 * Screen for changing one day's availability slot. It lists the day's slots and booked sessions,
 * lets the user pick a slot, and lets them adjust its start and end in a bottom-sheet time picker
 * before submitting. onCreate binds the views, then reads the user id, the intent's dates and the
 * shared slot and session lists, because later steps write into the bound views. Slot selection
 * and picker edits update the same four time views. Saving reads the times back from them, checks
 * them against booked sessions and a minimum length, and sends the request through the presenter,
 * whose reply arrives in onSuccess or onError.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.adapter.SessionAdapter;
import com.live.kanthaka.adapter.UpdateAvailableAdapter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilitySlot;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.DateUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.ifr0z.timepickercompact.TimePickerCompact;

/**
 * Serves as the slot adapter's selection listener and as the presenter's reply callback, so both
 * are handed this instance.
 */
public class UpdateAvailabilityActivity extends AppCompatActivity implements UpdateAvailableAdapter.UpdateListener, com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityPresenter.AvailabilityCallback {

    LinearLayout update_aval_cancelLay;
    /**
     * The four time views hold the displayed slot: the clock text, such as 10:30, and a separate
     * AM or PM label. Validation and saving read the times back from these views.
     */
    TextView startTimeTxt, endTimeTxt, start_am_time,end_am_time, update_aval_date_title_txt,availabilityTxt,sessionTxt,sessionMessageTxt;
    private Context context;
    public UpdateAvailableAdapter availableAdapter;
    private com.live.kanthaka.adapter.SessionAdapter sessionAdapter;
    RecyclerView sessionRecyclerList,availableRecyclerList;
    /**
     * selectedDate is shown as-is in the titles. sessionDate is the input date re-formatted as
     * day, short month name and year; it stays empty if parsing fails, and it is the date sent on
     * save.
     */
    private String selectedDate = "", sessionDate = "";
    /**
     * These statics are replaced each time showTimePicker runs, so they point at the most
     * recently shown sheet until the screen is destroyed.
     */
    public static TimePickerCompact timePicker;
    public static TextView closeText, okayText;
    /**
     * Set only by the save check in submit, where the second parse replaces the first with today's
     * date attached.
     */
    Date startDate, endDate;
    /**
     * Replaced in setupRecyclerViews by the lists held in AppConstants, so this screen and its
     * adapters work on those same list objects.
     */
    private List<com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot> availableList = new ArrayList<>();
    private List<com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails> sessionList = new ArrayList<>();

    /**
     * userId keeps its default 0 when no stored profile is found. availabilityId follows the last
     * chosen slot and goes into the save request.
     */
    private int userId, availabilityId;
    /**
     * Writes a 24-hour time as zero-padded 12-hour text plus an AM/PM label: hour 0 shows 12 AM,
     * hour 12 stays 12 PM, and hour 13 becomes 01 PM through 13 % 12.
     */
    public static void updateTimeDisplay(TextView amPmText, TextView timeText, int hour, int minute) {
        String str;
        Log.e("update hour", "" + hour);
        if (hour < 12) {
            timeText.setText(String.format("%02d", Integer.valueOf(hour == 0 ? 12 : hour)) + ":" + String.format("%02d", Integer.valueOf(minute)));
            str = "AM";
        } else {
            if (hour != 12) {
                hour = hour % 12;
            }
            Log.e("update remain", "" + hour);
            timeText.setText(String.format("%02d", Integer.valueOf(hour)) + ":" + String.format("%02d", Integer.valueOf(minute)));
            str = "PM";
        }
        amPmText.setText(str);
    }
    /**
     * Raw slot times as stored, such as 10:30AM, taken from the last selected slot.
     */
    String startTime,endTime;

    /**
     * Result of the latest overlap check, read by the save path in submit. A parse failure leaves
     * the earlier value in place.
     */
    private boolean timeValid = false;
    // The range is not available when a booked session starts inside it.
    private void isTimeRangeAvailable(String startTime, String endTime) {
        // Times without a date parse onto the same base day, so their minute counts compare
        // directly. Session times must use the same hh:mmaa form, for example 09:15PM.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        try {
            Date time1 = simpleDateFormat.parse(startTime);
            Date time2 = simpleDateFormat.parse(endTime);

            long lesson_strtime = TimeUnit.MILLISECONDS.toMinutes(time1.getTime());
            long lesson_endTime = TimeUnit.MILLISECONDS.toMinutes(time2.getTime());
            if (sessionList !=null &&sessionList.size() > 0) {
                for (int i = 0; i < sessionList.size(); i++) {
                    Date time = simpleDateFormat.parse(sessionList.get(i).getSessionTime());

                    long min = TimeUnit.MILLISECONDS.toMinutes(time.getTime());

                    // Both ends count: for 10:00AM to 11:00AM, a session at 11:00AM makes the
                    // range unavailable, while one at 11:01AM does not. The break keeps a later
                    // non-overlapping session from setting the flag back to true.
                    if (lesson_strtime <= min && min <= lesson_endTime) {
                        timeValid = false;
                        break;
                    } else {
                        timeValid = true;
                    }
                }
            }else {
                // With no sessions nothing can collide.
                timeValid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Swaps in this screen's transition animations after the default back handling.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The signup record wins when both stored records parse; with neither, userId is left
     * unchanged.
     */
    private void loadUserId() {
        Gson gson = new Gson();
        String userDetails = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        UserProfile userProfile = gson.fromJson(userDetails, UserProfile.class);
        String data = SharedPrefs.getString2(AppConstants.signupDataKey, context);
        SignupSuccess signupSuccess = gson.fromJson(data, SignupSuccess.class);
        if (signupSuccess != null) {
            userId = signupSuccess.getUserId();
            Log.e("user_id", "" + userId);
        } else if (userProfile != null) {
            userId = userProfile.getUserId();
            Log.e("user_id2", "" + userId);
        }
    }

    /**
     * Must run after the views are bound, since it writes the titles. The input date is expected
     * as yyyy-MM-dd.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            selectedDate = intent.getStringExtra("date");
            String inputDate = intent.getStringExtra("input_date");
            update_aval_date_title_txt.setText("" + selectedDate);
            sessionTxt.setText("SESSION - "+selectedDate);
            availabilityTxt.setText("AVAILABILITY - "+selectedDate);

            SimpleDateFormat monthDate = new SimpleDateFormat("yyyy-MM-dd");
            try {

                Date date = monthDate.parse(inputDate);
                monthDate = new SimpleDateFormat("dd MMM yyyy");
                sessionDate = monthDate.format(date);
                Log.e("update_session_date", "" + sessionDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Preselects the first slot so the time views are filled before any tap. Its slot handling
     * matches onItemSelected.
     */
    private void setupRecyclerViews() {
        sessionList = AppConstants.trainerAvailabilityDays;
        availableList = AppConstants.trainerAvailabilitySlots;

        if (availableList!=null&&availableList.size()>0) {
            availableAdapter = new UpdateAvailableAdapter(context, availableList, this);
            availableRecyclerList.setAdapter(availableAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UpdateAvailabilityActivity.this);
            availableRecyclerList.setLayoutManager(linearLayoutManager);
            availableRecyclerList.setHasFixedSize(true);

            availabilityId = availableList.get(0).getAvailabilityId();
            // Split each time into its clock part and its AM/PM suffix
            String startTimeString="",startAmString="",endTimeString="",endAmString="";
            // A time longer than six characters has a two-digit hour: 10:30AM splits at index 5
            // into 10:30 and AM, while 9:30AM splits at index 4 into 9:30 and AM.
            if (availableList.get(0).getTimeFrom().length()>6) {
                startTimeString = availableList.get(0).getTimeFrom().substring(0, 5);
                startAmString = availableList.get(0).getTimeFrom().substring(5);
            }else {
                startTimeString = availableList.get(0).getTimeFrom().substring(0, 4);
                startAmString = availableList.get(0).getTimeFrom().substring(4);
            }
            if (availableList.get(0).getTimeTo().length()>6) {
                endTimeString = availableList.get(0).getTimeTo().substring(0, 5);
                endAmString = availableList.get(0).getTimeTo().substring(5);
            }else{
                endTimeString = availableList.get(0).getTimeTo().substring(0, 4);
                endAmString = availableList.get(0).getTimeTo().substring(4);
            }

            startTimeTxt.setText(startTimeString);
            endTimeTxt.setText(endTimeString);

            end_am_time.setText(endAmString);
            start_am_time.setText(startAmString);
            startTime = availableList.get(0).getTimeFrom();
            endTime = availableList.get(0).getTimeTo();
            Log.e("start_time", "" + startTime);
            Log.e("end_time", "" + endTime);
            // sessionList was assigned at the top of this method, so this check already sees the
            // day's sessions when it sets timeValid for the preselected slot.
            isTimeRangeAvailable(startTime, endTime);
        }

        // With no sessions the list is hidden and the empty-state message is shown instead.
        if (sessionList !=null&&sessionList.size()>0) {
            sessionRecyclerList.setVisibility(View.VISIBLE);
            sessionMessageTxt.setVisibility(View.GONE);
            sessionAdapter = new SessionAdapter(context, sessionList, this);
            sessionRecyclerList.setAdapter(sessionAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UpdateAvailabilityActivity.this);
            sessionRecyclerList.setLayoutManager(linearLayoutManager);
            sessionRecyclerList.setHasFixedSize(true);
            sessionRecyclerList.setNestedScrollingEnabled(false);
        }else {
            sessionRecyclerList.setVisibility(View.GONE);
            sessionMessageTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_availability);
        context = UpdateAvailabilityActivity.this;
        ButterKnife.bind(this);
        presenter = new AvailabilityPresenter(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadUserId();
        readIntentExtras();
        setupRecyclerViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timePicker = null;
        closeText = null;
        okayText = null;
    }

    private com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityPresenter presenter;
    private String accessToken;

    /**
     * Builds the request from what the views show, joining clock and label with no space, so 10:30
     * and AM give 10:30AM, the same form as the stored slots. One userId fills both user fields.
     * The presenter's answer comes back through onSuccess or onError.
     */
    private void saveAvailability() {
        com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityRequest availabilityRequest = new com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityRequest();
        AvailabilitySlot availabilitySlot = new AvailabilitySlot();
        availabilitySlot.setTimeFrom(startTimeTxt.getText().toString()+start_am_time.getText().toString());
        availabilitySlot.setTimeTo(endTimeTxt.getText().toString()+end_am_time.getText().toString());
        availabilitySlot.setAvailabilityDate(sessionDate);
        availabilityRequest.setAvailabilityDateTimeDetail(availabilitySlot);
        availabilityRequest.setAvailabilityId(availabilityId);
        availabilityRequest.setTrainerUserId(userId);
        availabilityRequest.setUserId(userId);
        presenter.submitAvailability(availabilityRequest, accessToken);
    }

    @Override
    public void onItemSelected(int pos, ImageView imageView) {
        if (availableList!=null){

            availabilityId = availableList.get(pos).getAvailabilityId();

            String startTimeString="",startAmString="",endTimeString="",endAmString="";
            if (availableList.get(pos).getTimeFrom().length()>6) {
                startTimeString = availableList.get(pos).getTimeFrom().substring(0, 5);
                startAmString = availableList.get(pos).getTimeFrom().substring(5);
            }else {
                startTimeString = availableList.get(pos).getTimeFrom().substring(0, 4);
                startAmString = availableList.get(pos).getTimeFrom().substring(4);
            }
            if (availableList.get(pos).getTimeTo().length()>6) {
                endTimeString = availableList.get(pos).getTimeTo().substring(0, 5);
                endAmString = availableList.get(pos).getTimeTo().substring(5);
            }else{
                endTimeString = availableList.get(pos).getTimeTo().substring(0, 4);
                endAmString = availableList.get(pos).getTimeTo().substring(4);
            }

            startTimeTxt.setText(startTimeString);
            endTimeTxt.setText(endTimeString);

            end_am_time.setText(endAmString);
            start_am_time.setText(startAmString);
            startTime = availableList.get(pos).getTimeFrom();
            endTime = availableList.get(pos).getTimeTo();
            Log.e("start_time", "" + startTime);
            Log.e("end_time", "" + endTime);
            isTimeRangeAvailable(startTime, endTime);
        }
    }

    /**
     * Single click handler for the four bound views, dispatched by view id.
     */
    public void submit(View view) {
        if (view.getId() == R.id.update_aval_cancelLay)
            onBackPressed();
        else if (view.getId() == R.id.startTimeTxt) {
            // Tells the picker's OK handler which field to write back.
            endTimeSelected = false;
            // The text must hold "hour:minutes" with numeric parts. The 12-hour value shown is
            // turned into the picker's 24-hour value with the AM/PM label.
            String[] splitTime = startTimeTxt.getText().toString().split(":");
            String hour = splitTime[0];
            String mins = splitTime[1];
            // For example, 01:15 with PM gives 1 % 12 + 12 = 13, 12:00 with AM gives 0, and 12:00
            // with PM gives 12.
            showTimePicker(context,Integer.parseInt(hour) % 12 + ("PM".equals(start_am_time.getText().toString()) ? 12 : 0),Integer.parseInt(mins));
        } else if (view.getId() == R.id.okaydBtn) {
            // timeValid is recomputed from the times shown, including any picker edits.
            isTimeRangeAvailable(startTimeTxt.getText().toString()+start_am_time.getText().toString(), endTimeTxt.getText().toString()+end_am_time.getText().toString());
            // Any booked session starting inside the edited range blocks the save.
            if (!timeValid)
                ToastUtils.showToast(context, context.getResources().getString(R.string.can_not_update_availability));
            else {
                if (validateTimeFields()) {
                    SimpleDateFormat format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                    try {
                        startDate = format.parse(startTimeTxt.getText().toString()+" "+start_am_time.getText().toString());
                        endDate = format.parse(endTimeTxt.getText().toString()+" "+end_am_time.getText().toString());
                        if (!DateUtils.isValidTimeRange(startDate, endDate)) {
                            ToastUtils.showToast(UpdateAvailabilityActivity.this, UpdateAvailabilityActivity.this.getResources().getString(R.string.time_alert_txt));
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // Both times get today's date prefixed, so their difference is a plain
                        // millisecond gap.
                        String format2 = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                        format = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);
                        startDate = format.parse(format2+" "+startTimeTxt.getText().toString()+" "+start_am_time.getText().toString());
                        endDate = format.parse(format2+" "+endTimeTxt .getText().toString()+" "+end_am_time.getText().toString());
                        long diff = endDate.getTime() - startDate.getTime();
                        long min = TimeUnit.MILLISECONDS.toMinutes(diff);
                        // The slot must be longer than 30 minutes: 10:00 AM to 10:30 AM gives 30
                        // and is refused, while 10:31 AM gives 31 and saves. An end before the
                        // start gives a negative count and the past-time message.
                        if (min>30)
                            saveAvailability();
                        else{
                            if (min<0)
                                ToastUtils.showToast(context, context.getResources().getString(R.string.past_time_availability_alert));
                           else
                               ToastUtils.showToast(context, context.getResources().getString(R.string.time_difference));
                        }
                    } catch (ParseException e) {
                        // ignored
                    }
                }
            }
        } else if (view.getId() == R.id.endTimeTxt) {
            endTimeSelected = true;
            String[] splitTime = endTimeTxt.getText().toString().split(":");
            String hour = splitTime[0];
            String mins = splitTime[1];
            showTimePicker(context,Integer.parseInt(hour) % 12 + ("PM".equals(end_am_time.getText().toString()) ? 12 : 0),Integer.parseInt(mins));
        }
    }

    /**
     * Static, so every instance shares it. submit sets it just before the picker opens.
     */
    static boolean endTimeSelected=false;
    /**
     * Opens a new bottom sheet on each call, with the picker preset to the given 24-hour hour and
     * minutes. OK writes the picked time into whichever field endTimeSelected names; Close only
     * dismisses.
     */
    public void showTimePicker(Context context,int hour,int mins) {
        View view = UpdateAvailabilityActivity.this.getLayoutInflater().inflate(R.layout.time_bottom_sheet, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);
        timePicker = view.findViewById(R.id.time_p);
        timePicker.setDescendantFocusability(393216);
        closeText = view.findViewById(R.id.closeTxt);
        okayText = view.findViewById(R.id.OkayTxt);
        timePicker.setHour(hour);
        timePicker.setMinute(mins);

        closeText.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        okayText.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
            if (endTimeSelected){
                String time = timePicker.getHour() + ":" + timePicker.getMinute();
                endTimeTxt.setText(time);
                // What stays visible is the zero-padded 12-hour form written by updateTimeDisplay:
                // a pick of hour 14 and minute 5 shows 02:05 and PM.
                updateTimeDisplay(end_am_time,endTimeTxt,timePicker.getHour(),timePicker.getMinute());
            }else {
                String time = timePicker.getHour() + ":" + timePicker.getMinute();
                startTimeTxt.setText(time);
                updateTimeDisplay(start_am_time,startTimeTxt,timePicker.getHour(),timePicker.getMinute());
            }

        });
        bottomSheetDialog.show();
    }
    @Override
    public void onSuccess(com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.MessageStatusResponse apiResponse, String data) {
        // Only status 200 closes the screen. Any other status shows the response message through
        // onError.
        if (apiResponse.getStatus() == 200) {
            finish();
        }else
            onError(apiResponse.getMessage());
    }

    @Override
    public void onError(String errorMessage) {
        DialogUtils.showAlert(context, errorMessage, this);

    }
    /**
     * Checks only that both time texts are non-empty, showing the blank-time message otherwise.
     * Their format is checked later, when submit parses them.
     */
    public boolean validateTimeFields(){
        if (startTimeTxt.getText().length()==0||endTimeTxt.getText().length()==0) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.time_blank));
            return false;
        } else
            return true;

    }
}
