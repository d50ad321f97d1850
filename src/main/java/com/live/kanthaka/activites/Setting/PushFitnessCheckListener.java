/*
 * Copies the push fitness-report switch's new state into the activity's pushFitnessReport flag and
 * immediately sends every flag again through pushNotificationSettings, once per change.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class PushFitnessCheckListener      implements CompoundButton.OnCheckedChangeListener {
        final TrainerSettingActivity activity;

        PushFitnessCheckListener(TrainerSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

            activity.pushFitnessReport = isCheck;
            activity.pushNotificationSettings();
        }

}
