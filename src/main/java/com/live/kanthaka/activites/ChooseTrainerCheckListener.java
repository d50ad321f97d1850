/*
 * Check-change listener built with a ChooseTrainerActivity; its callback body is empty, so
 * toggling the button triggers nothing here.
 */
package com.live.kanthaka.activites;

import android.widget.CompoundButton;

class ChooseTrainerCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ChooseTrainerActivity chooseTrainerActivity;

    ChooseTrainerCheckListener(ChooseTrainerActivity target) {

        chooseTrainerActivity = target;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
