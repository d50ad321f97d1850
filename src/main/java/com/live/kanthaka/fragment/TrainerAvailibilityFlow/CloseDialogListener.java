/*
 * Closes the dialog it is set on, whichever button was pressed, and does nothing else with the
 * fragment.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
  final CalenderFragment fragment;

  CloseDialogListener(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
