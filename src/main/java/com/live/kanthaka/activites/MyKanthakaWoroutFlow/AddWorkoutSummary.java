/*
 * Lets the user write or edit the workout report for one session and send it to the server.
 * onCreate inflates the layout and binds the views through ButterKnife. It then reads the session
 * id and any earlier summary from the launching intent, prefills the text field, and builds a
 * SubmitReportService that calls back into this activity as its Listener. A click on the done
 * button reaches submit, which checks connectivity and non-empty text before building a
 * SubmitRequest. The service answers through onSubmitSuccess or onError: success finishes the
 * activity, and anything else shows an alert.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitReportService;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class AddWorkoutSummary extends AppCompatActivity implements SubmitReportService.Listener {

    Button add_workout_done_btn;
    EditText add_workout_report_edt;

    private Context context;
    /**
     * Defaults to 0 and stays 0 when the intent has no session_id extra, and that value goes into
     * the request unchanged.
     */
    private int sessionId = 0;
    private String accessToken;
    private String summary;
    private SubmitReportService repository;
    LinearLayout backBtn;

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            sessionId = intent.getIntExtra("session_id", 0);
            summary = intent.getStringExtra("summary");
        }
    }

    /**
     * Must run after ButterKnife.bind, which assigns add_workout_report_edt, and after
     * readIntentExtras, which supplies the prefill; a missing summary extra leaves the field empty
     * rather than showing null.
     */
    private void setupReportField() {
        add_workout_report_edt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        add_workout_report_edt.setRawInputType(InputType.TYPE_CLASS_TEXT);
        add_workout_report_edt.setText(summary != null ? summary : "");
        add_workout_report_edt.setOnEditorActionListener(new HideKeyboardOnDoneListener(this));
    }

    private void submitReport() {
        if (AppUtils.isNetworkAvailable(context)) {
            // Because of the trim, input of only spaces counts as empty: three spaces trim to
            // length 0 and raise the alert instead of sending a request.
            if (add_workout_report_edt.getText().toString().trim().length() == 0) {
                DialogUtils.showAlert(context, "Please Enter Workout Report", this);
            } else {
                String report = add_workout_report_edt.getText().toString().trim();
                SubmitRequest submitRequest = new SubmitRequest();
                submitRequest.setSessionId(sessionId);
                submitRequest.setUserId(AppUtils.getUserRoleId(context));
                submitRequest.setWorkoutSummary(report);
                repository.submitReport(submitRequest, accessToken);
            }
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    @Override
    public void onSubmitSuccess(SubmitResponse response, String message) {
        // Only status 200 closes the screen; any other status shows the server's message through
        // the same alert path as transport errors.
        if (response.getStatus() == 200) {
            finish();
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
        setContentView(R.layout.activity_add_workout_summary);

        context = this;
        // The layout must already be set here, because AddWorkoutSummary_ViewBinding looks up each
        // view by id inside it.
        ButterKnife.bind(this);

        readIntentExtras();
        setupReportField();
        repository = new SubmitReportService(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
    }


    /**
     * Both checks run independently; the view ids differ, so at most one branch acts per click.
     */
    public void submit(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        }

        if (v.getId() == R.id.add_workout_done_btn) {
            submitReport();
        }
    }
}
