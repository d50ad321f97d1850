/*
 * Closes a dialog from BookSummaryActivity and continues the booking flow. When the activity's
 * plan type equals "Package" in any case, the stored login profile is marked as having an active
 * challenge and the user moves to SetupAllSessionsActivity, which receives the address, location,
 * session count, training and session type, duration and booking id. Otherwise, including a null
 * plan type, the user returns to ClinetHomeActivity. The activity's fields are read only when the
 * click arrives.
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

class BookSummaryNavigateListener implements View.OnClickListener {
  final BookSummaryActivity activity;

  /**
   * Cancelled first on each click, before the activity is finished.
   */
  final Dialog dialog;

  BookSummaryNavigateListener(BookSummaryActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.cancel();
    // The activity is finished before the new screen starts. It stays usable for startActivity and
    // overridePendingTransition until the framework destroys it.
    activity.finish();

    if (activity.planType != null && activity.planType.equalsIgnoreCase("Package")) {
      Intent goalIntent = new Intent(activity.context, SetupAllSessionsActivity.class);
      com.google.gson.Gson gsonF = new com.google.gson.Gson();
      // The profile round-trips through Gson under loginDataKey so the active-challenge flag
      // persists. A null parse result leaves the stored JSON untouched.
      UserProfile loginResponse = gsonF.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, activity.context), UserProfile.class);
      if (loginResponse != null && !loginResponse.equals("")) {
        loginResponse.setIsUserHasAnyActiveChallenge(true);

        String obj = gsonF.toJson(loginResponse);
        SharedPrefs.saveString(AppConstants.loginDataKey, obj, activity.context);

      }
      goalIntent.putExtra("Address", activity.address);
      goalIntent.putExtra("BookingId", activity.bookingId);
      // The client id comes from the stored user role id, not from the activity's fields.
      goalIntent.putExtra("ClientUserId", AppUtils.getUserRoleId(activity.context));
      goalIntent.putExtra("Latitude", activity.latitude);
      goalIntent.putExtra("Longitude", activity.longitude);
      goalIntent.putExtra("SessionCounts", activity.sessionCount);
      goalIntent.putExtra("BookedSession", 1);
      goalIntent.putExtra("offer_value", 0);
      goalIntent.putExtra("offer_code", "");
      goalIntent.putExtra("plan_type", activity.planType);
      goalIntent.putExtra("training_type", activity.trainingType);
      goalIntent.putExtra("session_duration", activity.durationMinutes);
      // The "yes"/"no" strings record which entry path opened the setup screen.
      goalIntent.putExtra("isFromBookingSummary", "yes");
      goalIntent.putExtra("isFromBookArainer", "no");
      goalIntent.putExtra("title_txt", activity.context.getResources().getString(R.string.setup_all_sessions));
      goalIntent.putExtra("session_type", activity.sessionType);
      // This call throws if sessionType is null. For "Virtual" in any case, the stored time zone
      // is passed as text, and a null pref becomes "null".
      if (activity.sessionType.equalsIgnoreCase("Virtual")) {
        goalIntent.putExtra("SessionTimeZone", "" + SharedPrefs.getString2(AppConstants.timeZoneKey, activity.context));
      }


      activity.startActivity(goalIntent);
      activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    } else {
      Intent intent = new Intent(activity.getApplicationContext(), ClinetHomeActivity.class);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      activity.finish();
    }
  }
}
