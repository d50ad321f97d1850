/*
 * Static UI helpers: a one-button alert that back press or an outside tap cannot dismiss, with its
 * button centred; a variant that first skips the alert when the calling activity is null or
 * finishing; and an email format check.
 */
package com.live.kanthaka.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

public class DialogUtils {

    /**
     * Non-cancelable alert with a centred OK. Nothing is shown once the calling screen is gone
     * (a reply that arrives after the user left it).
     */
    public static void showAlert(Context context, String message, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAlertDialog(context, message, "OK");
    }

    public static void showAlertDialog(Context context,String mesage,String buttonText){
        Button okButton;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(mesage);
        alertBuilder.setPositiveButton(buttonText,new DismissClickListener());
        android.app.AlertDialog alert = alertBuilder.create();
        alert.show();
        // getButton gives the button only once show() has built the dialog's views, so the
        // centring has to come after show().
        okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) okButton.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        okButton.setLayoutParams(layoutParams);
    }

    public static boolean isValidEmail(String email) {
        // Null or empty gives false; otherwise the whole string must match Android's email
        // pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
