/*
 * Keeps the trainer's selectedTypes in step with the yoga checkbox by adding or removing the
 * localized yoga label.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.widget.CompoundButton;

import com.live.kanthaka.R;

class YogaCheckListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerPersonalDetail personalDetail;

  YogaCheckListener(TrainerPersonalDetail personalDetail) {
    this.personalDetail = personalDetail;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Both branches read the same string resource, so the entry removed matches the one added
    // while the locale is unchanged.
    if (isChecked){
      personalDetail.selectedTypes.add(personalDetail.context.getString(R.string.yoga_small_text));
    } else
      personalDetail.selectedTypes.remove(personalDetail.context.getString(R.string.yoga_small_text));
  }
}
