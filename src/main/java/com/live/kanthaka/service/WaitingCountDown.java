package com.live.kanthaka.service;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/**
 * This class listens waiting clocks to start or finish counting. when it's finished session
 * expired popup will be opened informing to client that session is expired;
 * */

class WaitingCountDown extends CountDownTimer {
    final BroadcastService service;

    WaitingCountDown(BroadcastService service, long total, long interval) {
        super(total, interval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        service.remainingMillis=millisUntilFinished;
        // Shows minutes within the hour and seconds within the minute, zero-padded. 121000 ms
        // gives "02" and "01", and 3661000 ms gives "01" and "01" with the hour dropped.
        String min = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
        String sec=String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

        service.minuteText.setText(min);
        service.secondText.setText(sec);
        BroadcastService.bi.putExtra("countdown", millisUntilFinished);
        service.sendBroadcast(BroadcastService.bi);
    }
    @Override
    public void onFinish() {

        // Cleared first, so a later cancelCountDown finds no timer and does nothing.
        service.countDownTimer =null;
        service.waitingDialog.dismiss();
        service.showSessionExpiredPopup();
    }
}
