/*
 * Click handler for the keywords dialog. It closes the dialog and opens TrainerPersonalDetail with
 * the extra "TEditProfile" set to "Home". It then finishes the login activity so that back does
 * not return to it.
 */
package com.live.kanthaka.activites.Login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetail;

class KeywordDialogListener implements View.OnClickListener {
  final LoginActivity activity;
  final Dialog dialog;

  KeywordDialogListener(LoginActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    Intent intent = new Intent(activity, TrainerPersonalDetail.class);
    intent.putExtra("TEditProfile", "Home");
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    activity.finish();
  }
}
