/*
 * Shows a client's workout reports one at a time with previous and next paging. onCreate reads the
 * access token, resolves the user id and asks the presenter for page 1 of up to 20 reports. The
 * presenter answers through onReportsLoaded or onError. The loaded list and the 1-based
 * currentPosition are the state that submit and showReport share. submit moves the position, swaps
 * the active and inactive arrow layouts and animates the card, and showReport fills the card from
 * item currentPosition - 1.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ReportPageRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ReportPresenter;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ReportsResponse;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.WorkoutSessionData;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewAllReportsActivity extends AppCompatActivity implements ReportPresenter.ReportListener {

    /**
     * The generated binding assigns all of these. Each arrow has an active layout and an inactive
     * one, and the code shows one of each pair while hiding the other.
     */
    CircleImageView client_report_image;
    TextView report_date_txt;
    TextView report_time_txt;
    TextView report_summary_txt;
    TextView report_name_txt;
    TextView total_reports_count_txt;
    LinearLayout view_all_report_lay;
    LinearLayout prevous_lay;
    LinearLayout next_lay;
    RelativeLayout main_lay;
    RelativeLayout bottom_lay;
    TextView noreport_Txt;

    LinearLayout backBtn;
    LinearLayout prevous_lay_active;
    LinearLayout next_lay_active;

    private Context context;
    private String accessToken;
    /**
     * currentPosition counts from 1, so it matches the "N out of M" label directly. reportCount
     * holds the size of the last loaded list.
     */
    private int currentPosition = 1, reportCount;
    private ReportPresenter reportPresenter;
    private List<WorkoutSessionData> reports = new ArrayList<>();
    /**
     * userId stays 0 if neither stored data nor the intent supplies one. pageNumber is never
     * changed in this class, so only page 1 is requested.
     */
    private int userId, pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_reports);
        context = this;
        ButterKnife.bind(this);
        reportPresenter = new ReportPresenter(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        // Order matters here. The stored id is loaded first, so a "user_id" intent extra, read
        // second, overwrites it.
        loadUserId();
        readUserIdFromIntent();
        // The request needs both accessToken and the final userId, so it must come after the two
        // lookups above.
        requestReports();
    }

    private void readUserIdFromIntent() {
        Intent intent = getIntent();
        if (intent != null && !intent.equals("")) {
            String idStr = intent.getStringExtra("user_id");
            // A missing or empty extra keeps the id loaded earlier. A non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            if (idStr != null && !idStr.equalsIgnoreCase("")) {
                userId = Integer.parseInt(idStr);
            }
        }
    }

    // Prefers the signed-up user's id and falls back to the logged-in profile.
    private void loadUserId() {
        UserProfile userProfile;
        SignupSuccess userSignUpData;
        String json;
        Gson gson;
        gson = new Gson();
        json = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        // Gson returns null when the stored JSON is null or empty, which is what drives the null
        // checks below.
        userProfile = gson.fromJson(json, UserProfile.class);
        json = SharedPrefs.getString2(AppConstants.signupDataKey, context);
        userSignUpData = gson.fromJson(json, SignupSuccess.class);
        if (userSignUpData != null) {
            userId = userSignUpData.getUserId();
            Log.e("user_id", userId + "");
        } else if (userProfile != null) {
            userId = userProfile.getUserId();
            Log.e("user_id2", userId + "");
        }
    }

    private void requestReports() {
        // With no network it only shows a toast. No request is sent, so the layout stays in its
        // initial state until the screen is reopened.
        if (AppUtils.isNetworkAvailable(context)) {
            ReportPageRequest pageRequest = new ReportPageRequest();
            pageRequest.setClientUserId(userId);
            pageRequest.setUserId(userId);
            pageRequest.setPageIndex(pageNumber);
            // A page size of 20 caps the list, so the counter can reach at most "20 out of  20".
            pageRequest.setPageSize(20);
            reportPresenter.requestReports(pageRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    private void showReport(int position) {
        // Callers must pass an index from 0 to reports.size() - 1. Nothing here checks the range.
        String url = reports.get(position).getProfilePictureThumbnail();
        RequestBuilder<Drawable> imageRequest;
        imageRequest = Glide.with(context).load(url)
                .placeholder(R.drawable.user_profile);
        imageRequest.into(client_report_image);
        report_name_txt.setText(reports.get(position).getTrainerName());
        report_date_txt.setText(reports.get(position).getSessionDate());
        report_time_txt.setText("Session Time:- " + reports.get(position).getSessionStartTime() + " to " + reports.get(position).getSessionEndTime());
        report_summary_txt.setText(reports.get(position).getWorkoutSummary());
    }

    @Override
    public void onReportsLoaded(ReportsResponse response, String eventType) {
        // Any status other than 200 is routed to onError with the response's message.
        if (response.getStatus() == 200) {
            if (response.getReports().size() > 0) {
                noreport_Txt.setVisibility(View.GONE);
                view_all_report_lay.setVisibility(View.VISIBLE);
                bottom_lay.setVisibility(View.VISIBLE);
                // The list is replaced, but currentPosition is not reset. On the single load from
                // onCreate it is still 1. Example: with 3 reports the label reads "1 out of  3",
                // showReport(0) runs, and the next arrow stays active.
                reports = response.getReports();
                reportCount = response.getReports().size();
                total_reports_count_txt.setText(currentPosition + " out of  " + reportCount);
                showReport(0);
                // A single report has no next one, so the inactive next button shows.
                if (reportCount == currentPosition) {
                    next_lay_active.setVisibility(View.GONE);
                    next_lay.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty list shows the no-report text and hides both the report card and the
                // bottom navigation.
                noreport_Txt.setVisibility(View.VISIBLE);
                view_all_report_lay.setVisibility(View.GONE);
                bottom_lay.setVisibility(View.GONE);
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
        // Swaps the default exit animation for a slide to the right as the activity finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dispatches on the id of the clicked view. next_lay and the back button are also bound to
     * this method, but a click on next_lay matches no branch and does nothing.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.next_lay_active) {
            // Trace with 3 reports: position 2 becomes 3, and since size 3 >= 3 the card animates
            // and showReport(2) runs. Because size == 3, the active next arrow is then swapped for
            // the inactive one.
            currentPosition++;
            if (reports != null && reports.size() >= currentPosition) {
                prevous_lay_active.setVisibility(View.VISIBLE);
                prevous_lay.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
                view_all_report_lay.startAnimation(anim);
                total_reports_count_txt.setText(currentPosition + " out of  " + reportCount);
                showReport(currentPosition - 1);
            }
            if (reports != null && reports.size() == currentPosition) {
                next_lay_active.setVisibility(View.GONE);
                next_lay.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.prevous_lay_active) {
            // Trace: position 2 becomes 1, so the next arrow becomes active again and
            // showReport(0) runs. The check below then hides the active previous arrow, since the
            // first report is shown.
            currentPosition--;
            if (reports != null && currentPosition > 0) {
                next_lay_active.setVisibility(View.VISIBLE);
                next_lay.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
                view_all_report_lay.startAnimation(anim);
                total_reports_count_txt.setText(currentPosition + " out of  " + reportCount);
                showReport(currentPosition - 1);
            }
            if (currentPosition == 1) {
                prevous_lay_active.setVisibility(View.GONE);
                prevous_lay.setVisibility(View.VISIBLE);
            }
        }
    }
}
