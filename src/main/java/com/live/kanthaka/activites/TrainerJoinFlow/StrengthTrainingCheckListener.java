/*
 * Keeps the strength-training choice in the personal detail screen's selectedTypes in step with a
 * check box: checking adds the localized label, and unchecking removes that same string.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.widget.CompoundButton;

import com.live.kanthaka.R;

class StrengthTrainingCheckListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerPersonalDetail detail;

  StrengthTrainingCheckListener(TrainerPersonalDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
    if(p1){
      detail.selectedTypes.add(detail.context.getString(R.string.strength_training));
    }else{
      detail.selectedTypes.remove(detail.context.getString(R.string.strength_training));
    }
  }
}
