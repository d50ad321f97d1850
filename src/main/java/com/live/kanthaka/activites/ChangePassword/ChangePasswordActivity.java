/*
 * Screen where a user changes their password: the form is checked locally, sent through the
 * presenter, and the result comes back through the presenter's view callbacks. onCreate reads the
 * access token and the stored signup record before any request can be made, so both are ready when
 * submit fires. Taps on back and save both arrive in submit, which branches on the view id. A
 * server status of 200 saves the new password locally and shows a dialog whose OK button closes
 * the screen; any other result is shown as an alert.
 */
package com.live.kanthaka.activites.ChangePassword;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ChangePassword.api.ChangePasswordPresenter;
import com.live.kanthaka.activites.ChangePassword.api.ChangePasswordRequest;
import com.live.kanthaka.activites.ChangePassword.api.ChangePasswordResponse;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordPresenter.ChangePasswordView {
    LinearLayout backBtn;
    RelativeLayout password_save_lay;
    EditText repeat_new_passEdt;
    EditText new_passEdt;
    EditText old_passEdt;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private Context context;
    private ChangePasswordPresenter presenter;
    /**
     * Stays 0 when the stored signup record is missing, because the parse then yields null and
     * loadUserId leaves it untouched; 0 is then sent in the request as is.
     */
    private int userId;
    private String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        context= this;
        ButterKnife.bind(this);
        presenter=new ChangePasswordPresenter(context,this);
        // Read once here and passed unchanged with every change request from this screen.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadUserId();

    }

    private void loadUserId() {
        Gson gson = new Gson();
        String signupData = SharedPrefs.getString2(AppConstants.signupDataKey, context);
        // Gson returns null for a missing stored string, which the null check below absorbs.
        SignupSuccess signupSuccess = gson.fromJson(signupData, SignupSuccess.class);
        if (signupSuccess != null) {
            userId = signupSuccess.getUserId();
            Log.e("user_id",userId+"");
        }
    }

    @Override
    public void handleResponse(ChangePasswordResponse data, String message) {
       // getStatus is a boxed Long, so this comparison unboxes it; a body without a Status field
       // throws here instead of taking the else branch.
       if (data.getStatus()==200){
           // The new password is stored trimmed, as sent, and only after the server has accepted it.
           SharedPrefs.saveString(AppConstants.passwordKey,new_passEdt.getText().toString().trim(),context);
           showSuccessDialog();
       }else {
           showMessage(data.getMessage());
       }
    }

    private void showSuccessDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Not cancelable, so the only way out is OK, which dismisses the dialog and finishes the
        // activity.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getResources().getString(R.string.pass_update_successfully));
        alertDialog.setPositiveButton("OK", new FinishDialogListener(this));
        AlertDialog alertIntro = alertDialog.create();
        alertIntro.show();
    }

    @Override
    public void showMessage(String message) {
    DialogUtils.showAlert(context,message,this);
    }

    /**
     * Both click listeners call this; any id other than back or save is ignored.
     */
    public void submit(View view) {
        if (view.getId()==R.id.backBtn){
            onBackPressed();
        }else if (view.getId()==R.id.password_save_lay){
            // validateInputs shows its own alert on failure, so nothing more is needed when it
            // returns false.
            if (validateInputs()){
                submitPasswordChange();
            }
        }
    }

    private void submitPasswordChange() {
        // The network check comes before the form is read, so an offline tap only shows a toast
        // and sends nothing.
        if(AppUtils.isNetworkAvailable(context)){
                // The old password goes out exactly as typed while the new one is trimmed, e.g. a
                // new password of " abc " is sent as "abc".
                String old_password=old_passEdt.getText().toString();
                String new_password=new_passEdt.getText().toString().trim();
                ChangePasswordRequest request= new ChangePasswordRequest();
                request.setNewPassword(new_password);
                request.setOldPassword(old_password);
                request.setUserId(userId);
                // The presenter shows progress here and answers later through handleResponse or
                // showMessage.
                presenter.changePassword(request,accessToken);
        }else {
            ToastUtils.showToast(context,getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    /**
     * Checks run in this order and stop at the first failure, each showing its own dialog.
     * The old/new comparison ignores case, so "Secret" and "secret" count as the same password.
     */
    public boolean validateInputs() {
        // Empty checks test raw length, so a field holding only spaces passes them.
        if (old_passEdt.getText().length()==0){
        DialogUtils.showAlert(context,context.getResources().getString(R.string.alert_old_pass),this);
         return false;
        }else  if (new_passEdt.getText().length()==0){
            DialogUtils.showAlert(context,context.getResources().getString(R.string.alert_new_pass),this);
            return false;
        }else if (old_passEdt.getText().toString().equalsIgnoreCase(new_passEdt.getText().toString())){
            DialogUtils.showAlert(context,context.getResources().getString(R.string.alert_samepass),this);
            return false;
        }else if (repeat_new_passEdt.getText().length()==0){
            DialogUtils.showAlert(context,context.getResources().getString(R.string.alert_repeat_new_pass),this);
            return false;
        }else if (!new_passEdt.getText().toString().equals(repeat_new_passEdt.getText().toString())){
            DialogUtils.showAlert(context,context.getResources().getString(R.string.alert_misspass),this);
            return false;
        }else {
            return true;
        }
    }

}
