/*
 * On the keyboard's search action, hides the soft keyboard and resets the trainer search in
 * SetupAllSessionsActivity.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SetupAllSessionsEditorActionListener implements TextView.OnEditorActionListener {
  final SetupAllSessionsActivity activity;

  SetupAllSessionsEditorActionListener(SetupAllSessionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId==EditorInfo.IME_ACTION_SEARCH){
      InputMethodManager imm=(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // The keyboard is hidden by the window token of the view that raised the action.
      imm.hideSoftInputFromWindow(view.getWindowToken(),0);
      activity.resetTrainerSearch();
      // Returning true marks the action as handled; any other action returns false, so the
      // editor's default handling still applies.
      return true;
    }
    return false;
  }
}
