/*
 * Dismisses the delete confirmation dialog when its No button is pressed, so no slot is selected
 * and no request is made.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final SwipeDeleteHandler handler;

  CancelDialogListener(SwipeDeleteHandler swipeDeleteHandler) {
    handler = swipeDeleteHandler;
  }

  @Override
  public void onClick(final DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
