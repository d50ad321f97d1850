/*
 * Wires BookTrainerFragment's views after its layout is inflated: each required view is looked up
 * by id, cast to its field type and stored in the fragment's package-private fields. The three
 * tappable layouts get debouncing click listeners that forward the clicked view to submit, which
 * branches on its id. References to those three views are kept here so unbind can detach their
 * listeners later.
 */
package com.live.kanthaka.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class BookTrainerFragment_ViewBinding implements Unbinder {
    private BookTrainerFragment target;

    private View singleSessionView;
    private View monthlyPackageView;
    private View footerView;

    public BookTrainerFragment_ViewBinding(BookTrainerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and its message names the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.single_session_lay, "field 'single_session_lay' and method 'submit'");
        target.single_session_lay = Utils.castView(view, R.id.single_session_lay, "field 'single_session_lay'", RelativeLayout.class);
        singleSessionView = view;
        // The debouncing listener drops a repeat click that follows the first too closely, so a
        // double tap cannot start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthly_package_lay, "field 'monthly_package_lay' and method 'submit'");
        target.monthly_package_lay = Utils.castView(view, R.id.monthly_package_lay, "field 'monthly_package_lay'", RelativeLayout.class);
        monthlyPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.footerLayout, "field 'footerLayout' and method 'submit'");
        target.footerLayout = Utils.castView(view, R.id.footerLayout, "field 'footerLayout'", RelativeLayout.class);
        footerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        // viewLine has no click handler, so no reference to it is kept for unbinding.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        BookTrainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw the exception above instead of
        // running twice.
        this.target = null;

        target.single_session_lay = null;
        target.monthly_package_lay = null;
        target.footerLayout = null;
        target.viewLine = null;

        singleSessionView.setOnClickListener(null);
        singleSessionView = null;
        monthlyPackageView.setOnClickListener(null);
        monthlyPackageView = null;
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
