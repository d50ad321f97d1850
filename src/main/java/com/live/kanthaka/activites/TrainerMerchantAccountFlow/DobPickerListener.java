/*
 * Writes the picked date's text description into the activity's DOB field, which validateInputs
 * requires non-empty and both requests send unchanged.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

class DobPickerListener implements com.bruce.pickerview.popwindow.DatePickerPopWin.OnDatePickedListener {
    final AddBankDetailActivity activity;

    DobPickerListener(AddBankDetailActivity addBankDetailActivity) {
        this.activity = addBankDetailActivity;
    }

    @Override
    public void onDatePickCompleted(int y, int m, int d, String dateDesc) {

            activity.DOBTxt.setText(dateDesc);


    }
}
