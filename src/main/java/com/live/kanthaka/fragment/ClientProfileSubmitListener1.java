/*
 * Debounced click handler that forwards the clicked view unchanged to
 * ClientProfileFragment.submit; the Butter Knife base class ignores further clicks that come
 * before the current one has been dispatched.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientProfileSubmitListener1
extends DebouncingOnClickListener {
    final ClientProfileFragment fragment;
    final ClientProfileFragment_ViewBinding binding;

    ClientProfileSubmitListener1(ClientProfileFragment_ViewBinding clientProfileFragment_ViewBinding, ClientProfileFragment clientProfileFragment) {
        this.binding = clientProfileFragment_ViewBinding;
        this.fragment = clientProfileFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
