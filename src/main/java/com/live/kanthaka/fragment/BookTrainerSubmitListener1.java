/*
 * Debounced click handler that passes the clicked view, unchanged, to BookTrainerFragment.submit;
 * the Butter Knife base class drops repeat clicks that arrive before the previous one is handled.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookTrainerSubmitListener1
extends DebouncingOnClickListener {
    final BookTrainerFragment fragment;
    final BookTrainerFragment_ViewBinding binding;

    BookTrainerSubmitListener1(BookTrainerFragment_ViewBinding bookTrainerFragment_ViewBinding, BookTrainerFragment bookTrainerFragment) {
        this.binding = bookTrainerFragment_ViewBinding;
        this.fragment = bookTrainerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
