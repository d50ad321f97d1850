package com.live.kanthaka.activites.Signup;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetail;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

/**
 * Button of the congratulation popup shown after sign-up. It closes the popup and starts the join
 * flow of the chosen user type: client ("1") or trainer personal details.
 */
class DialogContinueListener implements View.OnClickListener {
    final SighUpActivity activity;
    final Dialog dialog;

    DialogContinueListener(SighUpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent;
        if (SharedPrefs.getString2(AppConstants.userTypeKey, activity).equals("1")) {
            intent = new Intent(activity, ClientPersonalDetail.class);
        } else {
            intent = new Intent(activity, TrainerPersonalDetail.class);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        activity.finish();
    }
}
