package com.live.kanthaka.activites;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.e_2;

class AddTrainingLocationMapListener implements c_2.b_2 {
  final AddTrainingLocationActivity activity;

  AddTrainingLocationMapListener(AddTrainingLocationActivity activity) {
    this.activity=activity;
  }

  @Override
  public void a(e_2 latLng) {
    activity.onBackPressed();
  }
}
