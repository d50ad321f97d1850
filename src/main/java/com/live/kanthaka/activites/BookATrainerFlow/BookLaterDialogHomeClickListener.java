/*
 * Handles the home action in a dialog shown over BookLaterSummaryActivity. It closes the dialog,
 * marks the stored login profile as having an active challenge, and opens ClinetHomeActivity with
 * a slide animation. The profile is kept as JSON under AppConstants.loginDataKey in SharedPrefs
 * and is read, changed and written back through Gson.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

class BookLaterDialogHomeClickListener implements View.OnClickListener {
  final BookLaterSummaryActivity activity;

  final Dialog dialog;

  BookLaterDialogHomeClickListener(BookLaterSummaryActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The dialog is cancelled before the activity finishes so it is not left attached to a closing
    // window.
    this.dialog.cancel();
    this.activity.finish();
    Gson gson = new Gson();
    String loginData = SharedPrefs.getString2(AppConstants.loginDataKey, this.activity.context);
    // Gson returns null for a null or empty string, so with no saved login the profile update is
    // skipped and navigation still happens.
    UserProfile loginUser = gson.fromJson(loginData, UserProfile.class);
    if (loginUser != null && !loginUser.equals("")) {
      loginUser.setIsUserHasAnyActiveChallenge(true);
      String jSonData = gson.toJson(loginUser);
      SharedPrefs.saveString(AppConstants.loginDataKey, jSonData, this.activity.context);
    }

    Intent intent = new Intent(this.activity.getApplicationContext(), ClinetHomeActivity.class);
    this.activity.startActivity(intent);
    // Must follow startActivity so the slide-in and slide-out animations apply to this transition.
    this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    this.activity.finish();
  }
}
