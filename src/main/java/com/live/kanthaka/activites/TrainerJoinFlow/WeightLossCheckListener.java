/*
 * Keeps the weight-loss choice in the personal detail screen's selectedTypes in step with a check
 * box, adding the localized label when checked and removing it when unchecked.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.widget.CompoundButton;

import com.live.kanthaka.R;

class WeightLossCheckListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerPersonalDetail detail;

  WeightLossCheckListener(TrainerPersonalDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
    if(p1){
      detail.selectedTypes.add(detail.context.getString(R.string.weight_loss));
    }else{
      detail.selectedTypes.remove(detail.context.getString(R.string.weight_loss));
    }
  }
}
