/*
 * Shows one workout session. The client image, name, time and date come from the launching intent,
 * and the workout summary comes from the server. onCreate binds the views and creates a
 * SessionPresenter and the access token. onResume then calls loadSession, so the session is
 * fetched on first display and again each time the screen returns, such as after AddWorkoutSummary
 * finishes. The presenter answers through onSuccess or onError, and tapping the edit layout opens
 * AddWorkoutSummary with the session id and the summary currently shown.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.session.SessionPresenter;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.session.SessionRequest;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.session.WorkoutSessionResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyKanthakaWorkout extends AppCompatActivity implements SessionPresenter.SessionListener {

    LinearLayout backBtn;
    LinearLayout edit_lay;
    CircleImageView client_mykanthaka_image;
    TextView mykanthaka_name_txt;
    TextView mykanthaka_time_txt;
    TextView mykanthaka_date_txt;
    TextView mykanthaka_summary_txt;

    private Context context;
    private String clientProfile;
    private String clientName;
    private String sessionDate;
    private String sessionTime;
    private int sessionId;
    private String summary;
    private String accessToken;
    private SessionPresenter repository;

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            clientProfile = intent.getStringExtra("client_profile");
            clientName = intent.getStringExtra("client_name");
            sessionDate = intent.getStringExtra("session_date");
            sessionTime = intent.getStringExtra("session_time");
            // A missing session_id extra leaves 0, which is then sent in the session request.
            sessionId = intent.getIntExtra("session_id", 0);
        }
    }


    /**
     * Relies on repository and accessToken set in onCreate; with no network it only shows a toast,
     * and the views keep their previous contents.
     */
    private void loadSession() {
        if (AppUtils.isNetworkAvailable(context)) {
            SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.setSessionId(sessionId);
            sessionRequest.setUserId(AppUtils.getUserRoleId(context));
            repository.postSession(sessionRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    @Override
    public void onSuccess(WorkoutSessionResponse response, String message) {
        // The intent values are written into the views only here, so those views keep their layout
        // text until a status 200 response arrives; other statuses go to the alert in onError.
        if (response.getStatus() == 200) {
            summary = response.getWorkoutSummary();

            com.bumptech.glide.Glide.with(context).load(clientProfile).into(client_mykanthaka_image);
            mykanthaka_name_txt.setText(clientName);
            mykanthaka_time_txt.setText("Session Time:- " + sessionTime);
            mykanthaka_summary_txt.setText(summary);

            // Convert the session date from yyyy-MM-dd to the display format
            if (sessionDate != null) {
                String trainerDate;
                // SimpleDateFormat uses the device's default locale, so the month abbreviation in
                // the dd MMM yyyy output follows that locale.
                SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
                SimpleDateFormat trainerDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date conwatered = trainerDateFormat.parse(sessionDate);
                    trainerDate = displayDateFormat.format(conwatered);
                    mykanthaka_date_txt.setText(trainerDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        DialogUtils.showAlert(context, error, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_kanthaka_workout);

        context = this;
        ButterKnife.bind(this);

        repository = new SessionPresenter(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);

        readIntentExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSession();
    }

    public void submit(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        }

        if (v.getId() == R.id.edit_lay) {
            Intent intent = new Intent(context, AddWorkoutSummary.class);
            intent.putExtra("session_id", sessionId);
            // Passes the text the view currently shows, so the editor is prefilled with the last
            // loaded summary.
            intent.putExtra("summary", mykanthaka_summary_txt.getText().toString());
            startActivity(intent);
        }
    }
}
