/*
 * Handles bottom-navigation taps on the client home screen. Each known item sets the toolbar
 * title, shows the edit-profile and settings layouts only for the profile tab, and loads a new
 * fragment into the client frame. The two layouts are static fields on ClinetHomeActivity, so they
 * must be set before any tab is selected. The book-trainer tab also asks the activity for the call
 * status before anything else changes.
 */
package com.live.kanthaka.activites;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.kanthaka.R;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.fragment.Chat.ClientChatFragment;
import com.live.kanthaka.fragment.ClientCalenderFlow.ClientCalenderFragment;
import com.live.kanthaka.fragment.ClientProfileFragment;
import com.live.kanthaka.fragment.Notification.ClinetNotificationFragment;
import com.live.kanthaka.util.FragmentUtils;

class ClientHomeNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final ClinetHomeActivity activity;

    ClientHomeNavListener(ClinetHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {

        // This stays null only on the default path, and that path returns before any fragment is
        // loaded.
        Fragment fragment = null;

        switch (item.getItemId()) {
            case R.id.client_calenderID:
                activity.titleText.setText(activity.getResources().getString(R.string.calender_title_txt));
                ClinetHomeActivity.editProfileLayout.setVisibility(View.GONE);
                ClinetHomeActivity.settingLayout.setVisibility(View.GONE);
                fragment = new ClientCalenderFragment();
                break;
            case R.id.client_chatID:
                ClinetHomeActivity.editProfileLayout.setVisibility(View.GONE);
                ClinetHomeActivity.settingLayout.setVisibility(View.GONE);
                activity.titleText.setText(activity.getResources().getString(R.string.chat_title_txt));
                fragment = new ClientChatFragment();
                break;
            case R.id.client_notificationID:
                ClinetHomeActivity.editProfileLayout.setVisibility(View.GONE);
                ClinetHomeActivity.settingLayout.setVisibility(View.GONE);
                activity.titleText.setText(activity.getResources().getString(R.string.notification_title_txt));
                fragment = new ClinetNotificationFragment();
                break;
            case R.id.client_profileID:
                // Profile is the only tab that shows these two layouts; every other case hides
                // them, so they disappear when the user leaves this tab.
                ClinetHomeActivity.editProfileLayout.setVisibility(View.VISIBLE);
                ClinetHomeActivity.settingLayout.setVisibility(View.VISIBLE);
                activity.titleText.setText(activity.getResources().getString(R.string.profile_txt));
                fragment = new ClientProfileFragment();
                break;
            case R.id.navbookTrainer:
                // Runs on every selection of this tab, before the title and fragment change.
                activity.requestCallStatus();
                activity.titleText.setText(activity.getResources().getString(R.string.book_a_trainer_txt));
                ClinetHomeActivity.editProfileLayout.setVisibility(View.GONE);
                ClinetHomeActivity.settingLayout.setVisibility(View.GONE);
                fragment = new BookTrainerFragment();
                break;
            default:
                // Returning false tells the navigation view not to mark an unknown item as
                // selected, and the current fragment stays in place.
                return false;
        }

        // A new fragment instance is created on every tap, including a tap on the tab already
        // shown.
        FragmentUtils.loadFragment(activity.getSupportFragmentManager(), fragment,
                R.id.client_fragment_Frame);
        return true;
    }
}
