package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

/**
 * Binds ChooseSessionTypeActivity's four clickable views to its fields and routes each click to
 * its submit method, which tells the views apart by id. The constructor finds and casts every view
 * by id and keeps a reference to it so that unbind can later detach its listener. unbind nulls the
 * fields and listeners once, and a repeated call throws IllegalStateException.
 */
public class ChooseSessionTypeActivity_ViewBinding implements Unbinder {
    private ChooseSessionTypeActivity target;

    private View viewBackBtn;

    private View viewInPersonSessionLay;

    private View viewVirtualSessionLay;

    private View viewLearnMoreBtn;

    public ChooseSessionTypeActivity_ViewBinding(final ChooseSessionTypeActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the layout has no view with this id, so a missing id
        // shows up when the activity is created.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        viewBackBtn = view;
        // The debouncing listener ignores a second click before it re-enables itself on the main
        // thread, so one tap on a choice triggers one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        // Both session choices go to the same submit, which stores AppConstants.sessionType from
        // the id.
        view = Utils.findRequiredView(source, R.id.inPerson_session_lay, "field 'inPerson_session_lay' and method 'submit'");
        target.inPerson_session_lay = Utils.castView(view, R.id.inPerson_session_lay, "field 'inPerson_session_lay'", RelativeLayout.class);
        viewInPersonSessionLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.virtual_session_lay, "field 'virtual_session_lay' and method 'submit'");
        target.virtual_session_lay = Utils.castView(view, R.id.virtual_session_lay, "field 'virtual_session_lay'", RelativeLayout.class);
        viewVirtualSessionLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.learnMoreBtn, "field 'learnMoreBtn' and method 'submit'");
        target.learnMoreBtn = Utils.castView(view, R.id.learnMoreBtn, "field 'learnMoreBtn'", Button.class);
        viewLearnMoreBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseSessionTypeActivity target = this.target;
        // target is nulled below, so this check lets unbind run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.inPerson_session_lay = null;
        target.virtual_session_lay = null;
        target.learnMoreBtn = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewInPersonSessionLay.setOnClickListener(null);
        viewInPersonSessionLay = null;
        viewVirtualSessionLay.setOnClickListener(null);
        viewVirtualSessionLay = null;
        viewLearnMoreBtn.setOnClickListener(null);
        viewLearnMoreBtn = null;
    }
}
