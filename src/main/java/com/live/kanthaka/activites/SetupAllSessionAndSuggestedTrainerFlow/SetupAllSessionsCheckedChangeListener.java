/*
 * Mirrors a compound button's checked state into SetupAllSessionsActivity.favoriteSelected on
 * every change; no reload or other action is started from here.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.widget.CompoundButton;

class SetupAllSessionsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final SetupAllSessionsActivity activity;

  SetupAllSessionsCheckedChangeListener(SetupAllSessionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.favoriteSelected = isChecked;
  }
}
