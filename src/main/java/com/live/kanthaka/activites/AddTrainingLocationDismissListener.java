/*
 * Click handler that closes the dialog given to it at construction, so any view it is attached to
 * dismisses that same dialog.
 */
package com.live.kanthaka.activites;

import android.app.Dialog;
import android.view.View;

class AddTrainingLocationDismissListener implements View.OnClickListener {
  final AddTrainingLocationActivity activity;

  final Dialog dialog;

  AddTrainingLocationDismissListener(AddTrainingLocationActivity activity, Dialog dialog) {
    this.activity=activity;
    this.dialog=dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
