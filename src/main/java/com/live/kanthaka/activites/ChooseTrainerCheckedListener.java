/*
 * Serves as a CompoundButton check-change listener for ChooseTrainerActivity; onCheckedChanged
 * receives the button and its new checked state.
 */
package com.live.kanthaka.activites;

import android.widget.CompoundButton;

class ChooseTrainerCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ChooseTrainerActivity activity;

  ChooseTrainerCheckedListener(ChooseTrainerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
  }
}
