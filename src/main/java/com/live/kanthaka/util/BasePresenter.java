/*
 * Activity base that builds two loading indicators from the given context, a plain ProgressDialog
 * and a KProgressHUD spinner, and shows or hides them on request. The show methods do nothing once
 * the activity is finishing. onPause and onStop dismiss both, so neither stays over a paused
 * screen. showLoading and hideLoading drive only the HUD.
 */
package com.live.kanthaka.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.live.kanthaka.R;

public class BasePresenter extends AppCompatActivity {
    ProgressDialog progressDialog;
    KProgressHUD progressHud;

    @SuppressLint("ResourceType")
    public BasePresenter(Context context) {
        progressDialog = new ProgressDialog(context);
        // The dialog ignores Back, while the HUD set up below can be cancelled.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait_txt));
        progressHud = new KProgressHUD(context);
        progressHud.setWindowColor(context.getResources().getColor(R.color.text_black_disabled));
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(true);
        progressHud.setAnimationSpeed(2);
        // Without auto dismiss, the HUD stays up until dismissHud, hideLoading, onPause or onStop
        // closes it.
        progressHud.setAutoDismiss(false);
        progressHud.setDimAmount(0.5f);
        progressHud.setSize(60, 60);
    }

    public void dismissHud() {
        progressHud.dismiss();

    }

    public void hideProgress() {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (!isFinishing()) {
            progressDialog.show();
        }
    }
    public void showHud() {
        if (!isFinishing()) {
            progressHud.show();
        }
    }

    public void showLoading() {
        showHud();
    }

    public void hideLoading() {
        dismissHud();
    }

    @Override
    protected void onPause() {
        super.onPause();
        progressHud.dismiss();
        progressDialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        progressHud.dismiss();
        progressDialog.dismiss();
    }
}
