/*
 * Dialog button handler that dismisses the dialog and finishes ClientEditProfileActivity. It then
 * sets the slide-out animation right after finish so that it applies to this exit.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.content.DialogInterface;

import com.live.kanthaka.R;

class ProfileExitDialogListener implements DialogInterface.OnClickListener {
  final ClientEditProfileActivity activity;

  ProfileExitDialogListener(ClientEditProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    activity.finish();
    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
