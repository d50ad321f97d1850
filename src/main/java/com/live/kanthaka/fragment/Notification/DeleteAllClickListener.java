/*
 * Routes clicks on the Delete All view of TrainerNotificationFragment to Submit, which opens the
 * DELETE confirmation dialog.
 */
package com.live.kanthaka.fragment.Notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAllClickListener extends DebouncingOnClickListener {
    final TrainerNotificationFragment fragment;
    final TrainerNotificationFragment_ViewBinding binding;

    DeleteAllClickListener(TrainerNotificationFragment_ViewBinding binding, TrainerNotificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        // Submit picks the dialog from view.getId(), so the clicked view must be passed through
        // unchanged.
        fragment.Submit(view);
    }
}
