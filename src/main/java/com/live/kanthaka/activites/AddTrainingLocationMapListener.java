/*
 * Map click handler that ignores the tapped coordinates and runs the activity's back-press
 * handling, so any tap on the map acts like pressing back.
 */
package com.live.kanthaka.activites;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class AddTrainingLocationMapListener implements GoogleMap.OnMapClickListener {
  final AddTrainingLocationActivity activity;

  AddTrainingLocationMapListener(AddTrainingLocationActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onMapClick(LatLng latLng) {
    activity.onBackPressed();
  }
}
