/*
 * Seek bar handler for the radius setting. While the bar is dragged it updates the label and the
 * activity's radiusMiles; when the drag ends it removes the current marker and redraws the stored
 * location, so the map is redrawn once per drag.
 */
package com.live.kanthaka.activites;

import android.widget.SeekBar;

class AddTrainingLocationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final AddTrainingLocationActivity activity;

  AddTrainingLocationSeekBarListener(AddTrainingLocationActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    activity.onRadiusTxt.setText("Radius: "+progress+" Miles");
    // A progress of 0 still shows on the label but leaves radiusMiles at its last positive value,
    // e.g. dragging from 5 down to 0 keeps 5.
    if (progress > 0) {
      activity.radiusMiles = progress;
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if (activity.marker != null) {
      activity.marker.remove();
    }

    activity.showLocationOnMap(activity.location);
  }
}
