/*
 * Click listener that forwards each accepted click, with the clicked view, to
 * WebPageActivity.submit. ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks
 * before doClick runs.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebPageSubmitClickListener extends DebouncingOnClickListener {
    final WebPageActivity_ViewBinding bindingOwner;
    final WebPageActivity activity;

    WebPageSubmitClickListener(WebPageActivity_ViewBinding bindingOwner, WebPageActivity activity) {
        this.bindingOwner = bindingOwner;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
