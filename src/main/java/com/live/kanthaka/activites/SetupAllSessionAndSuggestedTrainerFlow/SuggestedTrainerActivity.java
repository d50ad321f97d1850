/*
 * Lets a client choose a trainer, a day and a time slot, then hands the choice on to the booking
 * summary screen. onCreate reads the stored login profile and token, sets today as the session
 * date, builds the calendar and asks for the first page of trainers. Each search result is
 * appended to trainers, followed by a blank-named row, and shown in a horizontal picker. Moving
 * the picker loads that trainer's slots and marked days, and tapping a slot runs a session check
 * whose 200 reply enables Continue. Gender, goal, favourite and name filters reset paging and
 * search again; goal taps first go through a restartable timer.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.events.calendar.views.EventsCalendar;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.BookSummaryActivity;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckResponse;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.TrainerDetailIClientSideActivity;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api.SuggestedTrainerSearch;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api.TrainerSearchRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api.TrainerSearchResponse;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerAvailabilitySlot;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerDetails;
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
 * Suggested trainer screen: the user picks a trainer, a date and a time slot,
 * with filters for gender, goals, favourite trainers and trainer name.
 */

public class SuggestedTrainerActivity extends AppCompatActivity implements
        EventsCalendar.Callback,
        DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>,
        AvailableAdapter2.SelectionListener,
        SuggestedTrainerSearch.ResultCallback,
        SessionCheckRequest.SessionCheckListener,
        DescreateScrollAdapter.OnItemClickListener {

    /**
     * Toggling this switch stores the state in favouriteChecked, empties trainers and reloads from
     * page 1.
     */
    @BindView(R.id.suggestedFavSwitch)
    Switch suggestedFavSwitch;

    @BindView(R.id.LayoutData)
    LinearLayout LayoutData;

    @BindView(R.id.messageLayout)
    LinearLayout messageLayout;

    @BindView(R.id.sTrainLay)
    RelativeLayout sTrainLay;

    /**
     * Each goal layout's background also serves as its selected flag: a slot_available_fill_bg
     * background means the goal's string is in selectedConcerns.
     */
    @BindView(R.id.weightTrainLay)
    RelativeLayout weightTrainLay;

    @BindView(R.id.leanMLay)
    RelativeLayout leanMLay;

    @BindView(R.id.yogaLay)
    RelativeLayout yogaLay;

    @BindView(R.id.wLossLay)
    RelativeLayout wLossLay;

    @BindView(R.id.rInjuryLay)
    RelativeLayout rInjuryLay;

    @BindView(R.id.gainMLay)
    RelativeLayout gainMLay;

    @BindView(R.id.activeALay)
    RelativeLayout activeALay;

    @BindView(R.id.kidsLay)
    RelativeLayout kidsLay;


    /**
     * Declaring EventsCalendar as the Class level
     */
    EventsCalendar calendarView;

    @BindView(R.id.suggested_view)
    View suggested_view;
    @BindView(R.id.suggested_no_trainer_in_time_slot_txt)
    TextView suggested_no_trainer_in_time_slot_txt;
    @BindView(R.id.suggested_out_date_lay)
    LinearLayout suggested_out_date_lay;
    @BindView(R.id.suggested_show_date_lay)
    LinearLayout suggested_show_date_lay;
    @BindView(R.id.suggested_show_no_trainer_lay)
    LinearLayout suggested_show_no_trainer_lay;

    /**
     * Goal strings picked in submit; requestSuggestedTrainers joins them with commas into the
     * request keywords.
     */
    private List<String> selectedConcerns;

    /**
     * Both are reset on every calendar setup: today is the current moment and endDate is 20 days
     * later, giving the calendar's month range.
     */
    Calendar today, endDate;

    private Context context;

    @BindView(R.id.maleLayout)
    RelativeLayout maleLayout;

    @BindView(R.id.feMaleLayout)
    RelativeLayout feMaleLayout;

    @BindView(R.id.bothLay)
    RelativeLayout bothLay;

    @BindView(R.id.suggested_trainer_session_date_txt)
    TextView suggested_trainer_session_date_txt;

    @BindView(R.id.suggested_trainer_continue_lay)
    RelativeLayout suggested_trainer_continue_lay;

    @BindView(R.id.suggested_trainer_name_txt)
    TextView suggested_trainer_name_txt;

    @BindView(R.id.backBtn)
    LinearLayout backBtn;

    /**
     * RecyclerView for showing available slots
     */
    @BindView(R.id.available_slot_recylerview)
    RecyclerView available_slot_recylerview;
    @BindView(R.id.suggested_trainerNS)
    NestedScrollView suggested_trainerNS;
    @BindView(R.id.no_trainer_available_lay)
    LinearLayout no_trainer_available_lay;

    @BindView(R.id.trainerNameEdt)
    EditText trainerNameEdt;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.noSlot_record_Txt)
    TextView noSlot_record_Txt;

    /**
     * Looked up again by id on every setupTrainerPicker call.
     */
    private DiscreteScrollView trainerPicker;
    /**
     * Null until the first setupTrainerPicker call that is not a reload and has at least one row;
     * onItemChanged and the reload branch both depend on it being set.
     */
    private DiscreteScrollAdapter pickerAdapter;
    private SuggestedTrainerSearch suggestedTrainerApi;
    private SessionCheckRequest bookingApi;
    private String accessToken;
    /**
     * Rows shown by the picker adapter; after a non-empty search page the last row has an empty
     * first name and acts as the load-more row.
     */
    List<TrainerDetails> trainers;
    /**
     * Selected day as yyyy-MM-dd; the format must match availabilityDate, because
     * showTrainersForDate compares the two as strings.
     */
    private String sessionDate;
    /**
     * timeFrom of the last tapped slot; it is joined to sessionDate for the session check and
     * saved for booking.
     */
    private String sessionTime;

    /**
     * Availability slots of the trainer currently in the picker, taken from that trainer's details
     * in onItemChanged.
     */
    List<TrainerAvailabilitySlot> slots;
    /**
     * Slots of the selected trainer on sessionDate; slot grid positions passed to onItemSelected
     * index into this list.
     */
    List<TrainerAvailabilitySlot> filteredSlots;

    /**
     * Gate for the Continue button: set false on every trainer or day change and true only after a
     * session check returns status 200.
     */
    private boolean canContinue;
    /**
     * Holds the isEarly flag from the last session check that returned status 200.
     */
    private boolean hasSelectedTrainer;
    /**
     * These trainer values are copied from the picked row in onItemChanged and written to
     * SharedPrefs by saveBookingPrefs.
     */
    private int trainerId;
    private int trainerReview;
    private String trainerFirstName;
    private String trainerLastName;
    private String trainerProfile;
    private double trainerRating;
    /**
     * Parsed from the stored login JSON in onCreate; its master-trainer flag goes into every
     * search request.
     */
    private UserProfile userSession;

    /**
     * At most one timer is kept; it is cancelled before it is replaced and by resetAndReload.
     */
    CountDownTimer countDownTimer;
    /**
     * One-based page index sent with a page size of 10; onItemClick increments it and
     * resetAndReload sets it back to 1.
     */
    int page = 1;
    /**
     * True while a load-more page is pending, so setupTrainerPicker refreshes the existing adapter
     * instead of creating a new one.
     */
    boolean isReloading = false;

    private boolean isFavouriteOnly = false;
    /**
     * Sent as showOnlyFavoriteTrainers in the search request.
     */
    private boolean favouriteChecked = false;

    private int sessionType = 0; // 0 - Both, 1- Male, 2 Female

    /**
     * Sent as the trainer-name filter; empty means no name filter.
     */
    String searchText = "";



    /**
     * MARK: Calendar Logic
     **/

    /**
     * Marks the dates on which the trainer is available
     */

    private void markAvailableDates(List<TrainerAvailabilitySlot> datas) {
        // The calendar range is today through today plus 20 days, the same limit checked in
        // b(Calendar). An empty list sets only this range and clears the earlier marks.
        today = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 20);

        calendarView.setMonthRange(today, endDate);
        calendarView.clearEvents();
        // Only repeats next to each other collapse, so input ordered by date yields one entry per
        // day; for example A, A, B, A gives A, B, A.
        List<String> dates = new ArrayList<>();
        if (datas.size() > 0) {
            String str = "";
            for (int i = 0; i < datas.size(); i++) {
                if (!str.equalsIgnoreCase(datas.get(i).getAvailabilityDate())) {
                    str = datas.get(i).getAvailabilityDate();
                    dates.add(str);
                }
            }

            System.out.println("Size : " + dates.size());

            // With more than 20 distinct dates the list is reversed and only its first 20 are
            // checked, which are the last 20 in the order received; for example with 25 dates,
            // original positions 24 down to 5.
            if (dates.size() > 20) {
                Collections.reverse(dates);
                for (int i = 0; i < 20; i++) {
                    Calendar calendar = Calendar.getInstance();
                    String string_date = dates.get(i);
                    try {
                        // A date is marked only if it equals sessionDate or falls after it; a date
                        // that fails to parse is skipped through the catch.
                        if (string_date.equalsIgnoreCase(sessionDate) || new SimpleDateFormat("yyyy-MM-dd").parse(string_date).after(new SimpleDateFormat("yyyy-MM-dd").parse(sessionDate))) {

                            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(string_date);
                            calendar.setTime(date);
                            calendarView.addEvent(calendar);

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                calendarView.clearEvents();
                for (int i = 0; i < dates.size(); i++) {
                    Calendar calendar = Calendar.getInstance();
                    String string_date = dates.get(i);
                    try {
                        if (string_date.equalsIgnoreCase(sessionDate) || new SimpleDateFormat("yyyy-MM-dd").parse(string_date).after(new SimpleDateFormat("yyyy-MM-dd").parse(sessionDate))) {
                            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(string_date);
                            calendar.setTime(date);
                            calendarView.addEvent(calendar);

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                calendarView.build();
            }
        }
        calendarView.build();
    }

    /**
     * MARK: Navigate to Booking Flow
     **/

    //Move to Booking Summary Screen
    private void openBookingSummary() {
        // No extras are attached; submit calls saveBookingPrefs just before this, so the booking
        // values are already in SharedPrefs when the summary starts.
        Intent intent = new Intent(context, BookSummaryActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * MARK: setDefaultDate
     **/

    private void setDefaultDate() {
        // Sets sessionDate to today, then parses it back only to show it in the dd MMM yyyy form.
        Calendar today = Calendar.getInstance();

        sessionDate = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        try {
            Date date = sdf.parse(sessionDate);

            suggested_trainer_session_date_txt.setText("" + simpleDateFormat.format(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The message is built from the AppConstants values at the time of this call.
        suggested_no_trainer_in_time_slot_txt.setText("There's no trainer available on " + AppConstants.sessionDateKey + " at " + AppConstants.sessionTimeKey + ", please check other time slots.");


    }

    /**
     * Mark: Store data before Booking
     **/

    //Store data before submiting for booking
    private void saveBookingPrefs() {
        // sessionTime is copied into AppConstants first so that the session-time entry below
        // stores the slot just chosen.
        AppConstants.sessionTimeKey = sessionTime;
        // Prefixing with an empty string turns each value into text, so a null value is stored as
        // the word null; trainerProfile has no prefix and is passed as it is.
        SharedPrefs.saveString("boooking_trainer_id", "" + trainerId, context);
        SharedPrefs.saveString("boooking_trainer_review", "" + trainerReview, context);
        SharedPrefs.saveString("boooking_price", "" + AppConstants.sessionPrice, context);
        SharedPrefs.saveString("boooking_session_duration", "" + AppConstants.sessionDuration, context);
        SharedPrefs.saveString("boooking_trainer_fname", "" + trainerFirstName, context);
        SharedPrefs.saveString("boooking_trainer_lname", "" + trainerLastName, context);
        SharedPrefs.saveString("boooking_trainer_profile", trainerProfile, context);
        SharedPrefs.saveString("boooking_trainer_rating", "" + trainerRating, context);
        SharedPrefs.saveString("boooking_address", "" + AppConstants.selectedAddress, context);
        SharedPrefs.saveString("boooking_lat", "" + AppConstants.selectedLatitude, context);
        SharedPrefs.saveString("boooking_lon", "" + AppConstants.selectedLongitude, context);
        SharedPrefs.saveString("boooking_plan_type", "" + AppConstants.planTypeNameKey, context);
        SharedPrefs.saveString("boooking_training_type", "" + AppConstants.trainingTypeKey, context);
        SharedPrefs.saveString("boooking_session_date", "" + sessionDate, context);
        SharedPrefs.saveString("boooking_session_time", "" + AppConstants.sessionTimeKey, context);
        SharedPrefs.saveString("boooking_session_type", "" + AppConstants.sessionType, context);

    }


    /**
     * MARK: Suggest Trainer API
     */

    final void requestSuggestedTrainers() {

        // The list's toString gives the items in brackets with comma-space separators; stripping
        // the brackets and the spaces after commas turns, for example, Yoga and Kids into
        // Yoga,Kids. No goals leaves keywords empty.
        String keywords = "";
        if (selectedConcerns != null && selectedConcerns.size() > 0) {
            String abc = selectedConcerns.toString();
            abc = abc.substring(1, abc.length() - 1);
            keywords = abc.replace(", ", ",");
        }


        // A timezone is sent only for Virtual sessions; any other or null session type sends an
        // empty string.
        String timezone = "";
        if (AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")) {
            timezone = SharedPrefs.getString2(AppConstants.selectedTimezoneKey, context);
        }
        TrainerSearchRequest request = new TrainerSearchRequest();
        request.setAddress(AppConstants.selectedAddress);
        request.setClientUserId(AppUtils.getUserRoleId(context));
        request.setUserId(AppUtils.getUserRoleId(context));
        request.setMasterTrainer(userSession.getIsMasterTrainer());
        request.setLatitude(AppConstants.selectedLatitude);
        request.setLongitude(AppConstants.selectedLongitude);
        // Page size is fixed at 10; the page index comes from the page field.
        request.setPageIndex(page);
        request.setPageSize(10);
        request.setSessionDuration(AppConstants.sessionDuration);
        request.setSessionType(AppConstants.sessionType);
        request.setSessionTimezone(timezone);
        request.setShowOnlyFavoriteTrainers(favouriteChecked);
        request.setGender(sessionType);
        request.setKeywords(keywords);
        request.setTrainerName(searchText);
        // The reply arrives in onSuccess(TrainerSearchResponse, String) or in onError.
        suggestedTrainerApi.search(request, accessToken);

    }

    /**
     * API: Check Session (Booking)
     **/

    private void bookSelectedSlot() {
        // Without a network only a toast is shown and Continue stays in its current state.
        if (AppUtils.isNetworkAvailable(context)) {
            String timezone = "";
            if (AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")) {
                timezone = SharedPrefs.getString2(AppConstants.selectedTimezoneKey, context);
            }
            SessionCheckBody body = new SessionCheckBody();
            // Date and slot start time are joined with a single space, as yyyy-MM-dd followed by
            // the slot's timeFrom text.
            body.setSessionDateTime(sessionDate + " " + sessionTime);
            // Virtual sessions send the timezone with blank coordinates; all other session types
            // send the coordinates with a blank timezone.
            body.setTimezone((AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")) ? timezone : "");
            body.setLatitude((AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")) ? "" : AppConstants.selectedLatitude);
            body.setLongitude((AppConstants.sessionType != null && AppConstants.sessionType.equalsIgnoreCase("Virtual")) ? "" : AppConstants.selectedLongitude);
            body.setUserId(AppUtils.getUserRoleId(context));
            // The reply arrives in onSuccess(SessionCheckResponse, String), which decides whether
            // Continue is enabled.
            bookingApi.checkSession(body, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    final void resetAndReload() {
        // Cancelling a pending timer keeps an earlier delayed goal search from running after this
        // reload.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A new list plus isReloading false makes the next setupTrainerPicker wrap this list in a
        // fresh adapter instead of notifying the one that holds the old list.
        trainers = new ArrayList<TrainerDetails>();
        page = 1;
        isReloading = false;
        setupCalendar();
        requestSuggestedTrainers();
    }

    /**
     * Each goal tap replaces any running timer, so quick taps leave only the last one running.
     */
    final void restartSearchTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The timer is built with this activity, 2000 and 1000, and its started instance is kept
        // so it can be cancelled later.
        countDownTimer = new SlotRefreshTimer(this, 2000, 1000).start();
    }

    /** Small helpers to attach listeners */
    private void bindSearchListeners() {
        // Both listeners receive this activity.
        trainerNameEdt.addTextChangedListener(new SearchTextWatcher(this));
        trainerNameEdt.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void bindFavouriteSwitch() {
        // favouriteChecked must be set before resetAndReload, because the request reads it while
        // it is built.
        suggestedFavSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            favouriteChecked = isChecked;
            if (trainers != null) trainers.clear();
            resetAndReload();
        });
    }



    /**
     * MARK: DiscreteScrollView.OnItemChangedListener
     **/

    @Override
    public void onItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
        // A trainer change voids any earlier slot check, so Continue is greyed and disabled until
        // a new slot passes.
        suggested_trainer_continue_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
        canContinue = false;

        //Set date in format YYYY-MM-DD

        sessionDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        try {
            Date date = sdf.parse(sessionDate);

            suggested_trainer_session_date_txt.setText("" + simpleDateFormat.format(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Tells the adapter which row to highlight.
        pickerAdapter.setSelectedPosition(i);

        //Update trainer details

        trainerId = trainers.get(i).getUserId();
        trainerProfile = trainers.get(i).getProfilePictureThumbnail();
        trainerRating = trainers.get(i).getRating();
        trainerReview = trainers.get(i).getTotalNoOfRatingsGivenByClients();
        trainerFirstName = trainers.get(i).getFirstName();
        trainerLastName = trainers.get(i).getLastName();
        suggested_trainer_name_txt.setText(trainerFirstName + " " + trainerLastName);

        //Get slots from array

        slots = new ArrayList<>();
        // The trainer's own slot list is used as it is; showTrainersForDate reads from it.
        slots = trainers.get(i).getTrainerAvailabilitySlots();

        // An empty first name marks the trailing load-more row, so the calendar is rebuilt with no
        // dots and only the no-trainer layout is shown.
        if (trainers.get(i).getFirstName().equalsIgnoreCase("")) {

            calendarView.invalidate();
            today = Calendar.getInstance();
            endDate = Calendar.getInstance();
            endDate.add(Calendar.DATE, 20);

            calendarView.setMonthRange(today, endDate);
            calendarView.clearEvents();
            calendarView.build();

            suggested_out_date_lay.setVisibility(View.GONE);
            available_slot_recylerview.setVisibility(View.GONE);
            suggested_show_date_lay.setVisibility(View.GONE);
            suggested_view.setVisibility(View.GONE);
            suggested_show_no_trainer_lay.setVisibility(View.VISIBLE);

        } else {
            // Real trainers get their slots for sessionDate and their calendar dots.
            loadSlotsForTrainer(i);
        }
    }

    /**
     * MARK: SessionCheckListener
     **/

    //Sever message for booking slot
    @Override
    public void onSuccess(SessionCheckResponse response, String msg) {
        // Only status 200 enables Continue. The same isEarly value goes both to hasSelectedTrainer
        // and to AppConstants.isEarly. Any other status shows the server message and greys the
        // button.
        if (response.getStatus() == 200) {
            hasSelectedTrainer = response.getIsEarly();
            AppConstants.isEarly = response.getIsEarly();
            suggested_trainer_continue_lay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            canContinue = true;
        } else {
            onError(response.getMessage());
            suggested_trainer_continue_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
        }
    }

    /**
     * MARK: ResultCallback
     **/

    @Override
    public void onSuccess(TrainerSearchResponse response, String msg) {
        // Only status 200 updates the list; any other status shows the server message in an alert.
        if (response.getStatus() == 200) {

            // Both branches drop the last row whenever the list is not empty, which is the blank
            // row added by the previous page; an empty page therefore leaves no load-more row.
            if (response.getTrainerDetails().size() == 0) {
                if (trainers.size() != 0) {
                    trainers.remove(trainers.size() - 1);
                }
            } else if (trainers.size() != 0) {
                trainers.remove(trainers.size() - 1);
            }


            // Each received trainer is copied field by field into a new TrainerDetails before it
            // is appended.
            if (response.getTrainerDetails().size() > 0) {


                ArrayList<Object> photos = new ArrayList<>();
                ArrayList<TrainerAvailabilitySlot> trainerAvailabilityData = new ArrayList<>();
                ArrayList<TrainerAvailabilitySlot> trainerAvailabilitySlots = new ArrayList<>();
                ArrayList<Object> trainerBookedSessions = new ArrayList<>();

                for (int i = 0; i < response.getTrainerDetails().size(); i++) {
                    TrainerDetails trainerDetails = new TrainerDetails();
                    trainerDetails.setBiography(response.getTrainerDetails().get(i).getBiography());
                    trainerDetails.setCertification(response.getTrainerDetails().get(i).getCertification());
                    trainerDetails.setFavoriteExercise(response.getTrainerDetails().get(i).getFavoriteExercise());
                    trainerDetails.setFirstName(response.getTrainerDetails().get(i).getFirstName());
                    trainerDetails.setGender(response.getTrainerDetails().get(i).getGender());
                    trainerDetails.setIsCertifiedTrainer(response.getTrainerDetails().get(i).getIsCertifiedTrainer());
                    trainerDetails.setIsFavoriteTrainer(response.getTrainerDetails().get(i).getIsFavoriteTrainer());
                    trainerDetails.setIsMasterTrainer(response.getTrainerDetails().get(i).getIsMasterTrainer());
                    trainerDetails.setLastName(response.getTrainerDetails().get(i).getLastName());
                    trainerDetails.setPhotos(response.getTrainerDetails().get(i).getPhotos());
                    trainerDetails.setMottoInLive(response.getTrainerDetails().get(i).getMottoInLive());
                    trainerDetails.setProfilePictureStandard(response.getTrainerDetails().get(i).getProfilePictureStandard());
                    trainerDetails.setProfilePictureThumbnail(response.getTrainerDetails().get(i).getProfilePictureThumbnail());
                    trainerDetails.setRating(response.getTrainerDetails().get(i).getRating());
                    trainerDetails.setTotalNoOfRatingsGivenByClients(response.getTrainerDetails().get(i).getTotalNoOfRatingsGivenByClients());
                    trainerDetails.setTrainerAvailabilityData(response.getTrainerDetails().get(i).getTrainerAvailabilityData());
                    trainerDetails.setTrainerAvailabilitySlots(response.getTrainerDetails().get(i).getTrainerAvailabilitySlots());
                    trainerDetails.setTrainerBookedSessions(response.getTrainerDetails().get(i).getTrainerBookedSessions());
                    trainerDetails.setTrainingTypes(response.getTrainerDetails().get(i).getTrainingTypes());
                    trainerDetails.setUserId(response.getTrainerDetails().get(i).getUserId());
                    trainerDetails.setKeywords(response.getTrainerDetails().get(i).getKeywords());


                    trainers.add(trainerDetails);

                }

                // Empty record appended at the end of the list
                TrainerDetails trainerDetails = new TrainerDetails();
                trainerDetails.setBiography("");
                trainerDetails.setCertification("");
                trainerDetails.setFavoriteExercise("");
                trainerDetails.setFirstName("");
                trainerDetails.setGender(0);
                trainerDetails.setIsCertifiedTrainer(false);
                trainerDetails.setIsFavoriteTrainer(false);
                trainerDetails.setIsMasterTrainer(false);
                trainerDetails.setLastName("");
                trainerDetails.setPhotos(photos);
                trainerDetails.setMottoInLive("");
                trainerDetails.setProfilePictureStandard("");
                trainerDetails.setProfilePictureThumbnail("");
                trainerDetails.setRating(0.0);
                trainerDetails.setTotalNoOfRatingsGivenByClients(0);
                trainerDetails.setTrainerAvailabilityData(trainerAvailabilityData);
                trainerDetails.setTrainerAvailabilitySlots(trainerAvailabilitySlots);
                trainerDetails.setTrainerBookedSessions(trainerBookedSessions);
                trainerDetails.setTrainingTypes("");
                trainerDetails.setUserId(0);
                trainerDetails.setKeywords("");

                trainers.add(trainerDetails);

                if (trainers.size() == 0) {
                    LayoutData.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);


                } else {
                    LayoutData.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.GONE);
                }

                // The count includes the trailing row, so a first page of 10 trainers gives 11.
                AppConstants.trainerCount = trainers.size();

            }
            // Runs for every status-200 reply, including an empty page, so the picker always
            // reflects the current list.
            setupTrainerPicker();
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * MARK: ResultCallback
     **/

    //Error Dailog when on specific error occurs
    @Override
    public void onError(String msg) {
        // Shows the message in an alert dialog with this activity passed as the third argument.
        DialogUtils.showAlert(context, msg, this);
    }

    @Override
    public void onMonthChanged(Calendar date) {
    }

    /**
     * MARK: Time slots
     **/

    public void showTrainersForDate(String date) {

        // Only timeFrom and timeTo are copied into new slot objects. The date must equal
        // availabilityDate apart from letter case, so both must use yyyy-MM-dd. When slots is null
        // or empty, the slot grid is hidden and the no-trainer layout is shown.
        filteredSlots = new ArrayList<>();


        if (slots != null && slots.size() > 0) {
            for (int z = 0; z < slots.size(); z++) {
                if (date.equalsIgnoreCase(slots.get(z).getAvailabilityDate())) {
                    TrainerAvailabilitySlot trainerAvailabilitySlot = new TrainerAvailabilitySlot();
                    trainerAvailabilitySlot.setTimeTo(slots.get(z).getTimeTo());
                    trainerAvailabilitySlot.setTimeFrom(slots.get(z).getTimeFrom());
                    filteredSlots.add(trainerAvailabilitySlot);
                }

            }
        }
        if (filteredSlots.size() > 0) {
            suggested_out_date_lay.setVisibility(View.GONE);
            available_slot_recylerview.setVisibility(View.VISIBLE);
            suggested_show_date_lay.setVisibility(View.VISIBLE);
            suggested_show_no_trainer_lay.setVisibility(View.GONE);
            suggested_view.setVisibility(View.VISIBLE);
            // A new adapter is made on each call and laid out as a 3-column grid; taps on it come
            // back through onItemSelected.
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new AvailableAdapter2(this, filteredSlots, this);
            available_slot_recylerview.setLayoutManager(new GridLayoutManager(this, 3));
            available_slot_recylerview.setAdapter(adapter);
            available_slot_recylerview.setHasFixedSize(true);
            available_slot_recylerview.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();

        } else {
            suggested_out_date_lay.setVisibility(View.GONE);
            available_slot_recylerview.setVisibility(View.GONE);
            suggested_show_date_lay.setVisibility(View.GONE);
            suggested_show_no_trainer_lay.setVisibility(View.VISIBLE);
            suggested_view.setVisibility(View.GONE);
        }

    }

    /**
     * MARK: Calendar callbacks
     **/

    @Override
    public void onDaySelected(Calendar date) {


        // Continue is reset because a new day voids the previous slot check.
        calendarView.invalidate();

        suggested_trainer_continue_lay.setBackgroundColor(getResources().getColor(R.color.booking_summary_clr));
        canContinue = false;

        sessionDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        // The latest allowed day is today plus 20 days, formatted the same way as sessionDate.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 20);
        String maxDate = sdf.format(calendar.getTime());

        try {

            Date dateattt = sdf.parse(sessionDate);
            Date maxDateObj = sdf.parse(maxDate);

            // That latest day itself still shows slots; only days after it show the out-of-range
            // layout and hide the slot grid.
            if (!sessionDate.equalsIgnoreCase(maxDate) && dateattt.after(maxDateObj)) {
                suggested_out_date_lay.setVisibility(View.VISIBLE);
                available_slot_recylerview.setVisibility(View.GONE);
                suggested_show_date_lay.setVisibility(View.GONE);
                suggested_show_no_trainer_lay.setVisibility(View.GONE);
                suggested_view.setVisibility(View.GONE);

            } else {
                suggested_trainer_session_date_txt.setText("" + simpleDateFormat.format(dateattt));
                showTrainersForDate(sessionDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the calendar range to today through today plus 20 days, styles it and routes day taps
     * to this activity's callbacks.
     */
    public void setupCalendar() {

        // Called at start and on every reset, so the styling and range are applied again each
        // time.
        calendarView.invalidate();

        today = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 20);

        calendarView.setSelectionColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setMonthTitleColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setIsBoldTextOnSelectionEnabled(false);
        calendarView.setSelectionMode(0);
        calendarView.setDateTextFontSize(12.0F);

        // Marked days show green dots; the callback set here sends day taps to onDaySelected.
        calendarView.setEventDotColor(Color.parseColor("#39B54A"))
                .setToday(Calendar.getInstance())
                .setMonthRange(today, endDate)
                .setWeekStartDay(1, false)
                .setIsBoldTextOnSelectionEnabled(true)
                .setCallback(this)
                .build();

    }

    @Override
    public void onDayLongPressed(Calendar date) {
    }

    /**
     * MARK: Trainer Picker
     **/

    //Trainer name horizontal swipe recycler view set up

    public void setupTrainerPicker() {
        // Called after each search reply; the listener below is registered on each call.
        trainerPicker = findViewById(R.id.item_picker);
        trainerPicker.setOrientation(ScrollOrientation.HORIZONTAL);

        trainerPicker.addOnItemChangedListener(this);

        // An empty list, which happens when the first page comes back empty, hides the picker and
        // slots and shows the no-trainer layout.
        if (trainers != null && (trainers.size() < 1)) {
            trainerPicker.setSlideOnFlingThreshold(0);
            no_trainer_available_lay.setVisibility(View.VISIBLE);
            suggested_trainerNS.setVisibility(View.GONE);
            trainerPicker.setVisibility(View.GONE);
            available_slot_recylerview.setVisibility(View.GONE);
        } else {

            // A first or reset load wraps trainers in a new adapter; the fling threshold is set to
            // the row count.
            if (!isReloading) {
                no_trainer_available_lay.setVisibility(View.GONE);
                suggested_trainerNS.setVisibility(View.VISIBLE);
                trainerPicker.setVisibility(View.VISIBLE);
                pickerAdapter = DiscreteScrollAdapter.wrap(new DescreateScrollAdapter(this, trainers, this));
                trainerPicker.setAdapter(pickerAdapter);
                int time = TransitionPrefs.getTransitionTime();
                trainerPicker.setItemTransitionTimeMillis(time);
                trainerPicker.setSlideOnFlingThreshold(trainers.size());
                ScaleTransformer.ScaleTransformerBuilder transformerBuilder = new ScaleTransformer.ScaleTransformerBuilder();
                transformerBuilder.setMinScale(0.8f);
                trainerPicker.setItemTransformer(transformerBuilder.build());
            } else {
                // A load-more reply has already appended to the same list the adapter holds, so a
                // notify is enough.
                no_trainer_available_lay.setVisibility(View.GONE);
                suggested_trainerNS.setVisibility(View.VISIBLE);
                trainerPicker.setVisibility(View.VISIBLE);
                pickerAdapter.notifyDataSetChanged();
            }
        }
    }

    //Select time slot

    @Override
    public void onItemSelected(int postion) {
        // The position comes from the slot grid and indexes filteredSlots; the slot's start time
        // becomes sessionTime and the session check runs at once.
        if (filteredSlots != null) {
            sessionTime = filteredSlots.get(postion).getTimeFrom();
            Log.e("start time is <<", "" + sessionTime);
            bookSelectedSlot();
        }
    }

    //Open the tapped trainer, or load next page of trainers from the load-more row
    @Override
    public void onItemClick(int pos) {
        // A real trainer opens its detail screen; the blank trailing row asks for the next page
        // instead.
        if (!trainers.get(pos).getFirstName().isEmpty()) {
            openTrainerDetail(trainers.get(pos));
            return;
        }
        // isReloading makes the reply update the existing adapter; before appending, the reply
        // handler removes this blank row.
        page++;
        isReloading = true;
        requestSuggestedTrainers();
    }

    /**
     * Opens the client's view of the tapped trainer. Numbers and the favourite flag go as they
     * are, so a missing value reads as the detail screen's default.
     */
    private void openTrainerDetail(TrainerDetails trainer) {
        // Names are sent joined with one space under tName; each other value goes under its own
        // key.
        Intent intent = new Intent(context, TrainerDetailIClientSideActivity.class);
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

    //Show time slots and available dates of the selected trainer
    public void loadSlotsForTrainer(int i) {

        // The loop runs its body twice: it fills the slot grid for sessionDate, sets that
        // trainer's calendar dots and passes the current moment to disableDate.
        int j = 0;
        while (j < 2) {
            showTrainersForDate(sessionDate);
            markAvailableDates(trainers.get(i).getTrainerAvailabilityData());
            Calendar calendar = Calendar.getInstance();
            calendarView.disableDate(calendar);
            j++;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_trainer);
        // context is this activity and is used for prefs, toasts, dialogs and intents throughout.
        context = this;

        // Binding must come before any use of the annotated views.
        ButterKnife.bind(this);

        // Basic fields
        String user = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        // The stored login JSON is turned into the user profile that requestSuggestedTrainers
        // reads.
        userSession = new com.google.gson.Gson().fromJson(user, UserProfile.class);

        selectedConcerns = new ArrayList<>();
        // The calendar is looked up by id here rather than bound by annotation.
        calendarView = findViewById(R.id.suggestd_eventsCalendar);

        // The list must exist before the first reply, because onSuccess reads its size.
        trainers = new ArrayList<>();
        suggestedTrainerApi = new SuggestedTrainerSearch(context, this);
        bookingApi = new SessionCheckRequest(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);

        // setDefaultDate runs before the search, so sessionDate is set before any reply leads to
        // loadSlotsForTrainer.
        bindFavouriteSwitch();
        setDefaultDate();
        setupCalendar();
        requestSuggestedTrainers();
        bindSearchListeners();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sets the calendar's current selected date back to today.
        today = Calendar.getInstance();
        calendarView.setCurrentSelectedDate(today);
    }

    /**
     * MARK: General Actions
     **/

    public void submit(View view) {

        // Dispatches on the clicked view's id.
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.suggested_trainer_continue_lay) {
            // Continue does nothing until a session check has returned status 200.
            if (canContinue) {
                if (AppUtils.isNetworkAvailable(context)) {
                    saveBookingPrefs();
                    openBookingSummary();
                } else {
                    ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
                }

            }
        } else if (view.getId() == R.id.search_img) {
            // The search icon runs the trainer-name search, as the keyboard's search action does.
            resetAndReload();
        } else if (view.getId() == R.id.maleLayout) {
            // Gender options act only when not already filled, so tapping the selected one does
            // nothing; exactly one of the three ends up filled.
            if (maleLayout.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_bg).getConstantState())) {
                maleLayout.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                feMaleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                bothLay.setBackground(context.getDrawable(R.drawable.slot_available_bg));

                // 1 is male, matching the field's legend; the new value goes out with the reload
                // below.
                sessionType = 1;
                resetAndReload();
            }
        } else if (view.getId() == R.id.feMaleLayout) {
            if (feMaleLayout.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_bg).getConstantState())) {
                maleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                feMaleLayout.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
                bothLay.setBackground(context.getDrawable(R.drawable.slot_available_bg));

                sessionType = 2;
                resetAndReload();
            }
        } else if (view.getId() == R.id.bothLay) {
            if (bothLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_bg).getConstantState())) {
                maleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                feMaleLayout.setBackground(context.getDrawable(R.drawable.slot_available_bg));
                bothLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));

                sessionType = 0;
                resetAndReload();
            }
        } else if (view.getId() == R.id.wLossLay) {
            // Goals toggle freely: a filled background means selected, so it is cleared and the
            // string removed; otherwise the string is added and the background filled. A string is
            // added only when unfilled, so it is never listed twice.
            if (wLossLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                wLossLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.weight_loss));
            } else {
                selectedConcerns.add(context.getString(R.string.weight_loss));
                wLossLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }
            // Goal changes restart the timer rather than searching at once.
            restartSearchTimer();
        } else if (view.getId() == R.id.rInjuryLay) {
            if (rInjuryLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                rInjuryLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.recovery_injuries));
            } else {
                selectedConcerns.add(context.getString(R.string.recovery_injuries));
                rInjuryLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }
            restartSearchTimer();
        } else if (view.getId() == R.id.gainMLay) {
            if (gainMLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                gainMLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.gain_muscle));
            } else {
                selectedConcerns.add(context.getString(R.string.gain_muscle));
                gainMLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        } else if (view.getId() == R.id.sTrainLay) {
            if (sTrainLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                sTrainLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.strength_training));
            } else {
                selectedConcerns.add(context.getString(R.string.strength_training));
                sTrainLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        } else if (view.getId() == R.id.leanMLay) {
            if (leanMLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                leanMLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.lean_muscle_mass));
            } else {
                selectedConcerns.add(context.getString(R.string.lean_muscle_mass));
                leanMLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        } else if (view.getId() == R.id.weightTrainLay) {
            if (weightTrainLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                weightTrainLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.weight_training));
            } else {
                selectedConcerns.add(context.getString(R.string.weight_training));
                weightTrainLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        } else if (view.getId() == R.id.activeALay) {
            if (activeALay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                activeALay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.active_adults));
            } else {
                selectedConcerns.add(context.getString(R.string.active_adults));
                activeALay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        } else if (view.getId() == R.id.kidsLay) {
            // Same toggle and timer restart as the other goals, for the kids string.
            if (kidsLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                kidsLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.kids));
            } else {
                selectedConcerns.add(context.getString(R.string.kids));
                kidsLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        } else if (view.getId() == R.id.yogaLay) {
            // Last goal toggle; like the others it changes only selectedConcerns and the
            // background before restarting the timer.
            if (yogaLay.getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                yogaLay.setBackground(getDrawable(R.drawable.slot_available_bg));
                selectedConcerns.remove(context.getString(R.string.yoga_small_text));
            } else {
                selectedConcerns.add(context.getString(R.string.yoga_small_text));
                yogaLay.setBackground(context.getDrawable(R.drawable.slot_available_fill_bg));
            }

            restartSearchTimer();

        }
    }

}
