/*
 * When Done is pressed in a ClientEditProfileActivity text field, shows the activity's save layout
 * and hides the soft keyboard using that field's window token.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class ProfileDobEditorActionListener implements TextView.OnEditorActionListener {
  final ClientEditProfileActivity activity;

  ProfileDobEditorActionListener(ClientEditProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int pos, KeyEvent keyEvent) {
    // Only the Done action is consumed, by returning true; any other action returns false, so the
    // view's default handling still runs.
    if (pos == EditorInfo.IME_ACTION_DONE) {
      activity.edit_profile_save_lay.setVisibility(View.VISIBLE);
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
      return true;
    }
    return false;
  }
}
