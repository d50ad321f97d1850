/*
 * Hides the soft keyboard when the text field reports the IME done action
 * (EditorInfo.IME_ACTION_DONE, value 6) and consumes that event. Every other action id returns
 * false, so the framework's default handling still runs.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class ClientChatEditorActionListener implements TextView.OnEditorActionListener {
  final ClientGetChatActivity activity;

  ClientChatEditorActionListener(ClientGetChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // hide the keyboard on the "done" action
    if (actionId == 6) {
      // The activity supplies the system service, and the view's window token tells the manager
      // which window's keyboard to close.
      InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      return true;
    }
    return false;
  }
}
