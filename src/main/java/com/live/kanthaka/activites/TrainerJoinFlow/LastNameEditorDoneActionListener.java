/*
 * Keyboard action handler for the last name field of the edit profile screen: pressing Done shows
 * the save layout and hides the soft keyboard for the field's window.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class LastNameEditorDoneActionListener implements TextView.OnEditorActionListener {
  final TrainerEditProfileActicity activity;

  LastNameEditorDoneActionListener(TrainerEditProfileActicity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    // Other action codes are not handled, so the editor keeps its default behaviour for them.
    if(p1==EditorInfo.IME_ACTION_DONE){
      // Hide your keyboard here!!!!!!
      activity.edit_profile_save_lay.setVisibility(View.VISIBLE);
      InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(p0.getWindowToken(), 0);
      // Consuming Done with true stops the editor from also running its default Done handling,
      // such as moving focus or closing the keyboard itself.
      return true;
    }
    return false;
  }
}
