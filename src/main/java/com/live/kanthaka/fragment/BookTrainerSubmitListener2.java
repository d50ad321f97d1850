/*
 * Debounced click handler that forwards the clicked view unchanged to BookTrainerFragment.submit;
 * the Butter Knife base class ignores clicks that come before the current one has been dispatched.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookTrainerSubmitListener2
extends DebouncingOnClickListener {
    final BookTrainerFragment fragment;
    final BookTrainerFragment_ViewBinding binding;

    BookTrainerSubmitListener2(BookTrainerFragment_ViewBinding bookTrainerFragment_ViewBinding, BookTrainerFragment bookTrainerFragment) {
        this.binding = bookTrainerFragment_ViewBinding;
        this.fragment = bookTrainerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
