/*
 * Runs the client's waiting countdown as a started service. onCreate opens the waiting dialog and
 * starts a 121-second WaitingCountDown. Each tick fills the minute and second views, records
 * remainingMillis and broadcasts the remaining time on the shared intent bi. When the count ends,
 * the waiting dialog closes and the session-expired dialog opens; either of its buttons stops the
 * service. The waiting dialog's cancel button leads through CancelRequestListener to a yes/no
 * alert. Yes dismisses the dialog, cancels the timer and stops the service, whose onDestroy
 * cancels any timer still running.
 */
package com.live.kanthaka.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.live.kanthaka.R;

/**
 * this class counts down the client's waiting time, updates the waiting popup
 * and broadcasts the remaining time
 */

public class BroadcastService extends Service {
    /**
     * Shared by every instance; each tick overwrites its countdown extra before sending, so
     * receivers only ever see the latest value.
     */
    public static Intent bi = new Intent("back.com.kanthka.countdown_br");
    public long remainingMillis;
    /**
     * Null when no countdown runs; cancelCountDown and WaitingCountDown.onFinish both reset it.
     */
    CountDownTimer countDownTimer;
    /**
     * The listener classes and WaitingCountDown read these directly, so each must be assigned by
     * its show method before its buttons or the timer use it.
     */
    public Dialog waitingDialog,sessionExpiredDialog;
    public TextView minuteText,secondText;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    public void showSessionExpiredPopup(){
        View layoutView= View.inflate(this,R.layout.session_expired_popup,null);
        sessionExpiredDialog=new Dialog(this, R.style.DialogSlideAnim);
        sessionExpiredDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sessionExpiredDialog.setContentView(layoutView);
        sessionExpiredDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sessionExpiredDialog.setCanceledOnTouchOutside(false);

        Button okBtn= sessionExpiredDialog.findViewById(R.id.okaydBtn);
        RelativeLayout cancelLay= sessionExpiredDialog.findViewById(R.id.session_exp_lay);
        okBtn.setOnClickListener(new SessionExpiredOkListener(this));
        cancelLay.setOnClickListener(new SessionExpiredDismissListener(this));
        sessionExpiredDialog.show();

    }

    public void showWaitingPopup(int min,int sec){
        View layoutView= View.inflate(this,R.layout.wating_response_popup,null);
        waitingDialog=new Dialog(this, R.style.DialogSlideAnim);
        waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitingDialog.setContentView(layoutView);
        waitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        waitingDialog.setCanceledOnTouchOutside(false);

        minuteText= waitingDialog.findViewById(R.id.timer_minute_txt);
        secondText= waitingDialog.findViewById(R.id.timer_second_txt);
        // The text views must be found before starting, since every tick writes to them; 2 min 1
        // sec gives (2*60+1)*1000 = 121000 ms.
        startCountDown((min*60+sec)*1000);
        Button cancelBtn= waitingDialog.findViewById(R.id.cancel_request_btn);
        cancelBtn.setOnClickListener(new CancelRequestListener(this));
        waitingDialog.show();

    }

    public void startCountDown(long total){
        countDownTimer =new WaitingCountDown(this,total,1000L).start();
    }

    /**
     * No has no listener, so it only closes the alert and the countdown keeps running.
     */
    public void showCancelConfirm(String maessage){
        new AlertDialog.Builder(this)
                .setMessage(maessage)
                .setPositiveButton("Yes", new CancelConfirmListener(this))
                .setNegativeButton("No", null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    public void cancelCountDown(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showWaitingPopup(2,1);
        Log.i("BroadcastService", "Starting timer...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super keeps later ticks from writing to the dialogs of a destroyed
        // service.
        cancelCountDown();
        Log.i("BroadcastService", "Timer cancelled");
        super.onDestroy();
    }
}
