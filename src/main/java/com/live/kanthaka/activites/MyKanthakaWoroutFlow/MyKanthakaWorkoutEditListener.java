/*
 * Forwards a click on MyKanthakaWorkout's edit layout to its submit method, which opens
 * AddWorkoutSummary for that view id. ButterKnife's DebouncingOnClickListener filters rapid repeat
 * clicks before doClick runs.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyKanthakaWorkoutEditListener extends DebouncingOnClickListener {

    final MyKanthakaWorkout workout;
    final MyKanthakaWorkout_ViewBinding binding;

    MyKanthakaWorkoutEditListener(MyKanthakaWorkout_ViewBinding myKanthakaWorkout_ViewBinding, MyKanthakaWorkout myKanthakaWorkout) {
        this.binding = myKanthakaWorkout_ViewBinding;
        this.workout = myKanthakaWorkout;
    }

    @Override
    public void doClick(View view) {
        this.workout.submit(view);
    }
}
