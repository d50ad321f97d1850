/*
 * Handles a dialog button that closes the dialog and then either leaves the screen or moves the
 * activity on to its next session. Moving on counts the current session as done and updates the
 * title and progress text. It also returns every trainer filter, goal tag and highlighted layout
 * to its starting state before it reloads the calendar and the first page of trainers. The handler
 * writes the activity's fields directly, so those fields must keep their names and types.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.app.Dialog;
import android.view.View;

import com.live.kanthaka.R;

import java.util.ArrayList;

class ResetClickListener implements View.OnClickListener {
    final SetupAllSessionsActivity activity;


    final Dialog dialog;

    ResetClickListener(SetupAllSessionsActivity activity,  Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        if (activity.planType != null) {
            // An earned-sessions plan, matched ignoring case, exits here without counting a
            // session.
            if (activity.planType.equalsIgnoreCase("Earned Sessions")) {
                activity.onBackPressed();
                return;
            }
        }
        activity.bookedSessions++;
        // Example: with sessionCount 3 and bookedSessions 1, the count becomes 2, so the title
        // shows session 3 and the text reads 2 out of 3; a further click makes it 3 and exits.
        if (activity.bookedSessions == activity.sessionCount){
            activity.onBackPressed();
            return;
        }
        activity.setSessionTitle(activity.bookedSessions+1);
        activity.setup_complete_sessionTxt.setText("(" + activity.bookedSessions + " out of " + activity.sessionCount + " session are scheduled/completed)");
        activity.trainers = new ArrayList<>();
        activity.setupTnameTxt.setText("");
        activity.trainerNameEdt.getText().clear();

        activity.maleLayout.setBackground(activity.context.getDrawable(R.drawable.slot_available_bg));
        activity.feMaleLayout.setBackground(activity. context.getDrawable(R.drawable.slot_available_bg));
        // Only bothLay gets the filled background, in step with genderFilter going back to 0
        // below.
        activity.bothLay.setBackground(activity.  context.getDrawable(R.drawable.slot_available_fill_bg));
        activity.wLossLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.rInjuryLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.gainMLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.sTrainLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.leanMLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.weightTrainLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.activeALay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.kidsLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));
        activity.yogaLay.setBackground(activity.   context.getDrawable(R.drawable.slot_available_bg));

        activity.genderFilter = 0;
        activity.trainerFilter = "";
        activity.goalTags = new ArrayList<>();
        // reset
        activity.pageNumber = 1;
        // Paging goes back to page 1, with no next page marked as loaded, before loadTrainers
        // runs.
        activity.nextPageLoaded = false;
        activity.setupCalendar();
        activity.loadTrainers();
    }
}
