/*
 * Dialog button handler that dismisses the dialog first and then calls
 * ClientEditProfileActivity.saveProfile.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.content.DialogInterface;

class ProfileUpdateDialogListener implements DialogInterface.OnClickListener {
  final ClientEditProfileActivity activity;

  ProfileUpdateDialogListener(ClientEditProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    activity.saveProfile();
  }
}
