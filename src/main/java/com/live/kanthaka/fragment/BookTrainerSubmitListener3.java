/*
 * Debounced click handler that hands the clicked view as-is to BookTrainerFragment.submit; the
 * Butter Knife base class lets a click through only after the previous one has been dispatched.
 */
package com.live.kanthaka.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookTrainerSubmitListener3
extends DebouncingOnClickListener {
    final BookTrainerFragment fragment;
    final BookTrainerFragment_ViewBinding binding;

    BookTrainerSubmitListener3(BookTrainerFragment_ViewBinding bookTrainerFragment_ViewBinding, BookTrainerFragment bookTrainerFragment) {
        this.binding = bookTrainerFragment_ViewBinding;
        this.fragment = bookTrainerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.submit(view);
    }
}
