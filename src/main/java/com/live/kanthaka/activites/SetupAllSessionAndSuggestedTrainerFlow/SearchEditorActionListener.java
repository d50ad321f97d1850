/*
 * Turns the keyboard's search action on a text field into a fresh trainer query: it hides the soft
 * keyboard and then calls SuggestedTrainerActivity.resetAndReload.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final private SuggestedTrainerActivity activity;

    SearchEditorActionListener(SuggestedTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            activity.resetAndReload();
            // Returning true marks the action consumed; any other action id returns false, so the
            // platform's default editor handling still applies.
            return true;
        }
        return false;
    }
}
