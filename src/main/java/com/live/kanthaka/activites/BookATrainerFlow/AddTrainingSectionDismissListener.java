/*
 * Dismisses the activity's location dialog when the bound view is clicked; the dialog is read from
 * the activity's field at click time, so that field must be set by then.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

class AddTrainingSectionDismissListener implements View.OnClickListener {
  final AddTraningSectionActivity activity;

  AddTrainingSectionDismissListener(AddTraningSectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.locationDialog.dismiss();
  }
}
