/*
 * Closes the activity's virtualLocationDialog on a click; the field is read at click time, so the
 * dialog must exist by then.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

class AddTrainingSectionVirtualLocationDismissListener implements View.OnClickListener {
  final AddTraningSectionActivity activity;

  AddTrainingSectionVirtualLocationDismissListener(AddTraningSectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.virtualLocationDialog.dismiss();
  }
}
