/*
 * Forwards a click on MyKanthakaWorkout's prevous_lay_active view to its submit method. submit
 * acts only on the backBtn and edit_lay ids, so a click from this view matches neither branch.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyKanthakaWorkoutPrevListener extends DebouncingOnClickListener {

    final MyKanthakaWorkout workout;
    final MyKanthakaWorkout_ViewBinding binding;

    MyKanthakaWorkoutPrevListener(MyKanthakaWorkout_ViewBinding myKanthakaWorkout_ViewBinding, MyKanthakaWorkout myKanthakaWorkout) {
        this.binding = myKanthakaWorkout_ViewBinding;
        this.workout = myKanthakaWorkout;
    }

    @Override
    public void doClick(View view) {
        this.workout.submit(view);
    }
}
