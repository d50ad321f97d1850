/*
 * Click listener that forwards each click it accepts to TrainerSessionDetailActivity.submit, which
 * must tell the clicked views apart by id. ButterKnife's debouncing base filters out rapid repeat
 * clicks before doClick runs.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerSessionClickListener extends DebouncingOnClickListener {

    final TrainerSessionDetailActivity_ViewBinding binding;
    final TrainerSessionDetailActivity activity;

    TrainerSessionClickListener(TrainerSessionDetailActivity_ViewBinding target,
                                TrainerSessionDetailActivity value) {

        binding = target;
        activity = value;
    }


    @Override
    public void doClick(View view) {

        activity.submit(view);
    }
}
