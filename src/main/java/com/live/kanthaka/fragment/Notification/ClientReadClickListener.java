/*
 * Forwards a click on ClinetNotificationFragment's read control to its Submit method, passing the
 * clicked view along.
 */
package com.live.kanthaka.fragment.Notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientReadClickListener extends DebouncingOnClickListener {
    final ClinetNotificationFragment fragment;
    final ClinetNotificationFragment_ViewBinding binding;

    ClientReadClickListener(ClinetNotificationFragment_ViewBinding binding, ClinetNotificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    /**
     * DebouncingOnClickListener calls doClick in place of onClick, after filtering out rapid
     * repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.fragment.Submit(view);
    }
}
