/*
 * Debounced click handler that passes the clicked view, unchanged, to
 * ClientProfileFragment.submit; the Butter Knife base class drops repeat clicks that arrive before
 * the previous one has been handled.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientProfileSubmitListener2
extends DebouncingOnClickListener {
    final ClientProfileFragment fragment;
    final ClientProfileFragment_ViewBinding binding;

    ClientProfileSubmitListener2(ClientProfileFragment_ViewBinding clientProfileFragment_ViewBinding, ClientProfileFragment clientProfileFragment) {
        this.binding = clientProfileFragment_ViewBinding;
        this.fragment = clientProfileFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
