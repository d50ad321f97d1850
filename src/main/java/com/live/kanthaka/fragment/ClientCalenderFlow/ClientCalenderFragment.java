/*
 * Shows a client's training sessions on a month calendar, with a list for one selected day, backed
 * by a JSON copy of the sessions kept in SharedPrefs. onCreateView binds the views, configures the
 * calendar and draws today's list and event dots from that cache. onResume re-selects today and
 * requests all sessions. The presenter callbacks handle responses: onSessionsLoaded2 replaces the
 * cache with the response, while onSessionsLoaded merges sessions into it by session id. Day taps
 * re-filter the cache by the chosen date through populateSessions, and list taps open a detail
 * screen with that session's fields.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.events.calendar.views.EventsCalendar;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.SesssionDetailActivitty;
import com.live.kanthaka.adapter.ClientSessionAdapter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ClientSessionDatum;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ReloadSessionsPresenter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.SessionsPresenter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.SessionsRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.SessionsResponse;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.SwipeActionCallback;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own calendar callback, listener for both presenters and list click listener, so
 * every response and tap is handled by this instance.
 */
public class ClientCalenderFragment extends Fragment implements EventsCalendar.Callback, SessionsPresenter.SessionsListener, ClientSessionAdapter.OnSessionClickListener, ReloadSessionsPresenter.ReloadSessionsListener {

    SwipeActionCallback helper = null;

    TextView sessionTxt;

    TextView sessionMessageTxt;

    RecyclerView sessionRecyclerList;

    LinearLayout TodayLayout;

    /**
     * Not set by the generated binding; onCreateView assigns it with findViewById before
     * setupCalendar uses it.
     */
    EventsCalendar calendarView;

    private ClientSessionAdapter adapter;
    /**
     * Holds only the sessions for selectedDate and is rebuilt by populateSessions; the current
     * adapter gets this same list and onItemClick indexes into it.
     */
    private List<ClientSessionDatum> sessions;
    private Context context;
    private Calendar calendar;
    private SessionsPresenter sessionFetcher;
    private ReloadSessionsPresenter dateSessionFetcher;
    /**
     * Day key in yyyy-MM-dd form, compared case-insensitively with each session's date string
     * during filtering.
     */
    private String selectedDate;
    private String selectedDateLabel;
    /**
     * Counts onMonthChanged reports dated before now; nothing resets it, so once it passes the
     * threshold it stays past it.
     */
    private int pastDayCount;
    private int counter = 0;
    /**
     * Lets onMonthChanged issue at most one date fetch until onResume sets it again.
     */
    private boolean autoLoad = true;
    /**
     * Dates that get a calendar dot; markEventDates appends to it and only an empty response to
     * onSessionsLoaded2 clears it.
     */
    private List<String> eventDates;
    /**
     * Event dates whose midnight lies before the current moment, collected by markEventDates.
     */
    private List<String> pastDates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.client_calenderfrag_lay, container, false);

        context = getContext();
        // Binding must run before setToday, which writes to sessionTxt, and before any list
        // update, since it fills those view fields.
        ButterKnife.bind(this, view);

        calendarView = view.findViewById(R.id._client_frageventsCalendar);

        sessionFetcher = new SessionsPresenter(context, this);
        dateSessionFetcher = new ReloadSessionsPresenter(context, this);

        // The filter key has to exist before loadCachedSessions, because populateSessions compares
        // every session against selectedDate.
        setToday();
        setupCalendar();

        // Created before loadCachedSessions because markEventDates appends to both lists.
        eventDates = new ArrayList<>();
        pastDates = new ArrayList<>();
        loadCachedSessions();
        return view;
    }

    /**
     * Builds a fresh sessions list from the entries whose date equals selectedDate, copying each
     * field into a new ClientSessionDatum, then either installs a new adapter or shows the empty
     * message. For example, five cached sessions with two on the selected day give a two-item list
     * and a new adapter.
     */
    private void populateSessions(List<ClientSessionDatum> allSessionData) {
        sessions = new ArrayList<>();
        ClientSessionDatum clientSessionsData;
        for (int i = 0; i < allSessionData.size(); i++) {
            clientSessionsData = new ClientSessionDatum();
            if (selectedDate.equalsIgnoreCase(allSessionData.get(i).getSessionDate())) {
                clientSessionsData.setAddress(allSessionData.get(i).getAddress());
                clientSessionsData.setAllowUserToAddMoreSessions(allSessionData.get(i).getAllowUserToAddMoreSessions());
                clientSessionsData.setBookingId(allSessionData.get(i).getBookingId());
                clientSessionsData.setClientUserId(allSessionData.get(i).getClientUserId());
                clientSessionsData.setGender(allSessionData.get(i).getGender());
                clientSessionsData.setIsAnySessionRemain(allSessionData.get(i).getIsAnySessionRemain());
                clientSessionsData.setIsFavoriteTrainer(allSessionData.get(i).getIsFavoriteTrainer());
                clientSessionsData.setIsWorkoutReportSaved(allSessionData.get(i).getIsWorkoutReportSaved());
                clientSessionsData.setLatitude(allSessionData.get(i).getLatitude());
                clientSessionsData.setLongitude(allSessionData.get(i).getLongitude());
                clientSessionsData.setOfferCode(allSessionData.get(i).getOfferCode());
                clientSessionsData.setOfferValue(allSessionData.get(i).getOfferValue());
                clientSessionsData.setPlanTypeName(allSessionData.get(i).getPlanTypeName());
                clientSessionsData.setPrice(allSessionData.get(i).getPrice());
                clientSessionsData.setRating(allSessionData.get(i).getRating());
                clientSessionsData.setSessionCount(allSessionData.get(i).getSessionCount());
                clientSessionsData.setRemainingSessionCount(allSessionData.get(i).getRemainingSessionCount());
                clientSessionsData.setSessionDate(allSessionData.get(i).getSessionDate());
                clientSessionsData.setSessionDuration(allSessionData.get(i).getSessionDuration());
                clientSessionsData.setSessionId(allSessionData.get(i).getSessionId());
                clientSessionsData.setSessionTime(allSessionData.get(i).getSessionTime());
                clientSessionsData.setShareHealthInfo(allSessionData.get(i).getShareHealthInfo());
                clientSessionsData.setTotalNoOfRatingsGivenByClients(allSessionData.get(i).getTotalNoOfRatingsGivenByClients());
                clientSessionsData.setTrainerName(allSessionData.get(i).getTrainerName());
                clientSessionsData.setTrainerProfilePictureStandard(allSessionData.get(i).getTrainerProfilePictureStandard());
                clientSessionsData.setTrainerProfilePictureThumbnail(allSessionData.get(i).getTrainerProfilePictureThumbnail());
                clientSessionsData.setTrainerStatus(allSessionData.get(i).getTrainerStatus());
                clientSessionsData.setTrainerUserId(allSessionData.get(i).getTrainerUserId());
                clientSessionsData.setTrainingTypeName(allSessionData.get(i).getTrainingTypeName());
                clientSessionsData.setSessionType(allSessionData.get(i).getSessionType());
                clientSessionsData.setSessionTimezone(allSessionData.get(i).getSessionTimezone());
                // The master flag is derived rather than copied: true only when the trainer status
                // equals master ignoring case; this call needs a non-null status.
                clientSessionsData.setMasterTrainer(allSessionData.get(i).getTrainerStatus().equalsIgnoreCase("master"));
                Log.e("TAG", "SetSessionData: " + allSessionData.get(i).isMasterTrainer());
                sessions.add(clientSessionsData);
            }
        }

        // A new adapter and layout manager are set on every non-empty result instead of updating
        // the previous adapter.
        if (sessions.size() > 0) {
            sessionMessageTxt.setVisibility(View.GONE);
            sessionRecyclerList.setVisibility(View.VISIBLE);

            adapter = new ClientSessionAdapter(context, sessions, this);
            sessionRecyclerList.setAdapter(adapter);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            sessionRecyclerList.setLayoutManager(mLayoutManager);
            sessionRecyclerList.setHasFixedSize(true);
            sessionRecyclerList.setNestedScrollingEnabled(false);
        } else {
            // With no match the message replaces the list; the old adapter stays attached but
            // hidden.
            sessionMessageTxt.setVisibility(View.VISIBLE);
            sessionRecyclerList.setVisibility(View.GONE);

        }
    }

    /**
     * Sets the filter key and the header label from the current time using the default locale and
     * time zone.
     */
    private void setToday() {
        SimpleDateFormat sf;

        sf = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate = sf.format(Calendar.getInstance().getTime());

        sf = new SimpleDateFormat("dd MMM");
        selectedDateLabel = sf.format(Calendar.getInstance().getTime());
        sessionTxt.setText("SESSION - " + selectedDateLabel);
    }

    /**
     * Asks the reload presenter for one date's sessions with the saved access token;
     * Integer.valueOf throws NumberFormatException if the stored role id is not numeric.
     */
    private void fetchSessionsForDate(String date) {
        String token = SharedPrefs.getString2("AccessToken", context);

        SessionsRequest sessionsRequest = new SessionsRequest();
        sessionsRequest.setDate(date);
        sessionsRequest.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));

        dateSessionFetcher.reloadSessions(sessionsRequest, token);
    }

    /**
     * Collects session dates into eventDates, adds a calendar event for each and rebuilds the
     * calendar once at the end. Duplicates are skipped only when adjacent: dates A, A, B, A add A,
     * B, A. Entries from earlier calls stay in the list, so each call adds events again for every
     * date gathered so far.
     */
    private void markEventDates(List<ClientSessionDatum> allSessionData) {
        String prevDate = "";
        String nextDate;

        for (int i = 0; i < allSessionData.size(); i++) {
            if (!prevDate.equalsIgnoreCase(allSessionData.get(i).getSessionDate())) {
                nextDate = allSessionData.get(i).getSessionDate();
                prevDate = nextDate;
                eventDates.add(nextDate);
            }
        }

        for (int j = 0; j < eventDates.size(); j++) {
            Calendar calendar = Calendar.getInstance();
            String markedDate = eventDates.get(j);

            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(markedDate));
                // Parsed dates fall at midnight, so today's date already counts as past once the
                // day has begun.
                if (new SimpleDateFormat("yyyy-MM-dd").parse(markedDate).before(new Date())) {
                    pastDates.add(markedDate);
                }
                calendarView.addEvent(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // build runs once after all addEvent calls so the dots are applied together.
        calendarView.build();
    }

    /**
     * Limits navigation from six months before now to twenty days after now and registers this
     * fragment for month and day callbacks; the calendar field serves as the lower bound here and
     * onResume later replaces it.
     */
    private void setupCalendar() {
        calendar = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        max.add(Calendar.DATE, 20);
        calendarView.setSelectionColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setMonthTitleColor(context.getResources().getColor(R.color.colorPrimary));
        calendarView.setIsBoldTextOnSelectionEnabled(false);
        calendarView.setSelectionMode(0);
        calendarView.setDateTextFontSize(12.0F);
        calendarView
                .setEventDotColor(Color.parseColor("#39B54A"))
                .setToday(Calendar.getInstance())
                .setMonthRange(calendar, max)
                .setWeekStartDay(1, false)
                .setIsBoldTextOnSelectionEnabled(true)
                .setCallback(this)
                .build();
    }

    /**
     * Same request shape as fetchSessionsForDate but with an empty date, and sent through the
     * other presenter.
     */
    private void fetchAllSessions() {
        String token = SharedPrefs.getString2("AccessToken", context);

        SessionsRequest sessionsRequest = new SessionsRequest();
        sessionsRequest.setDate("");
        sessionsRequest.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
        sessionFetcher.loadSessions(sessionsRequest, token);
    }

    /**
     * Draws the list and dots from the last saved JSON without a network call; Gson returns null
     * for null input, and a null or empty list leaves the screen as built.
     */
    private void loadCachedSessions() {
        String sessionData = SharedPrefs.getString2(AppConstants.saveClientSessionData, context);
        Type type = new CachedSessionsTypeToken(this).getType();
        List<ClientSessionDatum> sessionsList = new Gson().fromJson(sessionData, type);
        if (sessionsList != null && sessionsList.size() > 0) {
            populateSessions(sessionsList);
            markEventDates(sessionsList);
        }
    }

    /**
     * On status 200 the cache is replaced by the response list, whether empty or not, and the
     * screen is redrawn; any other status shows the response message in an alert.
     */
    @Override
    public void onSessionsLoaded2(SessionsResponse sessionsResponse, String error) {
        if(sessionsResponse.getStatus() == 200) {
            if (sessionsResponse.getClientSessionsData().size() > 0) {
                sessionMessageTxt.setVisibility(View.GONE);
                sessionRecyclerList.setVisibility(View.VISIBLE);

                Gson gson = new Gson();
                String allSessionData = gson.toJson(sessionsResponse.getClientSessionsData());
                SharedPrefs.saveString(AppConstants.saveClientSessionData, allSessionData, context);

                populateSessions(sessionsResponse.getClientSessionsData());
                markEventDates(sessionsResponse.getClientSessionsData());
            } else {
                // An empty response still overwrites the cache, so later day taps find nothing to
                // show; eventDates and the calendar dots are cleared and the calendar rebuilt.
                SharedPrefs.saveString(AppConstants.saveClientSessionData, new Gson().toJson(sessionsResponse.getClientSessionsData()), context);
                eventDates.clear();
                calendarView.clearEvents();
                calendarView.build();
                sessionMessageTxt.setVisibility(View.VISIBLE);
                sessionRecyclerList.setVisibility(View.GONE);
            }
        }
        else {
            onError(sessionsResponse.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        DialogUtils.showAlert(context, error, getActivity());
    }

    /**
     * Shows the loaded sessions, then merges them into the cache: each cached entry whose session
     * id matches a loaded one is removed and the loaded list is appended. Example: cached ids 1,
     * 2, 3 and loaded ids 2, 4 give 1, 3, 2, 4.
     */
    @Override
    public void onSessionsLoaded(SessionsResponse sessionsResponse, String error) {
        if(sessionsResponse.getStatus() == 200) {
            if (sessionsResponse.getClientSessionsData().size() > 0) {
                Gson gson = new Gson();
                List<ClientSessionDatum> sessionsList;
                List<ClientSessionDatum> currentList;

                populateSessions(sessionsResponse.getClientSessionsData());
                markEventDates(sessionsResponse.getClientSessionsData());

                // Append the loaded sessions to the cached ones
                String sessionData = SharedPrefs.getString2(AppConstants.saveClientSessionData, context);
                Type type = new SavedSessionsTypeToken(this).getType();
                sessionsList = gson.fromJson(sessionData, type);
                // The merge runs only when a non-empty cache already exists; otherwise the loaded
                // sessions are shown but not saved.
                if (sessionsList != null && sessionsList.size() > 0) {
                    for (ClientSessionDatum loaded : sessionsResponse.getClientSessionsData()) {
                        // Walks backward so remove(k) does not shift entries that are still to be
                        // checked.
                        for (int k = sessionsList.size() - 1; k >= 0; k--) {
                            // Two ids match when their String.valueOf texts are equal.
                            if (String.valueOf(sessionsList.get(k).getSessionId()).equals(String.valueOf(loaded.getSessionId()))) {
                                sessionsList.remove(k);
                            }
                        }
                    }
                    sessionsList.addAll(sessionsResponse.getClientSessionsData());
                    currentList = sessionsList;

                    String allSessionData = gson.toJson(currentList);
                    SharedPrefs.saveString(AppConstants.saveClientSessionData, allSessionData, context);
                }
            }
        }
        else {
            onError(sessionsResponse.getMessage());
        }
    }

    /**
     * Counts reported months whose date lies before now. When autoLoad is set and the count
     * exceeds 11, that is from the twelfth such report on, it fetches sessions for the reported
     * date once and clears autoLoad. Since the count is never reset, after that each resume allows
     * one fetch on the very next month change.
     */
    @Override
    public void onMonthChanged(Calendar calendar) {
        if (calendar.getTime().before(Calendar.getInstance().getTime())) {
            pastDayCount++;
        }

        // Once enough past dates were reported, load the sessions for the shown date a single time
        if (autoLoad && pastDayCount > 11) {
            autoLoad = false;
            fetchSessionsForDate(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }
    }

    /**
     * Switches the filter key and header to the tapped day and re-filters the cached JSON; when
     * the cache is null or empty the current list is left as it is.
     */
    @Override
    public void onDaySelected(Calendar selectedDate) {
        calendarView.invalidate();

        SimpleDateFormat sf;

        sf = new SimpleDateFormat("yyyy-MM-dd");
        // this. is needed because the parameter shadows the field of the same name.
        this.selectedDate = sf.format(selectedDate.getTime());

        sf = new SimpleDateFormat("dd MMM");
        selectedDateLabel = sf.format(selectedDate.getTime());
        sessionTxt.setText("SESSION - " + selectedDateLabel);

        String sessionData = SharedPrefs.getString2(AppConstants.saveClientSessionData, context);
        Type type = new DateFilterTypeToken(this).getType();
        List<ClientSessionDatum> sessionsList = new Gson().fromJson(sessionData, type);
        if (sessionsList != null && sessionsList.size() > 0) {
            populateSessions(sessionsList);
        }
    }

    @Override
    public void onDayLongPressed(Calendar selectedDate) {

    }

    /**
     * Runs on every return to the screen: re-selects today in the calendar, re-arms the one-time
     * auto load and requests the full session list so the cache and dots refresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        calendar = Calendar.getInstance();
        calendarView.setCurrentSelectedDate(calendar);

        autoLoad = true;
        fetchAllSessions();
    }

    private c.b.a.a.a_2 callback = NoOpCallback.INSTANCE;

    /**
     * position indexes sessions, the filtered list handed to the current adapter, and every extra
     * is read from that one entry.
     */
    @Override
    public void onItemClick(int position) {
        Intent i = new Intent(context, SesssionDetailActivitty.class);
        i.putExtra("trainer_profile", sessions.get(position).getTrainerProfilePictureThumbnail());
        i.putExtra("trainer_name", sessions.get(position).getTrainerName());
        i.putExtra("trainer_rating", sessions.get(position).getRating());
        i.putExtra("trainer_review", sessions.get(position).getTotalNoOfRatingsGivenByClients());
        i.putExtra("session_count", sessions.get(position).getSessionCount());
        i.putExtra("session_remaining_count", sessions.get(position).getRemainingSessionCount());
        i.putExtra("session_duration", sessions.get(position).getSessionDuration());
        i.putExtra("session_date", sessions.get(position).getSessionDate());
        i.putExtra("session_location", sessions.get(position).getAddress());
        i.putExtra("session_time", sessions.get(position).getSessionTime());
        i.putExtra("training_type", sessions.get(position).getTrainingTypeName());
        i.putExtra("price", sessions.get(position).getPrice());
        i.putExtra("is_reportShare", sessions.get(position).getShareHealthInfo());
        i.putExtra("allow_more_session", sessions.get(position).getAllowUserToAddMoreSessions());
        i.putExtra("plan_type", sessions.get(position).getPlanTypeName());
        i.putExtra("session_id", sessions.get(position).getSessionId());
        i.putExtra("user_id", sessions.get(position).getClientUserId());
        i.putExtra("report_saved", sessions.get(position).getIsWorkoutReportSaved());
        i.putExtra("booking_id", sessions.get(position).getBookingId());
        i.putExtra("lat", sessions.get(position).getLatitude());
        i.putExtra("lon", sessions.get(position).getLongitude());
        i.putExtra("offer_value", sessions.get(position).getOfferValue());
        i.putExtra("offer_code", sessions.get(position).getOfferCode());
        i.putExtra("trainer_user_id", sessions.get(position).getTrainerUserId());
        i.putExtra("session_type", sessions.get(position).getSessionType());
        i.putExtra("SessionTimeZone", sessions.get(position).getSessionTimezone());
        i.putExtra("isMasterTrainer", sessions.get(position).isMasterTrainer());

        startActivity(i);
        // Called after startActivity so the slide animation applies to this launch.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
