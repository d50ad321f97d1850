/*
 * Handles a click on a dialog shown by BookSummaryActivity by cancelling the dialog, finishing the
 * activity and choosing the next screen from the activity's plan type. A "Package" plan, matched
 * case-insensitively, sets the active-challenge flag in the stored login profile and opens
 * SetupAllSessionsActivity with the booking details read from the activity's fields. Any other
 * plan type, including null, goes to ClinetHomeActivity. Every extra is read at click time, so the
 * activity's fields must already be filled.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.SharedPrefs;

class BookSummaryDialogListener implements View.OnClickListener {
  final Dialog dialog;

  /**
   * Supplies the booking fields copied into the next screen's extras, and is the activity that
   * gets finished.
   */
  final BookSummaryActivity activity;

  BookSummaryDialogListener(BookSummaryActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The dialog is cancelled and the activity finished before navigating. finish() only marks the
    // activity to close, so the startActivity and transition calls below still run on it.
    dialog.cancel();
    activity.finish();

    if (activity.planType != null && activity.planType.equalsIgnoreCase("Package")) {
      Intent goalIntent = new Intent(activity.context, SetupAllSessionsActivity.class);
      com.google.gson.Gson gsonF = new com.google.gson.Gson();
      // The profile is kept as Gson JSON under loginDataKey. It is parsed, flagged and written
      // back so later screens see the active challenge. When parsing yields null, the write is
      // skipped.
      UserProfile loginResponse = gsonF.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, activity.context), UserProfile.class);
      if (loginResponse != null && !loginResponse.equals("")) {
        loginResponse.setIsUserHasAnyActiveChallenge(true);

        String obj = gsonF.toJson(loginResponse);
        SharedPrefs.saveString(AppConstants.loginDataKey, obj, activity.context);

      }
      goalIntent.putExtra("Address", activity.address);
      goalIntent.putExtra("BookingId", activity.bookingId);
      goalIntent.putExtra("ClientUserId", AppUtils.getUserRoleId(activity.context));
      goalIntent.putExtra("Latitude", activity.latitude);
      goalIntent.putExtra("Longitude", activity.longitude);
      goalIntent.putExtra("SessionCounts", activity.sessionCount);
      // The setup screen starts with one session counted as booked and no discount: value 0 and an
      // empty code.
      goalIntent.putExtra("BookedSession", 1);
      goalIntent.putExtra("offer_value", 0);
      goalIntent.putExtra("offer_code", "");
      goalIntent.putExtra("plan_type", activity.planType);
      goalIntent.putExtra("training_type", activity.trainingType);
      goalIntent.putExtra("session_duration", activity.durationMinutes);
      goalIntent.putExtra("isFromBookingSummary", "yes");
      goalIntent.putExtra("isFromBookArainer", "no");
      goalIntent.putExtra("title_txt", activity.context.getResources().getString(R.string.setup_all_sessions));
      goalIntent.putExtra("session_type", activity.sessionType);
      // sessionType must not be null here. Only virtual sessions carry the stored time zone, and
      // the "" + concatenation turns a null pref into the text "null".
      if (activity.sessionType.equalsIgnoreCase("Virtual")) {
        goalIntent.putExtra("SessionTimeZone", "" + SharedPrefs.getString2(AppConstants.timeZoneKey, activity.context));
      }


      activity.startActivity(goalIntent);
      activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    } else {
      // Non-package plans return to the home screen with the same forward slide animation.
      Intent intent = new Intent(activity.getApplicationContext(), ClinetHomeActivity.class);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      activity.finish();
    }
  }
}
