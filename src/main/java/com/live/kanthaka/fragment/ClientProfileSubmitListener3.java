/*
 * Debounced click handler that hands the clicked view as-is to ClientProfileFragment.submit; the
 * Butter Knife base class lets a click through only after the previous click has been dispatched.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientProfileSubmitListener3
extends DebouncingOnClickListener {
    final ClientProfileFragment fragment;
    final ClientProfileFragment_ViewBinding binding;

    ClientProfileSubmitListener3(ClientProfileFragment_ViewBinding clientProfileFragment_ViewBinding, ClientProfileFragment clientProfileFragment) {
        this.binding = clientProfileFragment_ViewBinding;
        this.fragment = clientProfileFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
