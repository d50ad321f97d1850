/*
 * Reacts to a swipe-delete on a row by showing a Yes/No dialog. Yes hands the row position to
 * DeleteConfirmListener, and No only dismisses.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.app.AlertDialog;

import com.live.kanthaka.R;
import com.live.kanthaka.util.SwipeActionHandler;

class SwipeDeleteHandler extends SwipeActionHandler {
  final CalenderFragment fragment;

  SwipeDeleteHandler(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }

  @Override
  public void onDelete(final int position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
    // Not cancelable, so the back key or an outside tap cannot close it; one of the two buttons
    // must be chosen.
    builder.setCancelable(false);
    builder.setMessage(fragment.context.getResources().getString(R.string.delete_alert));
    builder.setPositiveButton("Yes", new DeleteConfirmListener(this, position));
    builder.setNegativeButton("No", new CancelDialogListener(this));
    builder.create().show();
  }
}
