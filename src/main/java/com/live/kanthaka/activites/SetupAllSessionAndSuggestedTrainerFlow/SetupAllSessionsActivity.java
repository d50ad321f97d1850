/*
 * Lets a client who already holds a booking choose a trainer, a day and a start time for the next
 * session in that booking, then book it. Intent extras give the location or time zone. When either
 * is present, loadTrainers sends a paged trainer search. Each result page is appended to trainers
 * with an empty-named placeholder kept at the end, and setupTrainerPicker shows the list in a
 * horizontal picker. Moving the picker loads that trainer's slots onto the calendar, picking a day
 * filters the slot grid, and tapping a slot runs a session check. A successful check sets
 * canSchedule so the schedule button can send the booking. Every filter change (gender, goal tags,
 * favourites, name) goes through resetTrainerSearch, which restarts paging from page one.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.events.calendar.views.EventsCalendar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.AddTraningSectionActivity;
import com.live.kanthaka.activites.BookATrainerFlow.ChooseTimezoneActivity;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingResult;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckResponse;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.TrainerDetailIClientSideActivity;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerAvailabilitySlot;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerDetails;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerSearchPresenter;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerSearchRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerSearchResponse;
import com.live.kanthaka.adapter.AvailableAdapter2;
import com.live.kanthaka.discreateScrollvVew.DescreateScrollAdapter;
import com.live.kanthaka.discreateScrollvVew.DiscreteScrollAdapter;
import com.live.kanthaka.discreateScrollvVew.DiscreteScrollView;
import com.live.kanthaka.discreateScrollvVew.ScrollOrientation;
import com.live.kanthaka.discreateScrollvVew.prefs.TransitionPrefs;
import com.live.kanthaka.discreateScrollvVew.transform.ScaleTransformer;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own listener for calendar, picker, slot grid, trainer search, session check
 * and booking callbacks, so results come back as the overloaded onSuccess methods and the single
 * onError below.
 */
public class SetupAllSessionsActivity extends AppCompatActivity implements EventsCalendar.Callback,
        DiscreteScrollView.OnItemChangedListener, AvailableAdapter2.SelectionListener,
        TrainerSearchPresenter.TrainerSearchListener, SessionCheckRequest.SessionCheckListener,
        SessionBookingRequest.SessionBookingListener, com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener,
        DescreateScrollAdapter.OnItemClickListener {

    /**
     * Created in onCreate from AppConstants.clientToken, and stays null when newInstance throws
     * InvalidArgumentException, because that exception is swallowed.
     */
    private com.braintreepayments.api.BraintreeFragment braintreeClient;
    Context context;
    /**
     * Gender and goal filter tiles: the selected state of each tile is read back from its
     * background drawable in submit, not kept in a separate flag.
     */
    RelativeLayout maleLayout, feMaleLayout, bothLay, wLossLay, rInjuryLay, gainMLay, sTrainLay, leanMLay,
            weightTrainLay, activeALay, kidsLay, yogaLay;
    LinearLayout backBtn;
    RelativeLayout setupAddLayout, setupTZLayout, setup_address_next_lay, setup_timezone_next_lay, schedule_session_lay;
    ImageView search_img;
    LinearLayout LayoutData, messageLayout, setup_show_no_trainer_lay, setup_show_date_lay,
            setup_out_date__lay, noTimeZoneNoAddressLay;
    TextView noSlot_record_Txt, notrainer_record_Txt, setupTnameTxt, setup_slot_datesTxt, timeZoneTxt;
    TextView addTxt, setup_upcoming_sessionTxt, setup_complete_sessionTxt, titleTxt;
    /**
     * Its selection range always spans today to twenty days ahead, and dots mark the current
     * trainer's available dates from markAvailableDates.
     */
    EventsCalendar calendarView;
    Calendar startDate, endDate;
    RecyclerView available_slot_recylerview;
    /**
     * trainerSlots is the current trainer's full slot list; filteredSlots holds only the slots on
     * selectedDate, which are the ones the grid shows and onItemSelected indexes into.
     */
    List<TrainerAvailabilitySlot> trainerSlots, filteredSlots;
    /**
     * List behind the trainer picker; after a page with results its last element is a placeholder
     * whose first name is "", and onItemChanged and onItemClick use that as the load-more entry.
     */
    List<TrainerDetails> trainers;
    /**
     * Page index for the search, sent with a page size of ten; resetTrainerSearch sets it back to
     * 1 and onItemClick increments it.
     */
    int pageNumber = 1;
    private TrainerSearchPresenter trainerListPresenter;
    private DiscreteScrollAdapter trainerPickerAdapter;
    private SessionBookingRequest bookingPresenter;
    private SessionCheckRequest sessionDatePresenter;
    private DiscreteScrollView trainerPicker;
    private String accessToken, offerCode, trainingType, address, latitude, longitude;
    String planType;
    /**
     * selectedDate is kept as yyyy-MM-dd and starts as today; selectedTime is the start time of
     * the last tapped slot and is sent with both the session check and the booking.
     */
    private String selectedDate, selectedTime, titleText = "";
    private int clientUserId, bookingId;
    /**
     * Both come from the intent and only feed the title and progress text, e.g. 2 booked of 5
     * gives the third-session title.
     */
    int sessionCount, bookedSessions;
    private int offerValue, price, sessionDuration, trainerUserId;
    private int sessionId;
    View setup_view;
    Switch setupFavSwitch;
    CheckBox setup_reportHealth_checkBox;
    EditText trainerNameEdt;
    /**
     * Debounce timer for goal-tile taps; restartSearchTimer replaces it, and resetTrainerSearch
     * and the favourite switch cancel it.
     */
    CountDownTimer searchTimer;
    private String fromBookingSummary = "";
    private String sessionType = "";
    private String sessionTimeZone = "";
    /**
     * False means setupTrainerPicker builds a new adapter; true means a later page was appended to
     * the same list and only a notify is needed.
     */
    boolean nextPageLoaded = false;
    /**
     * Sent as the share-health-info flag of the booking in submitBooking.
     */
    boolean favoriteSelected;
    /**
     * canSchedule becomes true only after a session check returns status 200, and every trainer,
     * day or booking change sets it false again; bookingSuccess stores the check's isEarly value.
     */
    private boolean canSchedule, bookingSuccess;
    /**
     * Sent as the favourites-only search flag; the switch listener keeps it in step with the
     * switch.
     */
    private boolean favoriteOnly = false;

    /**
     * Gender sent with the search: the bothLay tile sets 0, maleLayout sets 1 and feMaleLayout
     * sets 2.
     */
    int genderFilter = 0;
    /**
     * Sent as the trainer-name filter in loadTrainers; this class reads it but never assigns it.
     */
    String trainerFilter = "";
    /**
     * Goal labels taken from string resources, joined into the keywords of the search; tiles add
     * their label when filled and remove it when cleared.
     */
    List<String> goalTags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_all_sessions);
        context = this;
        ButterKnife.bind(this);
        try {
            // The payment fragment is built up front; a bad client token only leaves
            // braintreeClient null and does not stop the screen from opening.
            braintreeClient = com.braintreepayments.api.BraintreeFragment.newInstance(this, AppConstants.clientToken);
        } catch (com.braintreepayments.api.exceptions.InvalidArgumentException ignored) {
        }
        calendarView = findViewById(R.id.setup_alleventsCalendar);
        // The stored access token goes with every search, check and booking request made here.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        trainers = new ArrayList<>();
        trainerListPresenter = new TrainerSearchPresenter(context, this);
        sessionDatePresenter = new SessionCheckRequest(context, this);
        bookingPresenter = new SessionBookingRequest(context, this);
        goalTags = new ArrayList<>();
        // The listeners are attached before readIntentExtras, so they are in place by the time the
        // first search can start from the extras.
        setupFavoriteSwitch();
        setupCheckBoxListener();
        readIntentExtras();
        // setupCalendar comes after the extras are read, so the calendar's range and callback are
        // set whether or not a search was started.
        setupCalendar();
        setupTextListeners();
    }

    /** Set up checkbox listener here. */
    private void setupCheckBoxListener() {
        setup_reportHealth_checkBox.setOnCheckedChangeListener(
                new SetupAllSessionsCheckedChangeListener(this));
    }

    /** Set favorite list here. */
    private void setupFavoriteSwitch() {
        // Any change of the favourite switch restarts the search from page one; a pending goal-tag
        // timer is cancelled first so it cannot fire a second search.
        setupFavSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            favoriteOnly = b;
            if (searchTimer != null) {
                searchTimer.cancel();
            }
            resetTrainerSearch();
        });
    }

    /**
     * The index is bookedSessions + 1, so 0 booked gives "Set-up 1'st Session" and 4 booked gives
     * "Set-up 5'th Session"; an index of 0 or less leaves the text unchanged.
     */
    final void setSessionTitle(int index) {
        if (index == 1) setup_upcoming_sessionTxt.setText("Set-up " + index + "'st Session");
        if (index == 2) setup_upcoming_sessionTxt.setText("Set-up " + index + "'nd Session");
        if (index == 3) setup_upcoming_sessionTxt.setText("Set-up " + index + "'rd Session");
        if (index == 4 || index > 4) setup_upcoming_sessionTxt.setText("Set-up " + index + "'th Session");
    }

    /**
     * Consecutive entries with the same date collapse into one, so the input is expected to be
     * grouped by date: [d1, d1, d2] gives [d1, d2], while [d1, d2, d1] keeps three. With more than
     * 20 distinct dates the list is reversed and only its first 20 are considered, which are the
     * last 20 of the input. In both branches only dates equal to or after selectedDate are marked.
     * An empty input leaves only the range set here, from now to 20 days ahead, and no marks.
     */
    private void markAvailableDates(List<TrainerAvailabilitySlot> availList) {
        // The range is reset on every call, so the bookable window always runs from the moment of
        // the call to twenty days later.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 20);
        calendarView.setMonthRange(startDate, endDate);
        calendarView.clearEvents();
        String currentDate = "";
        List<String> dateList = new ArrayList<>();
        if (availList.size() > 0) {
            for (int k = 0; k < availList.size(); k++) {
                // currentDate starts as "", so the first slot's date is always added and each
                // later one is added only when it differs from the entry just before it.
                if (!currentDate.equalsIgnoreCase(availList.get(k).getAvailabilityDate())) {
                    currentDate = availList.get(k).getAvailabilityDate();
                    dateList.add(currentDate);
                }
            }
            System.out.println("Size : "+dateList.size());
            if (dateList.size() > 20) {
                Collections.reverse(dateList);
                for (int i = 0; i < 20; i++) {
                    Calendar eventCal = Calendar.getInstance();
                    String AvailDate = dateList.get(i);
                    try {
                        // A date counts when it equals selectedDate as text or parses to a later
                        // day; a ParseException on either side skips only that date and moves on.
                        if (AvailDate.equalsIgnoreCase(selectedDate) || (new SimpleDateFormat("yyyy-MM-dd").parse(AvailDate).after(new SimpleDateFormat("yyyy-MM-dd").parse(selectedDate)))) {
                            eventCal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(AvailDate));
                            calendarView.addEvent(eventCal);
                        }
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                calendarView.clearEvents();
                for (int i = 0; i < dateList.size(); i++) {
                    Calendar eventCal = Calendar.getInstance();
                    String AvailDate = dateList.get(i);
                    try {
                        if (AvailDate.equalsIgnoreCase(selectedDate) || (new SimpleDateFormat("yyyy-MM-dd").parse(AvailDate).after(new SimpleDateFormat("yyyy-MM-dd").parse(selectedDate)))) {
                            eventCal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(AvailDate));
                            calendarView.addEvent(eventCal);
                        }
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The calendar is built again after the loop in both branches, so the marks appear
                // even on the reversed path.
                calendarView.build();
            }
        }
        calendarView.build();
    }


    private void readIntentExtras() {
        Intent setupIntent = getIntent();
        // With no intent nothing is read, the fields keep their defaults and no search starts.
        if (setupIntent != null) {
            address = setupIntent.getStringExtra("Address");
            latitude = setupIntent.getStringExtra("Latitude");
            longitude = setupIntent.getStringExtra("Longitude");
            offerCode = setupIntent.getStringExtra("offer_code");
            planType = setupIntent.getStringExtra("plan_type");
            trainingType = setupIntent.getStringExtra("training_type");
            titleText = setupIntent.getStringExtra("title_txt");
            sessionType = setupIntent.getStringExtra("session_type");
            // Missing integer extras read as 0, so an absent BookingId or SessionCounts is sent
            // and displayed as 0.
            bookingId = setupIntent.getIntExtra("BookingId", 0);
            clientUserId = setupIntent.getIntExtra("ClientUserId", 0);
            sessionCount = setupIntent.getIntExtra("SessionCounts", 0);
            bookedSessions = setupIntent.getIntExtra("BookedSession", 0);
            offerValue = setupIntent.getIntExtra("offer_value", 0);
            price = setupIntent.getIntExtra("price", 0);
            sessionDuration = setupIntent.getIntExtra("session_duration", 0);
            trainerUserId = setupIntent.getIntExtra("trainer_user_id", 0);
            sessionId = setupIntent.getIntExtra("session_id", 0);
            try {
                fromBookingSummary = setupIntent.getStringExtra("isFromBookingSummary");
            } catch (Exception ignored) {
            }

            // Virtual sessions search by time zone and show the time-zone row; any other session
            // type searches by coordinates and shows the address row.
            if (sessionType.equalsIgnoreCase("Virtual")) {
                Log.e("sessionTimeZone1", "" + sessionTimeZone);
                /* Session Time Zone */
                sessionTimeZone = setupIntent.getStringExtra("SessionTimeZone");
                setupAddLayout.setVisibility(View.GONE);
                setupTZLayout.setVisibility(View.VISIBLE);

                // With no time zone the prompt layout is hidden and no search is made; the literal
                // text "null" gets the select-time-zone prompt instead of a value.
                if (sessionTimeZone == null || sessionTimeZone.isEmpty()) {
                    noTimeZoneNoAddressLay.setVisibility(View.GONE);
                } else if (sessionTimeZone.equalsIgnoreCase("null") || sessionTimeZone.equalsIgnoreCase("Null")) {
                    timeZoneTxt.setText(context.getString(R.string.click_here_to_select_timezone));
                    noTimeZoneNoAddressLay.setVisibility(View.GONE);
                } else {
                    timeZoneTxt.setText(sessionTimeZone);
                    // Only a real time-zone value starts the first search here; otherwise it waits
                    // for onActivityResult with result code 102.
                    loadTrainers();
                }

            } else {

                // Both coordinates must be non-null and non-empty before searching; otherwise the
                // search waits for the address picker's result.
                if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty()) {
                    noTimeZoneNoAddressLay.setVisibility(View.GONE);
                } else {
                    loadTrainers();
                }
                setupAddLayout.setVisibility(View.VISIBLE);
                setupTZLayout.setVisibility(View.GONE);
            }

            if (titleText != null && !titleText.isEmpty()) {
                titleTxt.setText(titleText);
            }

            // Two booked of five gives "Set-up 3'rd Session" and "(2 out of 5 session are
            // scheduled/completed)".
            setSessionTitle(bookedSessions + 1);
            setup_complete_sessionTxt.setText("(" + bookedSessions + " out of " + sessionCount +
                    " session are scheduled/completed)");

            // A missing address or the text "null" shows the prompt and becomes "", so the search
            // and booking requests send an empty string rather than null.
            if (address == null || address.equalsIgnoreCase("null")) {
                addTxt.setText("Click here to select location");
                address = "";
            } else {
                addTxt.setText(address);
            }

            // The date starts as today in yyyy-MM-dd; it is parsed back only to show it as dd MMM
            // yyyy in the slot header.
            selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"), FSDF = new SimpleDateFormat("dd MMM yyyy");
            Date date;
            try {
                date = sdf.parse(selectedDate);
                setup_slot_datesTxt.setText("" + FSDF.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Client id and user id both come from the stored role id, not from the ClientUserId extra.
     * The booking is sent unpaid with amount 0, and the time zone is filled in only for virtual
     * sessions. The device token stays an empty string when the Firebase instance or its getToken()
     * result is null.
     */
    private void submitBooking() {
        String FCM_Token = "";
        if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null) {
            FCM_Token = FirebaseInstanceId.getInstance().getToken();
        }
        // Every field is filled from state set earlier on this screen: the picker's trainer, the
        // calendar's day and the slot's start time.
        SessionBookingBody sessionBookingBody = new SessionBookingBody();
        sessionBookingBody.setDeviceId(FCM_Token);
        sessionBookingBody.setDeviceType("android");
        sessionBookingBody.setAddress(address);
        sessionBookingBody.setBookingId(bookingId);
        sessionBookingBody.setClientUserId(AppUtils.getUserRoleId(context));
        sessionBookingBody.setUserId(AppUtils.getUserRoleId(context));
        sessionBookingBody.setLatitude(latitude);
        sessionBookingBody.setLongitude(longitude);
        sessionBookingBody.setOfferCode(offerCode);
        sessionBookingBody.setOfferValue(offerValue);
        sessionBookingBody.setPlanTypeName(planType);
        sessionBookingBody.setPrice(0);
        sessionBookingBody.setSessionCounts(sessionCount);
        // These are the day and time validated by the last successful session check, because the
        // schedule button only reaches here while canSchedule is true.
        sessionBookingBody.setSessionDate(selectedDate);
        sessionBookingBody.setSessionDuration(sessionDuration);
        sessionBookingBody.setSessionTime(selectedTime);
        sessionBookingBody.setShareHealthInfo(favoriteSelected);
        sessionBookingBody.setTrainerUserId(trainerUserId);
        sessionBookingBody.setTrainingTypeName(trainingType);
        sessionBookingBody.setSessionType(sessionType);
        if (sessionType != null && sessionType.equalsIgnoreCase("Virtual")) {
            sessionBookingBody.setSessionTimezone(sessionTimeZone);
        } else {
            sessionBookingBody.setSessionTimezone("");
        }
        // The result returns through onSuccess(SessionBookingResult) or onError.
        bookingPresenter.send(sessionBookingBody, accessToken);
    }

    final void loadTrainers() {
        /* Hide keyboard */
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the network check, so it closes even when no request is
        // sent.
        inputManager.hideSoftInputFromWindow(trainerNameEdt.getWindowToken(), 0);

        if (AppUtils.isNetworkAvailable(context)) {
            String selectedTaTags = "";
            /* Selected goal tags list converted to a string */
            /* Ex : [A, B, C] becomes A,B,C */
            String SelectedTaTagsAsString;
            // With no tags selected, selectedTaTags stays "" and the search goes out with empty
            // keywords.
            if (goalTags != null && goalTags.size() > 0) {
                SelectedTaTagsAsString = goalTags.toString();
                // toString wraps the list in brackets; cutting the first and last characters and
                // then removing the space after each comma gives the comma-joined form.
                SelectedTaTagsAsString = SelectedTaTagsAsString.substring(1, SelectedTaTagsAsString.length() - 1);
                selectedTaTags = SelectedTaTagsAsString.replace(", ", ",");
            }

            TrainerSearchRequest trainerSearchRequest = new TrainerSearchRequest();
            trainerSearchRequest.setAddress(address);
            trainerSearchRequest.setBookingId(bookingId);
            trainerSearchRequest.setClientUserId(clientUserId);
            // The user id comes from the stored role id, while the client user id is the one from
            // the intent.
            trainerSearchRequest.setUserId(AppUtils.getUserRoleId(context));
            trainerSearchRequest.setLatitude(latitude);
            trainerSearchRequest.setLongitude(longitude);
            trainerSearchRequest.setPageIndex(pageNumber);
            // Ten trainers are asked for per page, and pageNumber chooses which page.
            trainerSearchRequest.setPageSize(10);

            trainerSearchRequest.setSessionType(sessionType);
            // The search location depends on session type: a time zone for virtual sessions, and
            // an empty time zone with coordinates for all others.
            if (sessionType != null && sessionType.equalsIgnoreCase("Virtual")) {
                trainerSearchRequest.setSessionTimezone(sessionTimeZone);
            } else {
                trainerSearchRequest.setSessionTimezone("");
            }

            trainerSearchRequest.setShowOnlyFavoriteTrainers(favoriteOnly);
            trainerSearchRequest.setGender(genderFilter);
            trainerSearchRequest.setKeywords(selectedTaTags);
            trainerSearchRequest.setTrainerName(trainerFilter);
            // The page comes back through onSuccess(TrainerSearchResponse), which appends it to
            // trainers.
            trainerListPresenter.searchTrainers(trainerSearchRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    private void submitSessionDate() {
        if (AppUtils.isNetworkAvailable(context)) {
            SessionCheckBody sessionCheckBody = new SessionCheckBody();
            Log.e("Session Date selected", selectedDate);
            // The server receives the day and the slot's start text joined by one space.
            sessionCheckBody.setSessionDateTime(selectedDate + " " + selectedTime);
            // Virtual checks send the time zone with empty coordinates; other checks send
            // coordinates with an empty time zone.
            if (sessionType != null && sessionType.equalsIgnoreCase("Virtual")) {
                sessionCheckBody.setTimezone(sessionTimeZone);
                sessionCheckBody.setLatitude("");
                sessionCheckBody.setLongitude("");
            } else {
                sessionCheckBody.setTimezone("");
                sessionCheckBody.setLatitude(latitude);
                sessionCheckBody.setLongitude(longitude);
            }

            sessionCheckBody.setUserId(AppUtils.getUserRoleId(context));
            // The outcome comes back through onSuccess(SessionCheckResponse), which either enables
            // scheduling or shows the error.
            sessionDatePresenter.checkSession(sessionCheckBody, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Any pending debounce timer is cancelled first, so it cannot start a second search over this
     * one.
     */
    final void resetTrainerSearch() {
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }

        // A fresh list together with nextPageLoaded = false makes setupTrainerPicker wrap a new
        // adapter, because the old adapter still holds the previous list.
        trainers = new ArrayList<>();
        setupTnameTxt.setText("");
        pageNumber = 1;
        nextPageLoaded = false;
        // The calendar is rebuilt to an empty range so marks from the previously selected trainer
        // do not stay visible while the new search runs.
        setupCalendar();
        loadTrainers();
    }

    final void restartSearchTimer() {
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        // A 2000 ms countdown ticking every 1000 ms; because each tap cancels and replaces it,
        // quick taps on several goal tiles leave only the latest timer running.
        searchTimer = new SetupAllSessionsCountDownTimer(this, 2000L, 1000L).start();
    }

    private void setupTextListeners() {
        trainerNameEdt.addTextChangedListener(new SetupAllSessionsTextWatcher(this));
        trainerNameEdt.setOnEditorActionListener(new SetupAllSessionsEditorActionListener(this));
    }

    private void showThankYouPopup() {
        // Shown after a booking succeeds; the dialog can neither be cancelled nor dismissed by an
        // outside touch, so the only way out is its button.
        View view = View.inflate(this, R.layout.single_session_thankyou_popup, null);
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button thankYouBtn = dialog.findViewById(R.id.single_session_tq_btn);
        // The button's handler gets the dialog so it can act on it when tapped.
        thankYouBtn.setOnClickListener(new ResetClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Runs when the picker settles on an item: scheduling is turned off, the day goes back to
     * today, and the trainer at that position becomes the one to book.
     */
    @Override
    public void onItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        schedule_session_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
        canSchedule = false;

        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"), FSDF = new SimpleDateFormat("dd MMM yyyy");
        Date date;
        try {
            date = sdf.parse(selectedDate);
            setup_slot_datesTxt.setText("" + FSDF.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        trainerPickerAdapter.setSelectedPosition(position);
        // For the placeholder this sets trainerUserId to 0, but canSchedule is false by then, so
        // nothing can be booked with it.
        trainerUserId = trainers.get(position).getUserId();
        setupTnameTxt.setText(trainers.get(position).getFirstName() + " " + trainers.get(position).getLastName());

        // The placeholder, with its empty first name, clears the calendar marks and shows the
        // no-trainer layout instead of slots.
        if (trainers.get(position).getFirstName().equalsIgnoreCase("")) {
            calendarView.invalidate();
            startDate = Calendar.getInstance();
            endDate = Calendar.getInstance();
            endDate.add(Calendar.DATE, 20);
            calendarView.setMonthRange(startDate, endDate);
            calendarView.clearEvents();
            calendarView.build();
            available_slot_recylerview.setVisibility(View.GONE);
            setup_out_date__lay.setVisibility(View.GONE);
            setup_show_date_lay.setVisibility(View.GONE);
            setup_show_no_trainer_lay.setVisibility(View.VISIBLE);
            setup_view.setVisibility(View.GONE);
        } else {
            // A real trainer's slots are filtered for today and their dates are marked on the
            // calendar.
            loadSlotsForTrainer(position);
        }
    }

    @Override
    public void onSuccess(SessionCheckResponse sessionCheckResponse, String message) {
        // Only status 200 enables the schedule button; any other status shows the server message
        // and keeps the button dimmed.
        if (sessionCheckResponse.getStatus() == 200) {
            // The check's isEarly flag is kept in bookingSuccess.
            bookingSuccess = sessionCheckResponse.getIsEarly();
            schedule_session_lay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            canSchedule = true;
        } else {
            onError(sessionCheckResponse.getMessage());
            schedule_session_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
        }
    }

    @Override
    public void onSuccess(SessionBookingResult sessionBookingResult, String message) {
        if (sessionBookingResult.getStatus() == 200) {
            // The whole booking result is stored as JSON under the shared booking key so other
            // screens can read it back.
            String json = new com.google.gson.Gson().toJson(sessionBookingResult);
            SharedPrefs.saveString(AppConstants.bookTrainerApiDataKey, json, context);
            schedule_session_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
            // Scheduling is disabled again so the same slot cannot be booked twice from this
            // screen.
            canSchedule = false;
            showThankYouPopup();
        } else {
            onError(sessionBookingResult.getMessage());
        }
    }

    @Override
    public void onSuccess(TrainerSearchResponse trainerSearchResponse, String message) {
        if (trainerSearchResponse.getStatus() == 200) {
            // Both arms come down to "trainers is not empty", which removes the previous page's
            // placeholder before new trainers are appended. Example: page one with 10 results
            // gives 11 entries; page two with 3 results removes the placeholder and then adds 3
            // plus a new one, giving 14.
            if ((trainerSearchResponse.getTrainerDetails().size() != 0 ? !(trainers.size() == 0) :
                    !(trainerSearchResponse.getTrainerDetails().size() == 0 && trainers.size() == 0))) {
                trainers.remove(trainers.size() - 1);
            }

            // An empty page after earlier pages leaves the list without a placeholder, so no
            // further load-more entry is offered.
            if (trainerSearchResponse.getTrainerDetails().size() > 0) {
                // Empty lists give the placeholder non-null collections, so adapters and
                // markAvailableDates can iterate over it without failing.
                List<Object> list = new ArrayList<>();
                List<TrainerAvailabilitySlot> availabilityDataList = new ArrayList<>();
                List<TrainerAvailabilitySlot> availabilitySlotList = new ArrayList<>();
                List<Object> list2 = new ArrayList<>();
                for (int i = 0; i < trainerSearchResponse.getTrainerDetails().size(); i++) {
                    TrainerDetails trainer = new TrainerDetails();
                    trainer.setBiography(trainerSearchResponse.getTrainerDetails().get(i).getBiography());
                    trainer.setCertification(trainerSearchResponse.getTrainerDetails().get(i).getCertification());
                    trainer.setFavoriteExercise(trainerSearchResponse.getTrainerDetails().get(i).getFavoriteExercise());
                    trainer.setFirstName(trainerSearchResponse.getTrainerDetails().get(i).getFirstName());
                    trainer.setGender(trainerSearchResponse.getTrainerDetails().get(i).getGender());
                    trainer.setIsCertifiedTrainer(trainerSearchResponse.getTrainerDetails().get(i).getIsCertifiedTrainer());
                    trainer.setIsFavoriteTrainer(trainerSearchResponse.getTrainerDetails().get(i).getIsFavoriteTrainer());
                    trainer.setIsMasterTrainer(trainerSearchResponse.getTrainerDetails().get(i).getIsMasterTrainer());
                    trainer.setLastName(trainerSearchResponse.getTrainerDetails().get(i).getLastName());
                    trainer.setPhotos(trainerSearchResponse.getTrainerDetails().get(i).getPhotos());
                    trainer.setMottoInLive(trainerSearchResponse.getTrainerDetails().get(i).getMottoInLive());
                    trainer.setProfilePictureStandard(trainerSearchResponse.getTrainerDetails().get(i).getProfilePictureStandard());
                    trainer.setProfilePictureThumbnail(trainerSearchResponse.getTrainerDetails().get(i).getProfilePictureThumbnail());
                    trainer.setRating(trainerSearchResponse.getTrainerDetails().get(i).getRating());
                    trainer.setTotalNoOfRatingsGivenByClients(trainerSearchResponse.getTrainerDetails().get(i).getTotalNoOfRatingsGivenByClients());
                    trainer.setTrainerAvailabilityData(trainerSearchResponse.getTrainerDetails().get(i).getTrainerAvailabilityData());
                    trainer.setTrainerAvailabilitySlots(trainerSearchResponse.getTrainerDetails().get(i).getTrainerAvailabilitySlots());
                    trainer.setTrainerBookedSessions(trainerSearchResponse.getTrainerDetails().get(i).getTrainerBookedSessions());
                    trainer.setTrainingTypes(trainerSearchResponse.getTrainerDetails().get(i).getTrainingTypes());
                    trainer.setUserId(trainerSearchResponse.getTrainerDetails().get(i).getUserId());
                    trainer.setKeywords(trainerSearchResponse.getTrainerDetails().get(i).getKeywords());
                    trainers.add(trainer);
                }

                // Empty trailing entry shown after the last trainer
                TrainerDetails noTrainer = new TrainerDetails();
                noTrainer.setBiography("");
                noTrainer.setCertification("");
                noTrainer.setFavoriteExercise("");
                noTrainer.setFirstName("");
                noTrainer.setGender(0);
                noTrainer.setIsCertifiedTrainer(false);
                noTrainer.setIsFavoriteTrainer(false);
                noTrainer.setIsMasterTrainer(false);
                noTrainer.setLastName("");
                noTrainer.setPhotos(list);
                noTrainer.setMottoInLive("");
                noTrainer.setProfilePictureStandard("");
                noTrainer.setProfilePictureThumbnail("");
                noTrainer.setRating(0.0);
                noTrainer.setTotalNoOfRatingsGivenByClients(0);
                noTrainer.setTrainerAvailabilityData(availabilityDataList);
                noTrainer.setTrainerAvailabilitySlots(availabilitySlotList);
                noTrainer.setTrainerBookedSessions(list2);
                noTrainer.setTrainingTypes("");
                noTrainer.setUserId(0);
                noTrainer.setKeywords("");
                trainers.add(noTrainer);

                // The placeholder was just added, so the list is never empty here and the trainer
                // area is shown.
                if (trainers.size() != 0) {
                    LayoutData.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.GONE);
                } else {
                    LayoutData.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);
                }

                // The count includes the placeholder, e.g. 10 trainers store 11.
                AppConstants.pendingRequestCount = trainers.size();
            }

            // Runs for empty pages too, so an empty first result shows the no-trainer texts.
            setupTrainerPicker();
        } else {
            onError(trainerSearchResponse.getMessage());
        }
    }

    @Override
    public void onError(String errorMessage) {
        // All listener failures and non-200 results end here as an alert with the message.
        DialogUtils.showAlert(context, errorMessage, SetupAllSessionsActivity.this);
    }

    @Override
    public void onMonthChanged(Calendar calendar) {

    }

    @Override
    public void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce model) {

    }

    /**
     * Dates are matched as strings, so both sides must use the same yyyy-MM-dd form, and
     * selectedDate must not be null. Only start and end times are copied into filteredSlots. When
     * trainerSlots is null or empty, filteredSlots ends up empty, the slot grid is hidden and the
     * no-trainer layout is shown.
     */
    public void filterSlotsByDate(String selectedDate) {
        filteredSlots = new ArrayList<>();
        if (trainerSlots != null && trainerSlots.size() > 0) {
            for (int h = 0; h < trainerSlots.size(); h++) {
                if (selectedDate.equalsIgnoreCase(trainerSlots.get(h).getAvailabilityDate())) {
                    TrainerAvailabilitySlot data = new TrainerAvailabilitySlot();
                    data.setTimeTo(trainerSlots.get(h).getTimeTo());
                    data.setTimeFrom(trainerSlots.get(h).getTimeFrom());
                    filteredSlots.add(data);
                }
            }
        }

        if (filteredSlots.size() > 0) {
            available_slot_recylerview.setVisibility(View.VISIBLE);
            setup_show_date_lay.setVisibility(View.VISIBLE);
            setup_show_no_trainer_lay.setVisibility(View.GONE);
            setup_out_date__lay.setVisibility(View.GONE);
            setup_view.setVisibility(View.VISIBLE);
            // The grid adapter gets filteredSlots, so its positions line up with the index
            // onItemSelected receives.
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new AvailableAdapter2(this, filteredSlots, this);

            // Slots are laid out three per row.
            available_slot_recylerview.setLayoutManager(new GridLayoutManager(this, 3));
            available_slot_recylerview.setAdapter(adapter);
            available_slot_recylerview.setHasFixedSize(true);
            available_slot_recylerview.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            available_slot_recylerview.setVisibility(View.GONE);
            setup_out_date__lay.setVisibility(View.GONE);
            setup_show_date_lay.setVisibility(View.GONE);
            setup_show_no_trainer_lay.setVisibility(View.VISIBLE);
            setup_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDaySelected(Calendar date) {
        // Any day tap turns scheduling off until a slot on the new day passes the check.
        calendarView.invalidate();
        schedule_session_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
        canSchedule = false;
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"), FSDF = new SimpleDateFormat("dd MMM yyyy");
        Date date1, date2;

        // The last bookable day is today plus twenty, the same end used for the calendar range.
        Calendar eventCal = Calendar.getInstance();
        eventCal.add(Calendar.DATE, 20);
        String endingDate = sdf.format(eventCal.getTime());

        try {
            date1 = sdf.parse(selectedDate);
            date2 = sdf.parse(endingDate);
            // Only days strictly after that last day show the out-of-range layout; tapping today
            // plus twenty itself still filters slots.
            if (!selectedDate.equalsIgnoreCase(endingDate) && date1.after(date2)) {
                available_slot_recylerview.setVisibility(View.GONE);
                setup_show_date_lay.setVisibility(View.GONE);
                setup_show_no_trainer_lay.setVisibility(View.GONE);
                setup_out_date__lay.setVisibility(View.VISIBLE);
                notrainer_record_Txt.setVisibility(View.GONE);
                setup_view.setVisibility(View.GONE);
            } else {
                // The header and slot grid are updated only for days inside the range.
                setup_slot_datesTxt.setText("" + FSDF.format(date1));
                filterSlotsByDate(selectedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /** Here open address picker. */
    public void openAddressPicker() {
        // Started with request code 101; onActivityResult tests the result code 101 that comes
        // back from this picker.
        Intent addressIntent = new Intent(context, AddTraningSectionActivity.class);
        addressIntent.putExtra("FromSetupAllSessions", "GetLocation");
        startActivityForResult(addressIntent, 101);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onDayLongPressed(Calendar calendar) {

    }

    /** Here open time zone. */
    public void openTimezonePicker() {
        // The current time zone is passed in, and the picker's answer arrives with result code
        // 102.
        Intent addressIntent = new Intent(context, ChooseTimezoneActivity.class);
        addressIntent.putExtra("FromSetupAllSessions", "true");
        addressIntent.putExtra("TimeZone", sessionTimeZone);
        startActivityForResult(addressIntent, 102);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes the filteredSlots list from the latest filter, and the slot's start
        // time becomes selectedTime before the server check.
        if (filteredSlots != null) {
            selectedTime = filteredSlots.get(position).getTimeFrom();
            submitSessionDate();
        }
    }

    /** Here do setup for calendar. */
    public void setupCalendar() {
        calendarView.invalidate();
        // The range covers today to twenty days ahead, the same window markAvailableDates and
        // onDaySelected use.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 20);
        calendarView.setSelectionColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setMonthTitleColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setIsBoldTextOnSelectionEnabled(false);
        calendarView.setSelectionMode(0);
        calendarView.setDateTextFontSize(12.0F);
        // setCallback(this) routes day taps, long presses and month changes to this activity, and
        // the green colour is used for the available-date dots.
        calendarView.setEventDotColor(Color.parseColor("#39B54A")).setToday(Calendar.getInstance()).setMonthRange(startDate, endDate).
                setWeekStartDay(1,false).setIsBoldTextOnSelectionEnabled(true).setCallback(this).build();
    }

    /** Here do functionality for trainer picker. */
    public void setupTrainerPicker() {
        // The picker is looked up and given this as item-change listener on each call, including
        // calls for later pages.
        trainerPicker = findViewById(R.id.item_picker);
        trainerPicker.setOrientation(ScrollOrientation.HORIZONTAL);
        trainerPicker.addOnItemChangedListener(this);

        // An empty list hides the picker and the slot grid and shows both no-result texts.
        if (trainers != null && trainers.size() < 1) {
            trainerPicker.setSlideOnFlingThreshold(0);
            notrainer_record_Txt.setVisibility(View.VISIBLE);
            trainerPicker.setVisibility(View.GONE);
            noSlot_record_Txt.setVisibility(View.VISIBLE);
            available_slot_recylerview.setVisibility(View.GONE);
        } else {
            if (!nextPageLoaded) {
                notrainer_record_Txt.setVisibility(View.GONE);
                trainerPicker.setVisibility(View.VISIBLE);
                noSlot_record_Txt.setVisibility(View.GONE);
                // The first page wraps trainers in a new adapter; later pages reuse it, because
                // they only append to the same list.
                trainerPickerAdapter = DiscreteScrollAdapter.wrap(new DescreateScrollAdapter(this, trainers, this));
                // set adapter to picker
                trainerPicker.setAdapter(trainerPickerAdapter);
                trainerPicker.setItemTransitionTimeMillis(TransitionPrefs.getTransitionTime());
                // The fling threshold is set to the number of entries, placeholder included.
                trainerPicker.setSlideOnFlingThreshold(trainers.size());
                ScaleTransformer.ScaleTransformerBuilder transformerBuilder = new ScaleTransformer.ScaleTransformerBuilder();
                // Items away from the centre are scaled down to 80 percent.
                transformerBuilder.setMinScale(0.8f);
                trainerPicker.setItemTransformer(transformerBuilder.build());
            } else {
                notrainer_record_Txt.setVisibility(View.GONE);
                trainerPicker.setVisibility(View.VISIBLE);
                // Later pages only notify, which relies on trainerPickerAdapter still wrapping the
                // same list object that onSuccess appended to.
                trainerPickerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A tap on a trainer opens that trainer; a tap on the load-more row asks for the next page.
     * With nextPageLoaded set, setupTrainerPicker only notifies the existing adapter; trainers is
     * not replaced on this path, only appended to in the search callback.
     */
    @Override
    public void onItemClick(int currentPosition) {
        // A trainer is told apart from the placeholder only by a non-empty first name.
        if (!trainers.get(currentPosition).getFirstName().isEmpty()) {
            openTrainerDetail(trainers.get(currentPosition));
            return;
        }
        pageNumber++;
        nextPageLoaded = true;
        // The calendar is reset before the next page is requested, so marks from the trainer shown
        // before do not stay visible.
        setupCalendar();
        loadTrainers();
    }

    /**
     * Opens the client's view of the tapped trainer. Numbers and the favourite flag go as they
     * are, so a missing value reads as the detail screen's default.
     */
    private void openTrainerDetail(TrainerDetails trainer) {
        Intent intent = new Intent(context, TrainerDetailIClientSideActivity.class);
        // Each extra is read from the tapped trainer, and the name is sent as first and last name
        // joined by one space.
        intent.putExtra("profile", trainer.getProfilePictureThumbnail());
        intent.putExtra("t_type", trainer.getTrainingTypes());
        intent.putExtra("tName", trainer.getFirstName() + " " + trainer.getLastName());
        intent.putExtra("certification", trainer.getCertification());
        intent.putExtra("fav_exercise", trainer.getFavoriteExercise());
        intent.putExtra("biography", trainer.getBiography());
        intent.putExtra("keywords", trainer.getKeywords());
        intent.putExtra("motto_in_life", trainer.getMottoInLive());
        intent.putExtra("rating", trainer.getRating());
        intent.putExtra("review", trainer.getTotalNoOfRatingsGivenByClients());
        intent.putExtra("trainerId", trainer.getUserId());
        intent.putExtra("isFavTrainer", trainer.getIsFavoriteTrainer());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /** Here load slots for trainer. */
    public void loadSlotsForTrainer(int currentPosition) {
        for (int j = 0; j < 2; j++) {
            trainerSlots = new ArrayList<>();
            // trainerSlots now refers to the trainer's own slot list, which filterSlotsByDate
            // reads for selectedDate; the calendar marks come from the separate availability data
            // list.
            trainerSlots = trainers.get(currentPosition).getTrainerAvailabilitySlots();
            filterSlotsByDate(selectedDate);
            markAvailableDates(trainers.get(currentPosition).getTrainerAvailabilityData());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches test the result code, not the request code. An address result updates and
        // re-searches only when it carries a non-empty address.
        if (resultCode == 101) {
            address = data.getStringExtra("NewAddress");
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lon");
            if (address != null && !address.isEmpty()) {
                addTxt.setText(address);
                noTimeZoneNoAddressLay.setVisibility(View.VISIBLE);
                resetTrainerSearch();
            }
        }

        // Any time-zone result is shown and starts a new search, even when its value is empty.
        if (resultCode == 102) {
            sessionTimeZone = data.getStringExtra("SelectedTimeZone");
            timeZoneTxt.setText(sessionTimeZone);
            noTimeZoneNoAddressLay.setVisibility(View.VISIBLE);
            resetTrainerSearch();
        }
        if (requestCode == 1 && resultCode != RESULT_OK && resultCode != RESULT_CANCELED) {
            Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
        }
    }

    @Override
    public void onBackPressed() {
        // Coming from the booking summary, back closes this screen and opens the client home;
        // otherwise it is normal back navigation.
        if (fromBookingSummary != null && fromBookingSummary.equalsIgnoreCase("yes")) {
            finish();
            startActivity(new Intent(context, ClinetHomeActivity.class));
        } else {
            super.onBackPressed();
        }
        // The slide-back animation is applied on both paths.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void submit(View view) {
        // Taps are dispatched by view id; each filter branch updates its state and then searches,
        // directly or after the debounce.
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.setupAddLayout || view.getId() == R.id.setup_address_next_lay) {
            // The address picker opens only when the location permission check passes.
            if (AppUtils.checkLocationPermission(context)) {
                openAddressPicker();
            }
        } else if (view.getId() == R.id.schedule_session_lay) {
            // A tap does nothing until a session check has succeeded for the chosen slot.
            if (canSchedule) {
                if (AppUtils.isNetworkAvailable(context)) {
                    submitBooking();
                } else {
                    ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
                }
            }
        } else if (view.getId() == R.id.setupTZLayout) {
            openTimezonePicker();
        } else if (view.getId() == R.id.search_img) {
            // The search icon runs the trainer-name search, as the keyboard's search action does.
            resetTrainerSearch();
        }else if (view.getId() == R.id.maleLayout){
            // Gender tiles behave like radio buttons: a tap on an unfilled tile fills it, clears
            // the other two and searches at once, while a tap on the filled tile returns without
            // searching.
            if (maleLayout.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_bg).getConstantState())) {
                maleLayout.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                feMaleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                bothLay.setBackground(context.getDrawable(R.drawable.slot_available_bg));
            } else {
                return;
            }
            // Male maps to 1, female to 2 and both to 0 in the search request.
            genderFilter = 1;
            resetTrainerSearch();
        } else if (view.getId() == R.id.feMaleLayout){
            if (feMaleLayout.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_bg).getConstantState())) {
                maleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                feMaleLayout.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                bothLay.setBackground(context.getDrawable(R.drawable.slot_available_bg));
            } else {
                return;
            }
            genderFilter = 2;
            resetTrainerSearch();
        }else if (view.getId() == R.id.bothLay){
            if (bothLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_bg).getConstantState())) {
                maleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                feMaleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                bothLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            } else {
                return;
            }
            genderFilter = 0;
            resetTrainerSearch();
        } else if (view.getId() == R.id.wLossLay){
            // Goal tiles toggle: the first tap fills the tile and adds its label, the next clears
            // it and removes the label. The search then waits for the debounce timer, so several
            // quick taps lead to one search.
            if (!wLossLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                wLossLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.weight_loss));
            } else {
                wLossLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.weight_loss));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.rInjuryLay){
            if (!rInjuryLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                rInjuryLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.recovery_injuries));
            } else {
                rInjuryLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.recovery_injuries));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.gainMLay){
            if (!gainMLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                gainMLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.gain_muscle));
            } else {
                gainMLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.gain_muscle));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.sTrainLay){
            if (!sTrainLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                sTrainLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.strength_training));
            } else {
                sTrainLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.strength_training));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.leanMLay){
            if (!leanMLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                leanMLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.lean_muscle_mass));
            } else {
                leanMLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.lean_muscle_mass));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.weightTrainLay){
            if (!weightTrainLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                weightTrainLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.weight_training));
            } else {
                weightTrainLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.weight_training));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.activeALay){
            if (!activeALay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                activeALay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.active_adults));
            } else {
                activeALay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.active_adults));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.kidsLay){
            if (!kidsLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                kidsLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.kids));
            } else {
                kidsLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.kids));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.yogaLay){
            if (!yogaLay.getBackground().getConstantState().
                    equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                yogaLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                goalTags.add(context.getString(R.string.yoga_small_text));
            } else {
                yogaLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                goalTags.remove(context.getString(R.string.yoga_small_text));
            }
            restartSearchTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume selects today on the calendar again; the selectedDate field itself is left
        // as it was.
        startDate = Calendar.getInstance();
        calendarView.setCurrentSelectedDate(startDate);
    }
}
