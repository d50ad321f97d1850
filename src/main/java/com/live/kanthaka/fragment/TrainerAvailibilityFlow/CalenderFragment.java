/*
 * Runs a trainer's calendar screen. It marks days that have sessions or availability on an
 * EventsCalendar and lists the selected day's sessions and availability slots below it. Server
 * responses arrive through the presenter callback methods and are cached as JSON in SharedPrefs
 * under two AppConstants keys. Day selection filters that cache by todayDate, so it makes no
 * network call. Static fields carry the selected date, the calendar and the add-dialog time labels
 * between the fragment and its nested bottom sheets. showAddAvailabilityDialog must assign those
 * labels before the TimePickerSheet OK button writes into them.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.events.calendar.views.EventsCalendar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.AddAvailabilityActivity;
import com.live.kanthaka.activites.DeleteAvailabilityActivity;
import com.live.kanthaka.activites.UpdateAvailabilityActivity;
import com.live.kanthaka.adapter.AvailableAdapter;
import com.live.kanthaka.adapter.SessionAdapter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.ActionResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AddAvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDateRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDetailsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDetailsResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityIdsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityListResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilitySlot;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityTimeRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.FetchAvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.FetchSchedulePresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.MessageStatusResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.RemoveAvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.SaveDetailedAvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DateUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.SwipeActionCallback;
import com.live.kanthaka.util.ToastUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.ifr0z.timepickercompact.TimePickerCompact;

public class CalenderFragment extends Fragment implements EventsCalendar.Callback,
        AddAvailabilityPresenter.Callback, FetchAvailabilityPresenter.Callback,
        AvailableAdapter.AvailabilityListener, RemoveAvailabilityPresenter.Callback,
        SaveDetailedAvailabilityPresenter.Callback, FetchSchedulePresenter.Callback {
    /**
     * ButterKnife fills these annotated view fields when onCreateView calls ButterKnife.bind.
     * Before that call they are null, so no method that touches them may run earlier.
     */
    @BindView(R.id.sessionTxt)
    TextView sessionTxt;
    @BindView(R.id.availabilityTxt)
    TextView availabilityTxt;
    @BindView(R.id.sessionRecyclerList)
    RecyclerView sessionRecyclerList;
    @BindView(R.id.sessionMessageTxt)
    TextView sessionMessageTxt;
    @BindView(R.id.availableRecyclerList)
    RecyclerView availableRecyclerList;
    @BindView(R.id.availableMessageTxt)
    TextView availableMessageTxt;
    @BindView(R.id.TodayLayout)
    LinearLayout TodayLayout;
    @BindView(R.id.addAvailability)
    RelativeLayout addAvailability;
    @BindView(R.id.AddQuickAvailability)
    ImageView AddQuickAvailability;

    /**
     * One sheet instance is shared by both the start and end time labels. isEndTimePicking, set
     * just before show, decides which pair of labels its OK button writes.
     */
    TimePickerSheet timePickerSheet;
    AddOrDeleteSheet addOrDeleteSheet;
    /**
     * Assigned by TimePickerSheet.onCreateView each time the sheet's view is built, so they point
     * at the most recently shown sheet.
     */
    public static TimePickerCompact timePicker;
    public static TextView closeText, okayText;
    /**
     * Set to false by a start-time click and to true by an end-time click, each before the sheet
     * opens. TimePickerSheet's OK handler reads it to pick its target labels.
     */
    public static boolean isEndTimePicking;
    private SessionAdapter sessionAdapter;
    public AvailableAdapter availableAdapter;
    /**
     * Assigned from the add dialog in showAddAvailabilityDialog. TimePickerSheet writes into them,
     * and the OK handler and submitAvailability read them. Being static, they refer to whichever
     * dialog was shown last.
     */
    public static TextView startTimeText, startAmPmText;
    public static TextView endTimeText, endAmPmText;
    private AddAvailabilityPresenter addAvailabilityApi;
    private FetchAvailabilityPresenter fetchAvailabilityApi;
    /**
     * Holds a FetchSchedulePresenter; deleteAvailability uses it to send fetchSchedule requests.
     */
    private FetchSchedulePresenter deleteAvailabilityApi;
    /**
     * Holds a RemoveAvailabilityPresenter; fetchBookedSessions uses it to send removeAvailability
     * requests with selectedSessionIds.
     */
    private RemoveAvailabilityPresenter sessionListApi;
    private SaveDetailedAvailabilityPresenter addSlotApi;
    Context context;
    private String accessToken;
    /**
     * null means no swipe helper is attached to availableRecyclerList yet. showAvailableSlots
     * attaches one and sets this, so later calls skip the attach.
     */
    SwipeActionCallback swipeCallback = null;
    /**
     * onSuccess(ActionResponse) removes availableSlots at this index. It must hold a valid index
     * into the current list when that response arrives.
     */
    int selectedPosition;
    @BindView(R.id.cal_info_lay)
    RelativeLayout cal_info_lay;
    /**
     * Selected day as yyyy-MM-dd; after onDaySelected it is no longer the current date.
     * showSessions and showAvailableSlots compare each entry's date to it, and AddOrDeleteSheet
     * passes it on as an extra.
     */
    public static String todayDate;
    /**
     * Short form is day number plus abbreviated month, used in both headings. Long form uses the
     * full month name and goes to UpdateAvailabilityActivity.
     */
    private String shortDateText, longDateText;
    /**
     * Rebuilt by showSessions with only the selected day's sessions. checkSlotOverlap reads it,
     * and onItemClick hands it to AppConstants.
     */
    private List<BookingDetails> sessionSlots;
    /**
     * The same list object is given to availableAdapter, so onSuccess(ActionResponse) can remove
     * an entry here and call notifyItemRemoved with the same index.
     */
    List<TrainerAvailabilitySlot> availableSlots;
    private int pageIndex = 1;
    /**
     * Reassigned twice by the add dialog's OK handler: first as bare times, then pinned to today's
     * date for the minute difference.
     */
    private Date startDate, endDate;
    /**
     * Set to six months before now by setupCalendar as the calendar's range start, then reset to
     * now in onResume for the selected date.
     */
    private Calendar startCalendar;

    /**
     * Result of checkSlotOverlap: false once any session of the selected day starts inside the
     * checked range.
     */
    boolean isSlotFree = false;
    /**
     * Created empty in onCreateView and appended to by markSessionDates and markAvailableDates.
     * Each mark call passes every entry collected so far to calendarView.
     */
    List<String> sessionDates, availableDates;
    public static EventsCalendar calendarView;
    /**
     * fetchBookedSessions sends whatever ids this list holds at the time of the call.
     */
    List<Integer> selectedSessionIds = new ArrayList<>();
    /**
     * One-shot guard for the scroll-triggered fetch in onMonthChanged; onResume sets it back to
     * true.
     */
    private boolean shouldFetchOnScroll = true;
    /**
     * Counts onMonthChanged callbacks whose date lies before now. onResume does not reset it, so
     * once it passes 19 the first onMonthChanged after a resume fetches again.
     */
    private int pastDayCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false; the framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.calender_fragment, container, false);
        context = getContext();

        // Binding has to happen before setupCalendar and loadSavedData, which use the bound
        // TextViews and RecyclerViews.
        ButterKnife.bind(this, rootView);
        // Cleared for each new view so showAvailableSlots attaches a swipe helper to the newly
        // inflated RecyclerView rather than treating it as done.
        swipeCallback = null;
        // Every presenter gets this fragment as its callback, so responses come back through the
        // onSuccess, onSuccess3 and onError methods below.
        addAvailabilityApi = new AddAvailabilityPresenter(context, this);
        fetchAvailabilityApi = new FetchAvailabilityPresenter(context, this);
        deleteAvailabilityApi = new FetchSchedulePresenter(context, this);
        sessionListApi = new RemoveAvailabilityPresenter(context, this);
        addSlotApi = new SaveDetailedAvailabilityPresenter(context, this);

        timePickerSheet = TimePickerSheet.newInstance();
        addOrDeleteSheet = AddOrDeleteSheet.newInstance();

        // Stored in a static field, so the nested sheets and any other instance of this fragment
        // share the last calendar view inflated.
        calendarView = rootView.findViewById(R.id.eventsCalendar);
        // Read once here; every presenter call below passes this token.
        accessToken = SharedPrefs.getString2("AccessToken", context);

        // A stored value of "true", compared case-insensitively, makes the add dialog open at
        // once. showAddAvailabilityDialog writes "false" back so it opens only once.
        String isAddAvailability = SharedPrefs.getString2("isAddAvailability", context);

        // Needs context and calendarView assigned above. It registers this fragment as the
        // calendar callback.
        setupCalendar();

        // Must run before loadSavedData. The show methods call todayDate.equalsIgnoreCase, which
        // would throw while todayDate is still null.
        updateDateLabels();

        if (isAddAvailability != null && isAddAvailability.equalsIgnoreCase("true")) {
            showAddAvailabilityDialog();
        }
        // The lists must exist before loadSavedData, whose mark methods append to them.
        sessionDates = new ArrayList<>();
        availableDates = new ArrayList<>();
        // Shows cached data straight away. onResume then requests fresh data from the server.
        loadSavedData();
        return rootView;
    }

    /**
     * Sets todayDate and both labels from the current time using default-locale formats;
     * onDaySelected does the same for a picked day.
     */
    private void updateDateLabels() {
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        shortDateText = new SimpleDateFormat("dd MMM").format(Calendar.getInstance().getTime());
        longDateText = new SimpleDateFormat("dd MMMM").format(Calendar.getInstance().getTime());
        sessionTxt.setText("SESSION - " + shortDateText);
        availabilityTxt.setText("AVAILABILITY - " + shortDateText);
    }

    /**
     * Adds a date to sessionDates only when it differs from the previous entry's date. Input [A,
     * A, B, A] adds A, B, A, so only adjacent repeats are skipped.
     */
    private void markSessionDates(List<BookingDetails> sessionsData) {
        String previousDate = "";
        for (int i = 0; i < sessionsData.size(); i++) {
            if (!previousDate.equalsIgnoreCase(sessionsData.get(i).getSessionDate())) {
                previousDate = sessionsData.get(i).getSessionDate();
                sessionDates.add(previousDate);
            }
        }
        // Every collected date is parsed as yyyy-MM-dd and passed as a Calendar to addEvent. A
        // date that fails to parse is logged and skipped.
        for (int i = 0; i <sessionDates.size() ; i++) {
            Calendar eCalendar = Calendar.getInstance();
            String date1 = sessionDates.get(i);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date d6 = null;
            try {
                d6 = dateFormat.parse(date1);
                eCalendar.setTime(d6);
                calendarView.addEvent(eCalendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // build() is called after all events are added so the calendar redraws with the new dots.
        calendarView.build();
    }

    /**
     * Same run-collapsing as markSessionDates, applied to availability dates.
     */
    private void markAvailableDates(List<TrainerAvailabilitySlot> trainerAvailabilityData) {
        String previousDate = "";
        for (int i = 0; i < trainerAvailabilityData.size(); i++) {
            if (!previousDate.equalsIgnoreCase(trainerAvailabilityData.get(i).getAvailabilityDate())) {
                previousDate = trainerAvailabilityData.get(i).getAvailabilityDate();
                availableDates.add(previousDate);
            }
        }
        for (int i = 0; i <availableDates.size() ; i++) {
            String date1 = availableDates.get(i);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date5 = null;
            try {
                date5 = dateFormat.parse(date1);

                // Unlike session dates, availability dates are reformatted to yyyy/MM/dd and
                // passed to addEvent as a string.
                SimpleDateFormat dateFor = new SimpleDateFormat("yyyy/MM/dd");

                calendarView.addEvent(dateFor.format(date5));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        calendarView.build();

    }

    /**
     * Works from the cache only. The selected day becomes todayDate, and both lists are filtered
     * against it.
     */
    @Override
    public void onDaySelected(Calendar date) {
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        shortDateText = new SimpleDateFormat("dd MMM").format(date.getTime());
        longDateText = new SimpleDateFormat("dd MMMM").format(date.getTime());
        sessionTxt.setText("SESSION - " + shortDateText);
        availabilityTxt.setText("AVAILABILITY - " + shortDateText);
        Gson gson = new Gson();
        // If a key has never been saved, getString2 can give null, and Gson's fromJson returns
        // null for null input. showSessions then hides its list, and showAvailableSlots returns
        // without changes.
        String jsonAvailableSlots = SharedPrefs.getString2(AppConstants.TRAINER_AVAILABLE_SLOTS, context);
        String jsonSessionSlots = SharedPrefs.getString2(AppConstants.TRAINER_SESSION_SLOTS, context);
        Type typeForAvailableSlots = new AvailableSlotsCallback(this).getType();
        Type typeForSessions = new AvailableBookedCallback(this).getType();
        List<TrainerAvailabilitySlot> slot = gson.fromJson(jsonAvailableSlots, typeForAvailableSlots);
        List<BookingDetails> sessions = gson.fromJson(jsonSessionSlots, typeForSessions);

        // Both show calls depend on todayDate having been updated above.
        showSessions(sessions);
        showAvailableSlots(slot);
    }

    @Override
    public void onDayLongPressed(Calendar date) {

    }

    /**
     * Asks for confirmation in a dialog that back presses cannot close. Yes hands the tapped
     * position to SlotBookingListener; No goes to CloseDialogListener.
     */
    @Override
    public void onUpdateClick(int position) {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setMessage(context.getResources().getString(R.string.delete_alert));
        alert.setPositiveButton("Yes", new SlotBookingListener(this, position));
        alert.setNegativeButton("No", new CloseDialogListener(this));
        final android.app.AlertDialog remindDialog = alert.create();
        remindDialog.show();
    }

    /**
     * On status 200 it clears the add-dialog flag and reloads everything through
     * fetchAvailability. Any other status shows the server message via onError.
     */
    @Override
    public void onSuccess(MessageStatusResponse response, String tag) {
        if (response.getStatus() == 200) {
            SharedPrefs.saveString("isAddAvailability", "false", context);

            fetchAvailability();
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Sends the user's role id with an empty date string, unlike deleteAvailability, which sends a
     * chosen yyyy-MM-dd date.
     */
    private void fetchAvailability() {
        AvailabilityDateRequest requestBody = new AvailabilityDateRequest();
        requestBody.setUserId(AppUtils.getUserRoleId(context));
        requestBody.setDate("");
        fetchAvailabilityApi.fetchAvailability(requestBody,accessToken);
    }

    private void showAddAvailabilityDialog() {
        // The flag is cleared before the dialog is built, so recreating the fragment does not open
        // it a second time.
        SharedPrefs.saveString("isAddAvailability", "false", context);
        View sheetView = View.inflate(getActivity(), R.layout.add_availibility_popup, null);
        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.DialogSlideAnim);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither an outside touch nor back closes the dialog; the OK handler dismisses it only
        // after a valid range.
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        // Points the static labels at this dialog's views so TimePickerSheet, validateTimes and
        // submitAvailability all use the same ones.
        startTimeText = mBottomSheetDialog.findViewById(R.id.startTimeTxt);
        endTimeText = mBottomSheetDialog.findViewById(R.id.endTimeTxt);
        startAmPmText = mBottomSheetDialog.findViewById(R.id.start_am_time);
        endAmPmText = mBottomSheetDialog.findViewById(R.id.end_am_time);

        // The flag has to be set before show, because the sheet's OK handler reads it only when
        // pressed.
        startTimeText.setOnClickListener(v -> {
            isEndTimePicking = false;
            timePickerSheet.show(getFragmentManager(), "Time_Picker");
        });
        endTimeText.setOnClickListener(v -> {
            isEndTimePicking = true;
            timePickerSheet.show(getFragmentManager(), "Time_Picker");
        });
        Button okay = mBottomSheetDialog.findViewById(R.id.okaydBtn);
        // Validation runs in order: both labels filled, then DateUtils.isValidTimeRange on the
        // bare times, then a minute difference on today's date. Only a difference above 30 minutes
        // dismisses the dialog and submits.
        okay.setOnClickListener(v -> {
            if (validateTimes()) {
                SimpleDateFormat spf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                try {
                    // The labels hold setTimeLabels output such as "02:30" and "PM", joined as
                    // "02:30 PM" to match "hh:mm aa".
                    startDate = spf.parse(startTimeText.getText().toString() + " " + startAmPmText.getText().toString());
                    endDate = spf.parse(endTimeText.getText().toString() + " " + endAmPmText.getText().toString());
                    if (!DateUtils.isValidTimeRange(startDate, endDate)) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.time_alert_txt));
                        return;
                    }
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);
                    try {
                        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
                        // Both times are re-parsed with today's date in front so the subtraction
                        // below compares times on one calendar day.
                        startDate = dateFormat.parse(date + " " + startTimeText.getText().toString() + " " + startAmPmText.getText().toString());
                        endDate = dateFormat.parse(date + " " + endTimeText.getText().toString() + " " + endAmPmText.getText().toString());
                        // Examples: 09:00 AM to 10:00 AM gives 60 and submits. 09:00 AM to 09:30
                        // AM gives 30 and shows time_difference. 10:00 AM to 09:00 AM gives -60
                        // and shows past_time_availability_alert.
                        long difference = endDate.getTime() - startDate.getTime();
                        long minutesDifference = TimeUnit.MILLISECONDS.toMinutes(difference);
                        if (minutesDifference > 30) {
                            // The dialog closes before the request is sent; a failed request
                            // therefore reports through onError with the dialog already gone.
                            mBottomSheetDialog.dismiss();
                            submitAvailability();
                        } else if (minutesDifference != 0 || startAmPmText.getText().toString().equalsIgnoreCase(endAmPmText.getText().toString())) {
                            if (minutesDifference < 0) {
                                ToastUtils.showToast(context, context.getResources().getString(R.string.past_time_availability_alert));
                            } else {
                                ToastUtils.showToast(context, context.getResources().getString(R.string.time_difference));
                            }
                        }
                    } catch (ParseException e) {
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Checks only that both time labels are non-empty; order and length of the range are checked
     * by the OK handler.
     */
    public boolean validateTimes() {
        boolean isValid = true;
        if (startTimeText.getText().length() == 0 || endTimeText.getText().length() == 0) {
            isValid = false;
            ToastUtils.showToast(context, context.getResources().getString(R.string.time_blank));
        }
        return isValid;
    }


    /**
     * On status 200 it drops the slot at selectedPosition from the list and the adapter, then
     * removes every cached slot with the same availability id.
     */
    @Override
    public void onSuccess(ActionResponse response, String tag) {
        if (response.getStatus() == 200) {
            SharedPrefs.saveString("isAddAvailability", "false", context);
            // The removed slot is kept for its id; availableAdapter shares this list, so
            // notifyItemRemoved must use the same index.
            TrainerAvailabilitySlot removedSlot = availableSlots.remove(selectedPosition);
            availableAdapter.notifyItemRemoved(selectedPosition);
            Gson gson = new Gson();
            List<TrainerAvailabilitySlot> cachedSlots = gson.fromJson(SharedPrefs.getString2(AppConstants.TRAINER_AVAILABLE_SLOTS, context), new AvailableSlotsCallback(this).getType());
            if (cachedSlots != null) {
                // Walks backwards so each removal does not shift entries still to be visited.
                // Cached ids [7, 7, 9] with 7 removed: i=2 is kept, i=1 and i=0 are removed,
                // leaving [9].
                for (int i = cachedSlots.size() - 1; i >= 0; i--) {
                    // Objects.equals also matches when both ids are null.
                    if (Objects.equals(cachedSlots.get(i).getAvailabilityId(), removedSlot.getAvailabilityId())) {
                        cachedSlots.remove(i);
                    }
                }
                // The filtered list is written back only when a cache existed; otherwise the
                // stored value is left as it was.
                SharedPrefs.saveString(AppConstants.TRAINER_AVAILABLE_SLOTS, gson.toJson(cachedSlots), context);
            }
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Full refresh. A non-empty list replaces its cache, marks its dates and is shown. An empty
     * list hides its view and empties its cache. Both lists from the response must
     * be non-null.
     */
    @Override
    public void onSuccess3(AvailabilityListResponse response, String tag) {
        if (response.getStatus() == 200) {
            if (response.getTrainerSessionsData().size() > 0) {
                sessionRecyclerList.setVisibility(View.VISIBLE);
                sessionMessageTxt.setVisibility(View.GONE);
                Gson gson = new Gson();
                String json = gson.toJson(response.getTrainerSessionsData());
                SharedPrefs.saveString(AppConstants.TRAINER_SESSION_SLOTS, json, context);
                // The cache is written first, then dates are marked and the selected day's entries
                // shown.
                markSessionDates(response.getTrainerSessionsData());
                showSessions(response.getTrainerSessionsData());
            } else {
                // An empty list is still saved, as an empty JSON array, so later day selections
                // find no sessions instead of older cached ones.
                SharedPrefs.saveString(AppConstants.TRAINER_SESSION_SLOTS, new Gson().toJson(response.getTrainerSessionsData()), context);
                sessionRecyclerList.setVisibility(View.GONE);
                sessionMessageTxt.setVisibility(View.VISIBLE);
            }
            if (response.getTrainerAvailabilityData().size() > 0) {
                availableRecyclerList.setVisibility(View.VISIBLE);
                availableMessageTxt.setVisibility(View.GONE);
                Gson gson = new Gson();
                String json = gson.toJson(response.getTrainerAvailabilityData());
                SharedPrefs.saveString(AppConstants.TRAINER_AVAILABLE_SLOTS, json, context);
                markAvailableDates(response.getTrainerAvailabilityData());
                showAvailableSlots(response.getTrainerAvailabilityData());
            } else {
                // Same as the session branch: the empty result replaces the available-slot cache.
                SharedPrefs.saveString(AppConstants.TRAINER_AVAILABLE_SLOTS, new Gson().toJson(response.getTrainerAvailabilityData()), context);
                availableRecyclerList.setVisibility(View.GONE);
                availableMessageTxt.setVisibility(View.VISIBLE);
            }
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Runs after onCreateView and on every return to the fragment. It selects today on the
     * calendar, re-arms the scroll fetch and reloads from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        startCalendar = Calendar.getInstance();
        calendarView.setCurrentSelectedDate(startCalendar);
        shouldFetchOnScroll = true;
        fetchAvailability();
    }

    /**
     * Adds extra data to what is already shown. The response's dates are marked and its entries
     * for the selected day shown, then the response is appended to the cache.
     */
    @Override
    public void onSuccess(AvailabilityListResponse response, String tag) {
        if (response.getStatus() == 200) {
            Gson gson = new Gson();
            if (response.getTrainerSessionsData().size() > 0) {
                markSessionDates(response.getTrainerSessionsData());
                showSessions(response.getTrainerSessionsData());
                String jsonSessionSlots = SharedPrefs.getString2(AppConstants.TRAINER_SESSION_SLOTS, context);
                Type typeForSessions = new BookedSlotsCallback(this).getType();
                List<BookingDetails> sessions = gson.fromJson(jsonSessionSlots, typeForSessions);
                // Appends only when a non-empty cache already exists. With no cache, the new
                // sessions are shown but not stored. A cache of 3 plus 2 new sessions becomes 5.
                if (sessions != null && sessions.size() > 0) {
                    sessions.addAll(response.getTrainerSessionsData());
                    String json = gson.toJson(sessions);
                    SharedPrefs.saveString(AppConstants.TRAINER_SESSION_SLOTS, json, context);
                }
            }
            if (response.getTrainerAvailabilityData().size() > 0) {
                markAvailableDates(response.getTrainerAvailabilityData());
                showAvailableSlots(response.getTrainerAvailabilityData());
                String jsonAvailableSlots = SharedPrefs.getString2(AppConstants.TRAINER_AVAILABLE_SLOTS, context);
                Type typeForAvailableSlots = new SessionListCallback(this).getType();
                List<TrainerAvailabilitySlot> availableSlots = gson.fromJson(jsonAvailableSlots, typeForAvailableSlots);
                // Same rule as for sessions: new slots join the cache only if it already holds
                // slots.
                if (availableSlots != null && availableSlots.size() > 0) {
                    availableSlots.addAll(response.getTrainerAvailabilityData());
                    String jsonSlots = gson.toJson(availableSlots);
                    SharedPrefs.saveString(AppConstants.TRAINER_AVAILABLE_SLOTS, jsonSlots, context);
                }
            }
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Keeps only sessions whose date equals todayDate, copying each into a new BookingDetails, and
     * builds a new adapter on every call. Null or empty input hides the list and shows the
     * message.
     */
    private void showSessions(List<BookingDetails> sessionsData) {
        sessionSlots = new ArrayList<>();
        if (sessionsData != null && sessionsData.size() > 0) {
            for (int i = 0; i < sessionsData.size(); i++) {
                BookingDetails session = new BookingDetails();
                if (todayDate.equalsIgnoreCase(sessionsData.get(i).getSessionDate())) {
                    session.setAddress(sessionsData.get(i).getAddress());
                    session.setAllowReportEditing(sessionsData.get(i).getAllowReportEditing());
                    session.setBookingId(sessionsData.get(i).getBookingId());
                    session.setClientHealthData(sessionsData.get(i).getClientHealthData());
                    session.setClientName(sessionsData.get(i).getClientName());
                    session.setClientProfilePictureStandard(sessionsData.get(i).getClientProfilePictureStandard());
                    session.setClientProfilePictureThumbnail(sessionsData.get(i).getClientProfilePictureThumbnail());
                    session.setClientRegistrationDate(sessionsData.get(i).getClientRegistrationDate());
                    session.setClientUserId(sessionsData.get(i).getClientUserId());
                    session.setGender(sessionsData.get(i).getGender());
                    session.setDob(sessionsData.get(i).getDob());
                    session.setGenderPreference(sessionsData.get(i).getGenderPreference());
                    session.setWorkoutReportSaved(sessionsData.get(i).getWorkoutReportSaved());
                    session.setLatitude(sessionsData.get(i).getLatitude());
                    session.setLongitude(sessionsData.get(i).getLongitude());
                    session.setPlanPrice(sessionsData.get(i).getPlanPrice());
                    session.setPrice(sessionsData.get(i).getPrice());
                    session.setPlanTypeName(sessionsData.get(i).getPlanTypeName());
                    session.setSessionCount(sessionsData.get(i).getSessionCount());
                    session.setSessionDate(sessionsData.get(i).getSessionDate());
                    session.setSessionDuration(sessionsData.get(i).getSessionDuration());
                    session.setSessionTime(sessionsData.get(i).getSessionTime());
                    session.setSessionId(sessionsData.get(i).getSessionId());
                    session.setShareHealthInfo(sessionsData.get(i).getShareHealthInfo());
                    session.setTrainerStatus(sessionsData.get(i).getTrainerStatus());
                    session.setTrainerUserId(sessionsData.get(i).getTrainerUserId());
                    session.setTrainingTypeName(sessionsData.get(i).getTrainingTypeName());
                    session.setSessionType(sessionsData.get(i).getSessionType());
                    session.setSessionTimezone(sessionsData.get(i).getSessionTimezone());
                    // Derived flag: true when trainerStatus equals "master", ignoring case.
                    // trainerStatus must be non-null for every session of the selected day.
                    session.setMasterTrainer(sessionsData.get(i).getTrainerStatus().equalsIgnoreCase("master"));
                    sessionSlots.add(session);
                }
            }
        }
        // An input with no entries for the selected day takes the same hidden-list branch as an
        // empty input.
        if (sessionSlots.size() > 0) {
            sessionRecyclerList.setVisibility(View.VISIBLE);
            sessionMessageTxt.setVisibility(View.GONE);

            // The adapter receives sessionSlots itself, which the next call replaces with a new
            // list.
            sessionAdapter = new SessionAdapter(context, sessionSlots, getActivity());
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
            sessionRecyclerList.setLayoutManager(horizontalLayoutManager);
            sessionRecyclerList.setAdapter(sessionAdapter);
            sessionRecyclerList.setHasFixedSize(true);
            sessionRecyclerList.setNestedScrollingEnabled(false);
            sessionAdapter.notifyDataSetChanged();
        } else {
            sessionRecyclerList.setVisibility(View.GONE);
            sessionMessageTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty input returns at once, leaving the current list, adapter and visibility as
     * they are.
     */
    public void showAvailableSlots(List<TrainerAvailabilitySlot> availabilityData) {
        if (availabilityData != null && availabilityData.size() > 0) {
            String previousTimeFrom = "", previousTimeTo = "";
            // Replaced on each call; onItemClick and onSuccess(ActionResponse) then work on this
            // new list.
            availableSlots = new ArrayList<>();
            for (int i = 0; i < availabilityData.size(); i++) {
                if (todayDate.equalsIgnoreCase(availabilityData.get(i).getAvailabilityDate())) {
                    // A slot is added only when both its start and end differ from the last slot
                    // added. After 09:00-10:00, neither 09:00-11:00 nor 08:00-10:00 is added, but
                    // 10:00-11:00 is.
                    if (!previousTimeFrom.equalsIgnoreCase(availabilityData.get(i).getTimeFrom()) && !previousTimeTo.equalsIgnoreCase(availabilityData.get(i).getTimeTo())) {
                        previousTimeFrom = availabilityData.get(i).getTimeFrom();
                        previousTimeTo = availabilityData.get(i).getTimeTo();
                        // Only date, id, start and end are copied into the slot shown in the list.
                        TrainerAvailabilitySlot slot = new TrainerAvailabilitySlot();
                        slot.setAvailabilityDate(availabilityData.get(i).getAvailabilityDate());
                        slot.setAvailabilityId(availabilityData.get(i).getAvailabilityId());
                        slot.setTimeFrom(availabilityData.get(i).getTimeFrom());
                        slot.setTimeTo(availabilityData.get(i).getTimeTo());
                        availableSlots.add(slot);
                    }
                }
            }
            // Each call creates a new adapter. The swipe helper and item decoration are added once per view.
            availableAdapter = new AvailableAdapter(context, availableSlots, this);
            LinearLayoutManager horizontalLayoutManager1 = new LinearLayoutManager(getActivity());
            availableRecyclerList.setLayoutManager(horizontalLayoutManager1);
            availableRecyclerList.setAdapter(availableAdapter);
            availableRecyclerList.setHasFixedSize(true);
            availableAdapter.notifyDataSetChanged();
            // Attaching a second ItemTouchHelper or decoration would make both act on the same
            // rows, so this runs once per view.
            if (swipeCallback == null) {
                swipeCallback = new SwipeActionCallback(new SwipeDeleteHandler(this));
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
                itemTouchHelper.attachToRecyclerView(availableRecyclerList);
                availableRecyclerList.addItemDecoration(new SlotItemDecoration(this));
            }
        }
    }

    /**
     * Every non-200 status not handled above and every presenter error end here as an alert built
     * by DialogUtils.
     */
    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, getActivity());
    }

    // Once enough past days have come into view, loads the schedule from that date a single time.
    @Override
    public void onMonthChanged(Calendar calendar) {
        // Only callbacks whose date lies before now add to the count.
        if (calendar.getTime().before(Calendar.getInstance().getTime())) {
            pastDayCount++;
        }
        // The first fetch happens on the callback that brings the count to 20, and only while the
        // guard is still true.
        if (shouldFetchOnScroll && pastDayCount > 19) {
            // The guard is cleared before the request so later callbacks cannot send it again
            // until onResume.
            shouldFetchOnScroll = false;
            // The date of the callback that crossed the threshold becomes the request date,
            // formatted yyyy-MM-dd.
            String fetchDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            deleteAvailability(fetchDate);
        }
    }

    /**
     * Builds a date request for the user's role id and the given yyyy-MM-dd date, then sends it
     * with FetchSchedulePresenter.fetchSchedule.
     */
    private void deleteAvailability(String deleteDate) {
        AvailabilityDateRequest requestBody = new AvailabilityDateRequest();
        requestBody.setUserId(AppUtils.getUserRoleId(context));
        requestBody.setDate(deleteDate);
        deleteAvailabilityApi.fetchSchedule(requestBody,accessToken);
    }

    /**
     * Times are expected as "hh:mmaa" with no space, e.g. "02:30PM", the form submitAvailability
     * builds. Parsed values fall on the same base day, so comparing their minute counts compares
     * times of day.
     */
    void checkSlotOverlap(String slotTimeFrom, String slotTimeTo) {
        SimpleDateFormat spf = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        Date newDate = null, newDate1 = null;
        try {
            newDate = spf.parse(slotTimeFrom);
            newDate1 = spf.parse(slotTimeTo);
            long from = TimeUnit.MILLISECONDS.toMinutes(newDate.getTime());
            long to = TimeUnit.MILLISECONDS.toMinutes(newDate1.getTime());
            // Only the selected day's sessions are checked, since sessionSlots holds nothing else.
            if (sessionSlots != null && sessionSlots.size() > 0) {
                for (int i = 0; i < sessionSlots.size(); i++) {
                    Date date3 = spf.parse(sessionSlots.get(i).getSessionTime());
                    long time = TimeUnit.MILLISECONDS.toMinutes(date3.getTime());
                    // Inclusive at both ends: for 09:00AM-10:00AM a session at 10:00AM counts as
                    // inside, so the slot is not free.
                    if ((from <= time && time <= to)) {
                        isSlotFree = false;
                        break;
                    } else {
                        isSlotFree = true;
                    }
                }
            } else {
                // With no sessions for the day the slot counts as free. A parse failure leaves
                // isSlotFree at its earlier value.
                isSlotFree = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a one-slot detailed availability request for the given date and times. Without a
     * network connection it only shows a toast.
     */
    private void addSessionSlot(String selectedFromTime, String selectedToTime, String date) {
        if (AppUtils.isNetworkAvailable(context)) {
            AvailabilityDetailsRequest requestBody = new AvailabilityDetailsRequest();
            List<AvailabilitySlot> availabilityDateTimeDetails = new ArrayList<>();
            AvailabilitySlot slot = new AvailabilitySlot();
            slot.setAvailabilityDate(date);
            slot.setTimeFrom(selectedFromTime);
            slot.setTimeTo(selectedToTime);
            availabilityDateTimeDetails.add(slot);
            // The role id is converted with Integer.valueOf here, and the user id is passed as
            // returned.
            requestBody.setTrainerUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
            requestBody.setUserId(AppUtils.getUserRoleId(context));
            requestBody.setAvailabilityDateTimeDetails(availabilityDateTimeDetails);
            addSlotApi.saveAvailabilityDetails(requestBody,accessToken);
        } else {
            ToastUtils.showToast(context, getActivity().getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Shows a confirmation that back presses cannot close. Confirm goes to ReloadDialogListener,
     * Cancel to DismissDialogListener.
     */
    private void showQuickAvailabilityDialog() {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setTitle(context.getResources().getString(R.string.quick_aval_txt));
        alert.setMessage(context.getResources().getString(R.string.four_hours_availability_txt));
        alert.setPositiveButton("Confrim", new ReloadDialogListener(this));
        alert.setNegativeButton("Cancel", new DismissDialogListener(this));
        final android.app.AlertDialog remindDialog = alert.create();
        remindDialog.show();
    }

    /**
     * Adds a four-hour slot starting now, with times in "hh:mm aa" form and the date as "dd MMM
     * yyyy", through addSessionSlot.
     */
    final void addQuickAvailability() {
        SimpleDateFormat sff = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM yyyy");
        // Formatting and parsing back drops the date and seconds, so date holds only the clock
        // time on the parser's base day.
        String cTime = sff.format(new Date());
        String currentDate = dateFormat1.format(new Date());
        Date date = null, d6 = null;
        try {
            date = sff.parse(cTime);
            Calendar calDate = Calendar.getInstance();
            calDate.setTime(date);
            // Example: 09:15 AM becomes 01:15 PM. From 09:00 PM the result is 01:00 AM, and parsed
            // again below it falls before the start on the same base day.
            calDate.add(Calendar.HOUR, 4);
            String cTime1 = sff.format(calDate.getTime());
            d6 = sff.parse(cTime1);
            // Only ranges accepted by DateUtils.isValidTimeRange are sent; others show
            // time_alert_txt.
            if (DateUtils.isValidTimeRange(date, d6)) {
                Log.e("date", "" + cTime);
                Log.e("date1", "" + cTime1);
                Log.e("date3", "" + currentDate);
                // The times are sent with a space before AM/PM, unlike submitAvailability, which
                // joins them without one.
                addSessionSlot(cTime, cTime1, currentDate);
            } else {
                ToastUtils.showToast(context, context.getResources().getString(R.string.time_alert_txt));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the current slot and session lists over through static AppConstants fields rather than
     * intent extras, then opens UpdateAvailabilityActivity.
     */
    @Override
    public void onItemClick(int position, View v) {
        AppConstants.trainerAvailabilitySlots = availableSlots;
        AppConstants.trainerAvailabilityDays = sessionSlots;
        Intent registerIntent = new Intent(context, UpdateAvailabilityActivity.class);
        // "date" carries the long display date, and "input_date" carries the yyyy-MM-dd form of
        // the same day.
        registerIntent.putExtra("date", longDateText);
        registerIntent.putExtra("input_date", todayDate);
        startActivity(registerIntent);
    }

    // Writes the 12-hour time into textview and the AM/PM marker into am_time.
    public static void setTimeLabels(TextView am_time, TextView textview, int hourOfDay, int minute) {
        Log.e("timee", "" + hourOfDay);

        // Examples: hour 0, minute 5 gives "12:05" AM. Hour 9 gives "09:05" AM. Hour 12 gives
        // "12:05" PM. Hour 15 gives "03:05" PM.
        if (hourOfDay < 12) {
            textview.setText(String.format("%02d", hourOfDay) + ":"
                    + String.format("%02d", minute));
            // This second setText replaces the text set just above, so it alone decides what is
            // shown.
            textview.setText((hourOfDay == 0) ? "12" + ":"
                    + String.format("%02d", minute)
                    : String.format("%02d", hourOfDay) + ":"
                            + String.format("%02d", minute));

            am_time.setText("AM");
        } else {
            textview.setText(String.format("%02d", hourOfDay % 12) + ":"
                    + String.format("%02d", minute));
            // Only hour 12 takes the "12:" branch; hours 13 to 23 use hourOfDay % 12 with two
            // digits.
            textview.setText((hourOfDay == 12) ? "12:"
                    + String.format("%02d", minute) : ""
                    + String.format("%02d", hourOfDay % 12) + ":"
                    + String.format("%02d", minute));
            am_time.setText("PM");
        }
    }

    /**
     * Restores both lists from the cache when the view is created, before any server response.
     */
    private void loadSavedData() {
        Gson gson = new Gson();
        String jsonAvailableSlots = SharedPrefs.getString2(AppConstants.TRAINER_AVAILABLE_SLOTS, context);
        String jsonSessionSlots = SharedPrefs.getString2(AppConstants.TRAINER_SESSION_SLOTS, context);
        Type typeForavailableSlots = new SessionSlotsCallback(this).getType();
        Type typeForSessionSlots = new SessionBookedCallback(this).getType();
        List<TrainerAvailabilitySlot> slots = gson.fromJson(jsonAvailableSlots, typeForavailableSlots);
        List<BookingDetails> sessions = gson.fromJson(jsonSessionSlots, typeForSessionSlots);
        // An empty or missing session cache hides the list and shows the message.
        if (sessions != null && sessions.size() > 0) {
            sessionRecyclerList.setVisibility(View.VISIBLE);
            sessionMessageTxt.setVisibility(View.GONE);
            markSessionDates(sessions);
            showSessions(sessions);
        } else {
            sessionRecyclerList.setVisibility(View.GONE);
            sessionMessageTxt.setVisibility(View.VISIBLE);
        }
        // An empty or missing availability cache leaves the availability views as the layout
        // defined them.
        if (slots != null && slots.size() > 0) {
            markAvailableDates(slots);
            showAvailableSlots(slots);
        }
    }

    /**
     * On status 200 the response's slots replace the available-slot cache before a full refetch.
     * Status 501 shows a date-conflict toast, and any other status goes to onError.
     */
    @Override
    public void onSuccess(AvailabilityDetailsResponse response, String tag) {
        if (response.getStatus() == 200) {
            Gson gson = new Gson();
            String json = gson.toJson(response.getTrainerAvailabilityData());
            SharedPrefs.saveString(AppConstants.TRAINER_AVAILABLE_SLOTS, json, context);
            fetchAvailability();

        } else if(response.getStatus() ==501) {
            ToastUtils.showToast(context, getResources().getString(R.string.dates_conflicts_txt));
        } else {
            onError(response.getMessage());

        }
    }

    /**
     * Sends selectedSessionIds with the user's role id through
     * RemoveAvailabilityPresenter.removeAvailability.
     */
    final void fetchBookedSessions() {
        AvailabilityIdsRequest requestBody = new AvailabilityIdsRequest();
        requestBody.setUserId(AppUtils.getUserRoleId(context));
        requestBody.setAvailabilityIds(selectedSessionIds);
        sessionListApi.removeAvailability(requestBody,accessToken);
    }

    /**
     * The visible range runs from six months before the current month to two months after it, nine
     * months in all. This fragment is set as callback, so onDaySelected and onMonthChanged arrive
     * here.
     */
    private void setupCalendar() {
        startCalendar = Calendar.getInstance();
        // This local endDate is a Calendar and is unrelated to the Date field of the same name.
        Calendar endDate = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -6);
        endDate.add(Calendar.MONTH, 2);
        calendarView.setSelectionColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setMonthTitleColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setIsBoldTextOnSelectionEnabled(false);
        calendarView.setSelectionMode(0);
        calendarView.setDateTextFontSize(12.0F);
        // Bold-on-selection is set false above and true in this chain; the later call wins.
        // build() applies the whole configuration.
        calendarView.setEventDotColor(Color.parseColor("#39B54A"))
                .setToday(Calendar.getInstance())
                .setMonthRange(startCalendar, endDate)
                .setWeekStartDay(1, false)
                .setIsBoldTextOnSelectionEnabled(true)
                .setCallback(this)
                .build();
    }

    /**
     * Sends the dialog's times as label text plus marker with no space, e.g. "02:30" and "PM" give
     * "02:30PM". Without a network connection it only shows a toast.
     */
    private void submitAvailability() {
        if (AppUtils.isNetworkAvailable(context)) {
            String fromText = startTimeText.getText().toString();
            String toText = endTimeText.getText().toString();
            String fromAmPm = startAmPmText.getText().toString();
            String toAmPm = endAmPmText.getText().toString();
            AvailabilityTimeRequest requestBody = new AvailabilityTimeRequest();
            requestBody.setTimeFrom(fromText + fromAmPm);
            requestBody.setTimeTo(toText + toAmPm);
            requestBody.setTrainerUserId(AppUtils.getUserRoleId(context));
            requestBody.setUserId(AppUtils.getUserRoleId(context));
            addAvailabilityApi.addAvailability(requestBody,accessToken);
        } else {
            ToastUtils.showToast(context, getActivity().getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * A single ButterKnife click handler covers four views and branches on the clicked view's id.
     */
    @OnClick({R.id.AddQuickAvailability, R.id.TodayLayout, R.id.addAvailability, R.id.cal_info_lay})
    public void submit(View v) {
        switch (v.getId()) {
            case R.id.TodayLayout:
                // the today button has no action of its own
                break;
            case R.id.addAvailability:
                // The flag is cleared before the add/delete sheet opens so the add dialog does not
                // reappear on the next onCreateView.
                SharedPrefs.saveString("isAddAvailability", "false", context);
                // A new sheet is created on each click and shown under the same tag that the time
                // picker sheet uses.
                AddOrDeleteSheet.newInstance().show(getFragmentManager(), "Time_Picker");
                break;
            case R.id.AddQuickAvailability:
                showQuickAvailabilityDialog();
                break;
            case R.id.cal_info_lay:
                ToastUtils.showInfoPopup(getActivity(), getResources().getString(R.string.cal_info_txt), getResources().getString(R.string.info_txt));
                break;
        }
    }

    /**
     * Bottom sheet offering two choices. Add dismisses first, then opens AddAvailabilityActivity.
     * Delete opens DeleteAvailabilityActivity with the selected day, then dismisses. Both use a
     * slide-in transition.
     */
    public static class AddOrDeleteSheet extends BottomSheetDialogFragment {
        public static AddOrDeleteSheet newInstance() {
            return new AddOrDeleteSheet();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.add_availability_sheet, container, false);
            LinearLayout addLayout = v.findViewById(R.id.addLayout);
            LinearLayout deleteLayout = v.findViewById(R.id.deleteLayout);
            addLayout.setOnClickListener(v1 -> {
                dismiss();
                Intent registerIntent = new Intent(getActivity(), AddAvailabilityActivity.class);
                startActivity(registerIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
            deleteLayout.setOnClickListener(v12 -> {
                Intent registerIntent = new Intent(getActivity(), DeleteAvailabilityActivity.class);
                // Reads the static todayDate, i.e. the day last selected in the fragment, as
                // yyyy-MM-dd.
                registerIntent.putExtra("today_date", todayDate);
                getActivity().startActivity(registerIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                dismiss();
            });
            return v;
        }
    }

    /**
     * Bottom sheet with a TimePickerCompact. Its picker and buttons are stored in the outer
     * class's static fields, and its OK button writes the chosen time into the static start or end
     * labels.
     */
    public static class TimePickerSheet extends BottomSheetDialogFragment {
        public static TimePickerSheet newInstance() {
            return new TimePickerSheet();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.time_bottom_sheet, container, false);
            timePicker = v.findViewById(R.id.time_p);
            // Blocking descendant focus keeps child views of the picker from taking focus.
            timePicker.setDescendantFocusability(TimePickerCompact.FOCUS_BLOCK_DESCENDANTS);
            closeText = v.findViewById(R.id.closeTxt);
            okayText = v.findViewById(R.id.OkayTxt);
            closeText.setOnClickListener(v1 -> dismiss());
            // The sheet is dismissed first, and then the labels are written. They must already
            // have been assigned by showAddAvailabilityDialog.
            okayText.setOnClickListener(v12 -> {
                dismiss();
                if (isEndTimePicking) {
                    // The unpadded hour:minute set here is replaced by setTimeLabels right after.
                    // Hour 14, minute 5 shows "14:5" briefly, then "02:05" with "PM".
                    String time = "" + timePicker.getHour() + ":" + timePicker.getMinute();
                    Log.e("timee", "" + timePicker.getHour());
                    endTimeText.setText(time);
                    setTimeLabels(endAmPmText, endTimeText, timePicker.getHour(), timePicker.getMinute());
                } else {
                    String time = "" + timePicker.getHour() + ":" + timePicker.getMinute();
                    startTimeText.setText(time);
                    setTimeLabels(startAmPmText, startTimeText, timePicker.getHour(), timePicker.getMinute());
                }
            });
            return v;
        }
    }
}
