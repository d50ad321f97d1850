/*
 * Walks a trainer through each pending workout summary one at a time. onCreate reads the stored
 * access token and asks PendingSummaryService for the list. onPendingSuccess stores that list and
 * shows the first entry. Each accepted submit through SubmitReportService moves to the next entry,
 * and once the list is used up TrainerHomeActivity opens. Both services answer through the
 * Listener methods implemented here, and summaries, currentIndex, completedCount, totalCount and
 * sessionId are the state those callbacks and showSummary share.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryResponse;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryService;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingWorkoutSummary;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitReportService;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PendingReportActivity extends AppCompatActivity implements PendingSummaryService.Listener, SubmitReportService.Listener {

    /**
     * Read once in onCreate and passed unchanged to both the fetch and the submit request.
     */
    private String accessToken;
    private Context context;
    private SubmitReportService submitService;
    private PendingSummaryService fetchService;

    /**
     * Empty until onPendingSuccess replaces it with the server's list; showSummary indexes
     * straight into it.
     */
    private List<PendingWorkoutSummary> summaries = new ArrayList<>();

    /**
     * Size of the received list, set only in onPendingSuccess, and the upper bound that
     * onSubmitSuccess checks completedCount against.
     */
    private int totalCount;
    // 1-based position of the summary currently shown in the counter
    private int completedCount;
    /**
     * 0-based index into summaries of the entry on screen; after a load or a successful submit it
     * is always completedCount minus one, because both are set together and incremented together.
     */
    private int currentIndex;
    /**
     * Session id of the entry on screen, copied by showSummary and sent by submitReport; it stays
     * 0 until a summary has been shown.
     */
    private int sessionId;

    /**
     * These package-private view fields are assigned by PendingReportActivity_ViewBinding when
     * ButterKnife.bind runs, and are null before that call.
     */
    Button pending_report_submit_btn;
    TextView workout_summary_name_txt;
    TextView workout_summary_session_time_txt;
    TextView workout_summary_dateTzxt;
    TextView workout_total_count_txt;
    EditText pending_report_edt;
    RelativeLayout pending_report_skip_lay;
    LinearLayout backBtn;
    CircleImageView workout_sum_profile_image;

    /**
     * Gives the keyboard a Done action that just closes the keyboard; setRawInputType sets only
     * the keyboard's input type, without the other changes setInputType would make to the field.
     */
    private void setupEditor() {
        pending_report_edt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pending_report_edt.setRawInputType(InputType.TYPE_CLASS_TEXT);
        pending_report_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Returning true consumes the Done action so no default handling also runs;
                    // other actions return false and are handled as usual.
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_report);
        // Kept as a field because the services, alert dialogs, toasts and Glide all need a
        // Context.
        context = PendingReportActivity.this;
        // Must come before setupEditor, since pending_report_edt is null until the binding fills
        // it.
        ButterKnife.bind(this);
        setupEditor();
        // Both services take this activity as their Listener, so their replies come back to
        // onPendingSuccess, onSubmitSuccess and onError.
        fetchService = new PendingSummaryService(context, this);
        submitService = new SubmitReportService(context, this);
        // The token has to be read before loadPendingSummaries, which passes it to the fetch call.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadPendingSummaries();
    }

    /**
     * One click handler shared by the back button, skip layout and submit button, all wired to it
     * by the view binding; it picks the action by view id, and any other id does nothing.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.pending_report_skip_lay) {
            navigateToHome();
        } else if (view.getId() == R.id.pending_report_submit_btn) {
            submitReport();
        }
    }

    /**
     * finish removes this screen after starting home, so pressing back on the home screen does not
     * return here.
     */
    private void navigateToHome() {
        Intent home = new Intent(getApplicationContext(), TrainerHomeActivity.class);
        startActivity(home);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Checks the network first, then rejects blank text, where text made only of spaces counts as
     * blank after trim. Otherwise it sends the trimmed text for the session now on screen, and the
     * reply arrives at onSubmitSuccess or onError.
     */
    private void submitReport() {
        if (AppUtils.isNetworkAvailable(context)) {
            if (pending_report_edt.getText().toString().trim().length() == 0) {
                DialogUtils.showAlert(context, "Please enter Summary Text", this);
            } else {
                String summary = pending_report_edt.getText().toString().trim();
                SubmitRequest request = new SubmitRequest();
                request.setSessionId(sessionId);
                request.setUserId(AppUtils.getUserRoleId(context));
                request.setWorkoutSummary(summary);
                submitService.submitReport(request, accessToken);
            }
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Without a network only a toast appears and nothing is fetched, so the screen keeps its empty
     * views. Both ids in the request come from the same AppUtils.getUserRoleId value.
     */
    private void loadPendingSummaries() {
        if (AppUtils.isNetworkAvailable(context)) {
            PendingSummaryRequest request = new PendingSummaryRequest();
            request.setTrainerUserId(AppUtils.getUserRoleId(context));
            request.setUserId(AppUtils.getUserRoleId(context));
            fetchService.fetchPending(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * A non-200 status is routed to onError with the server's message, and the same entry stays on
     * screen for another try.
     */
    @Override
    public void onSubmitSuccess(SubmitResponse response, String message) {
        if (response.getStatus() == 200) {
            // Cleared so the next entry starts with an empty text box.
            pending_report_edt.getText().clear();
            completedCount++;
            currentIndex++;
            // With 3 summaries the counter starts at 1/3 on index 0, and two submits show 2/3 on
            // index 1 and 3/3 on index 2. The third submit makes completedCount 4, and since 3 < 4
            // home opens instead of reading index 3 past the end of the list.
            if (totalCount < completedCount) {
                navigateToHome();
            } else {
                showSummary(currentIndex);
            }
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Fills every view from summaries.get(index) and records its session id; index must lie inside
     * the list, which the totalCount check in onSubmitSuccess ensures.
     */
    private void showSummary(int index) {
        workout_total_count_txt.setText(completedCount + "/" + totalCount);
        workout_summary_dateTzxt.setText(summaries.get(index).getSessionDate());
        workout_summary_session_time_txt.setText("Session Time-" + summaries.get(index).getSessionTime());
        Glide.with(context).load(
                summaries.get(index).getProfilePictureThumbnail()).placeholder(R.drawable.add_pic).into(workout_sum_profile_image);
        workout_summary_name_txt.setText(summaries.get(index).getFirstName()+" " + summaries.get(index).getLastName());
        // Updated here so the next submitReport targets exactly the entry now displayed.
        sessionId = summaries.get(index).getSessionId();
    }

    @Override
    public void onPendingSuccess(PendingSummaryResponse response, String message) {
        if (response.getStatus() == 200) {
            if (response.getPendingSummaries().size() > 0) {
                summaries = response.getPendingSummaries();
                totalCount = response.getPendingSummaries().size();
                // Starts at 1 so the counter reads 1/N while the first entry is shown.
                completedCount = 1;
                currentIndex = 0;
                showSummary(currentIndex);
            } else {
                navigateToHome();
            }
        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Shared by both Listener interfaces, so fetch and submit failures appear the same way, as an
     * alert dialog.
     */
    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * Uses the reverse of the slide animation that navigateToHome uses.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
