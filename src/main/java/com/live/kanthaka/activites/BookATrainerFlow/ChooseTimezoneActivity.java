/*
 * Shows the time zones from the saved login profile as a vertical list and reacts when the user
 * picks one. onCreate reads the intent extras before building the list, because the
 * "FromSetupAllSessions" flag decides whether the preselected zone comes from the intent or from
 * the profile. In that setup mode a pick is returned to the caller as an activity result and the
 * screen closes. Otherwise the pick is saved in shared preferences and the trainer type screen
 * opens.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TimezoneSettings;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.adapter.TimeZoneAdapter;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimezoneActivity extends AppCompatActivity implements TimeZoneAdapter.TimeZoneListener {
    RecyclerView timeZoneRR;
    LinearLayout backBtn;
    TextView noTimeZoneTxt;
    /**
     * Raw "FromSetupAllSessions" extra; it becomes null when the extra is absent, so each check
     * against "true" guards for null.
     */
    private String fromSetupAllSessions = "";
    /**
     * Zone flagged as selected when the list is built; an empty value leaves every row unflagged.
     */
    private String selectedTimeZone = "";
    private Context context;
    private BasePresenter session;
    private String accessToken;
    private List<TimezoneSettings> timeZones;
    private TimeZoneAdapter timeZoneAdapter;
    private String lastTimeZone = "";


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back slides this screen out to the right, the reverse of the slide used when moving
        // forward.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_timezone);
        context = ChooseTimezoneActivity.this;
        // Binding must come before loadTimeZones, which uses timeZoneRR and noTimeZoneTxt.
        ButterKnife.bind(this);
        session = new BasePresenter(context);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        timeZones = new ArrayList<>();
        // Extras are read first so that loadTimeZones knows whether to keep the caller's zone or
        // take the profile's.
        readIntentExtras();
        loadTimeZones();

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            fromSetupAllSessions = intent.getStringExtra("FromSetupAllSessions");
            // The comparison ignores case, so "TRUE" also turns the mode on; only then is the
            // "TimeZone" extra used as the preselected zone.
            if (fromSetupAllSessions != null && fromSetupAllSessions.equalsIgnoreCase("true")) {
                selectedTimeZone = intent.getStringExtra("TimeZone");
            }
        }
    }

    private void loadTimeZones() {
        // The profile is stored as JSON and parsed with Gson; when nothing is saved the result is
        // null and no list or placeholder is shown.
        UserProfile userProfile = new com.google.gson.Gson().fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        if (userProfile != null && !userProfile.equals("")) {
            // The profile's own zone is used only outside setup mode, where the caller's zone is
            // kept instead.
            if (userProfile.getTimezone() != null && !"true".equalsIgnoreCase(fromSetupAllSessions)) {
                selectedTimeZone = userProfile.getTimezone();
            }
            if (userProfile.getTimezones() != null && userProfile.getTimezones().size() > 0) {
                List<String> timeZoneList = userProfile.getTimezones();
                for (int i = 0; i < timeZoneList.size(); i++) {
                    TimezoneSettings timezoneSettings = new TimezoneSettings();
                    timezoneSettings.setSessionTimezone(timeZoneList.get(i));
                    // Matching ignores case, so a selected zone "asia/kolkata" flags the entry
                    // "Asia/Kolkata".
                    timezoneSettings.setIsSessionTimezoneSelected(selectedTimeZone.equalsIgnoreCase(timeZoneList.get(i)) ? true : false);
                    timeZones.add(timezoneSettings);
                }
                timeZoneAdapter = new TimeZoneAdapter(context, timeZones, this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                timeZoneRR.setLayoutManager(layoutManager);
                timeZoneRR.setHasFixedSize(true);
                timeZoneRR.setAdapter(timeZoneAdapter);
            } else {
                // A null or empty zone list shows the placeholder text instead of the list.
                noTimeZoneTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTimeZoneSelected(int position, String timeZone) {
        selectedTimeZone = timeZone;
        if (fromSetupAllSessions != null && fromSetupAllSessions.equalsIgnoreCase("true")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("SelectedTimeZone", selectedTimeZone);
            // The zone goes back under "SelectedTimeZone" with result code 102, and finish makes
            // the caller receive it straight away.
            setResult(102, returnIntent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            // Outside setup mode the choice is stored under timeZoneKey before moving on; this
            // screen is not finished, so back returns here.
            SharedPrefs.saveString(AppConstants.timeZoneKey, selectedTimeZone + "", context);
            startActivity(new Intent(context, TrainerTypeActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Click handler for the back button; any other view id is ignored.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            ChooseTimezoneActivity.this.onBackPressed();
        }
    }
}
