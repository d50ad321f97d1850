/*
 * Bottom-navigation handler for the trainer home screen that swaps the fragment in fragment_Frame
 * for each of four tabs. Every handled tab returns true, so the item shows as selected, and
 * unknown ids return false. The profile, chat and notification tabs also store isAddAvailability
 * as "false" before switching.
 */
package com.live.kanthaka.activites;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.PendingReportActivity;
import com.live.kanthaka.fragment.Chat.TrainerChatFragment;
import com.live.kanthaka.fragment.Notification.TrainerNotificationFragment;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.CalenderFragment;
import com.live.kanthaka.fragment.TrainerProfileFragment;
import com.live.kanthaka.util.FragmentUtils;
import com.live.kanthaka.util.SharedPrefs;

class TrainerHomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  final TrainerHomeActivity activity;

  TrainerHomeNavigationListener(TrainerHomeActivity activity) {
    this.activity=activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    Fragment fragment = null;

    switch (item.getItemId()) {
      case R .id.calenderID:

        // While any report is pending, the calendar tab opens PendingReportActivity instead of the
        // calendar. For example, a count of 2 redirects, while 0 or below refreshes the workout
        // summary and shows CalenderFragment. The tab still reports itself as selected in both
        // cases.
        if(activity.pendingReportCount <= 0) {
          activity.requestWorkoutSummary();
          fragment = new CalenderFragment();
          FragmentUtils.replaceFragment(activity.getSupportFragmentManager(), fragment, R.id.fragment_Frame);
        }else{
          Intent intent = new Intent(activity.hostContext,PendingReportActivity.class);
          activity.startActivity(intent);
          activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        return true;
      case R .id.profileID:

        // The calendar tab leaves this flag untouched.
        SharedPrefs.saveString("isAddAvailability", "false", activity.hostContext);
        fragment = new TrainerProfileFragment();
        FragmentUtils.replaceFragment(activity.getSupportFragmentManager(), fragment, R.id.fragment_Frame);
        return true;
      case R .id.trainer_chatID:

        SharedPrefs.saveString("isAddAvailability", "false", activity.hostContext);
        fragment = new TrainerChatFragment();
        FragmentUtils.replaceFragment(activity.getSupportFragmentManager(), fragment, R.id.fragment_Frame);
        return true;
      case R .id.trainer_notificationID:

        SharedPrefs.saveString("isAddAvailability", "false", activity.hostContext);
        fragment = new TrainerNotificationFragment();
        FragmentUtils.replaceFragment(activity.getSupportFragmentManager(), fragment, R.id.fragment_Frame);
        return true;
    }
    return false;
  }
}
