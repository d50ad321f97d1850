/*
 * Closes the dialog it is set on, then calls the fragment's addQuickAvailability, so that call
 * starts only after the dialog is gone.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.content.DialogInterface;

class ReloadDialogListener implements DialogInterface.OnClickListener {
  final CalenderFragment fragment;

  ReloadDialogListener(CalenderFragment calenderFragment) {
    fragment = calenderFragment;

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    fragment.addQuickAvailability();
  }
}
