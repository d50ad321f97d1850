/*
 * Routes clicks on the Read All view of TrainerNotificationFragment to Submit, which opens the
 * READ confirmation dialog.
 */
package com.live.kanthaka.fragment.Notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReadAllClickListener extends DebouncingOnClickListener {
    final TrainerNotificationFragment fragment;
    final TrainerNotificationFragment_ViewBinding binding;

    ReadAllClickListener(TrainerNotificationFragment_ViewBinding binding, TrainerNotificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        // Submit matches R.id.ReadAllTxt against the passed view's id to choose the dialog.
        fragment.Submit(view);
    }
}
