package com.live.kanthaka.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

public class DialogUtils {

    /**
     * Non-cancelable alert with a centred OK. Nothing is shown once the calling screen is gone
     * (a reply that arrives after the user left it).
     */
    public static void showAlert(Context context, String message, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogUtils2.showAlertDialog(context, message, "OK");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
