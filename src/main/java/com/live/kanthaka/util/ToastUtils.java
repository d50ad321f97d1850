/*
 * Static helpers for user messages: a short toast, a non-cancelable OK alert with a centred
 * button, a yes/no alert whose Yes leaves for the client home screen, and a frameless info dialog
 * with a title, message and close area. Each dialog gets its button behaviour from small listener
 * classes in this package.
 */
package com.live.kanthaka.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.live.kanthaka.R;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(Context context, String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        // Back cannot close it; only OK can, through AlertOkListener.
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton("OK", new AlertOkListener());

        AlertDialog alert = alertBuilder.create();
        alert.show();

        // The button exists only once the dialog is shown, so this must follow show(); the cast
        // requires the button's parent to be a LinearLayout.
        Button buttonbackground = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonbackground.getLayoutParams();
        /***
         * To change text position in button
         ***/
        params.gravity = Gravity.CENTER;
        buttonbackground.setLayoutParams(params);
    }

    /**
     * This popup asks the client to confirm dismissing;
     * if yes he will be redirected to the client home activity
     * */
    public static void showDismissAlert(Activity activity){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        // Not cancelable, so the client must choose: Yes finishes the activity and opens the home
        // screen, while No just closes the alert.
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(activity.getResources().getString(R.string.dismiss_alert_txt));
        alertBuilder.setPositiveButton("Yes", new NavigateHomeListener(activity));
        alertBuilder.setNegativeButton("No", new NoDismissListener());

        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    public static void showInfoPopup(Activity activity,String title,String message){
        View infoPopupLayout=View.inflate(activity,R.layout.info_popup,null);
        Dialog infoPopup=new Dialog(activity,R.style.DialogSlideAnim);
        infoPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoPopup.setContentView(infoPopupLayout);
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        infoPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, leaving the cancel area, and Back since the dialog stays
        // cancelable, to close it.
        infoPopup.setCanceledOnTouchOutside(false);

        TextView titleTxt= infoPopup.findViewById(R.id.info_popup_titleTxt);
        TextView messageTxt= infoPopup.findViewById(R.id.info_popup_decrpTxt);
        RelativeLayout cancelLay= infoPopup.findViewById(R.id.info_popup_cancel);
        titleTxt.setText(title);
        messageTxt.setText(message);
        cancelLay.setOnClickListener(new DialogDismissListener(infoPopup));
        infoPopup.show();

    }
}
