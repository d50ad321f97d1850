/*
 * Butter Knife click binding for AddTrainingLocationActivity. Every click that gets past the
 * debouncing base class is passed to the activity's submit method along with the clicked view. The
 * binding reference is stored but never read.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final AddTrainingLocationActivity_ViewBinding binding;
    final AddTrainingLocationActivity activity;

    SubmitClickListener(AddTrainingLocationActivity_ViewBinding addTrainingLocationActivity_ViewBinding, AddTrainingLocationActivity addTrainingLocationActivity) {
        this.binding = addTrainingLocationActivity_ViewBinding;
        this.activity = addTrainingLocationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.submit(view);
    }
}
