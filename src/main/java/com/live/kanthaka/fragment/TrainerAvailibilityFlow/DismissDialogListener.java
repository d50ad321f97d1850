/*
 * Dismisses the dialog it is set on, whatever the button index, and has no further effect on the
 * fragment.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final CalenderFragment fragment;

  DismissDialogListener(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }

  @Override
  public void onClick(final DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
