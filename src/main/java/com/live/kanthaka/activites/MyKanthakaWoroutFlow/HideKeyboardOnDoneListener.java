/*
 * Handles the keyboard's Done action on AddWorkoutSummary's report field by hiding the soft
 * keyboard; it does not submit the report.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {

    final AddWorkoutSummary summary;

    HideKeyboardOnDoneListener(AddWorkoutSummary summary) {
        this.summary = summary;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) this.summary.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Returning true marks the Done action as consumed; any other action returns false, so
            // the field's default handling still runs.
            return true;
        }
        return false;
    }
}
