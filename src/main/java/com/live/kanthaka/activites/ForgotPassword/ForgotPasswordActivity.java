/*
 * Collects an email address, checks it, and sends a password-reset request through
 * ForgotPasswordRequest, which reports back through this activity's onResponse and onError. The
 * view binding routes clicks on the save and back views to submit. Save runs validateInputs and
 * then sendResetRequest, and back runs onBackPressed. Every server reply or failure ends in an
 * alert dialog.
 */
package com.live.kanthaka.activites.ForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ForgotPassword.model.ForgotPasswordBody;
import com.live.kanthaka.activites.ForgotPassword.model.ForgotPasswordRequest;
import com.live.kanthaka.activites.ForgotPassword.model.ForgotPasswordResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.ToastUtils;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordRequest.ForgotPasswordListener {
    Context context;
    private ForgotPasswordRequest api;

    //Binding Views
    EditText emailEdit;
    TextView saveBtn;
    LinearLayout backBtn;

    private void sendResetRequest() {
        if (AppUtils.isNetworkAvailable(context)) {
            String email = emailEdit.getText().toString().trim();

            ForgotPasswordBody body = new ForgotPasswordBody();
            body.setEmail(email);

            api.requestReset(body);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * A status of 200 shows the returned Data text and empties the field for a new attempt. Any
     * other status goes to onError with the server's Message.
     */
    @Override public void onResponse(ForgotPasswordResponse response, String message) {
        if (response.getStatus() == 200) {
            DialogUtils.showAlert(context, response.getData(), this);
            emailEdit.getText().clear();
        } else {
            onError(response.getMessage());
        }
    }

    @Override public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * The checks stop at the first failure, so an empty field shows only the empty-email alert and
     * never the format alert.
     */
    public boolean validateInputs() {
        if (emailEdit.getText().length() == 0) {
            DialogUtils.showAlert(context,context.getResources().getString(R.string.alt_forgot_email), this);
            return false;
        } else if (!DialogUtils.isValidEmail(emailEdit.getText().toString())) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alt_valide_email), this);
            return false;
        }
        // After all validations return true.
        return true;
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * api must be created here, because sendResetRequest uses it without a null check.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        context = this;
        api = new ForgotPasswordRequest(context, this);
    }

    /**
     * Both bound views arrive here and are told apart by id. Back goes through onBackPressed so
     * the same slide-out animation is used as for the system back key.
     */
    public void submit(View view) {
        if (view.getId() == R.id.saveBtn) {
            if (validateInputs()) {
                sendResetRequest();
            }
        } else if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }
}
