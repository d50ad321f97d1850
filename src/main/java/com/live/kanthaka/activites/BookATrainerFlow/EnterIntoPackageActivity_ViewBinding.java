/*
 * Binds EnterIntoPackageActivity's views and click handling, in the pattern Butter Knife uses. The
 * constructor looks up each required view in source, casts it and stores it in the activity's
 * field. For each clickable view it also keeps the view and attaches a separate listener object
 * built from this binding and the activity. unbind reverses all of this once, and a second call
 * throws.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class EnterIntoPackageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. A null value means the bindings have already been
     * cleared.
     */
    private com.live.kanthaka.activites.BookATrainerFlow.EnterIntoPackageActivity target;

    /**
     * Clickable views are kept here so that unbind can detach their listeners without looking them
     * up again.
     */
    private View backBtnView;
    private View dismissTxtView;
    private View sixSessionView;
    private View twelSessionView;
    private View thirtySixView;
    private View continueBtnView;
    private View duration45View;
    private View duration60View;

    public EnterIntoPackageActivity_ViewBinding(final com.live.kanthaka.activites.BookATrainerFlow.EnterIntoPackageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and the description
        // string is used in that error.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        // castView checks the view's type, so a layout change to a different widget class fails
        // here rather than at first use.
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        view.setOnClickListener(new EnterIntoPackageBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dismiss_txt, "field 'dismiss_txt' and method 'submit'");
        target.dismiss_txt = Utils.castView(view, R.id.dismiss_txt, "field 'dismiss_txt'", TextView.class);
        dismissTxtView = view;
        view.setOnClickListener(new EnterIntoPackageDismissClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.six_session_lay, "field 'six_session_lay' and method 'submit'");
        target.six_session_lay = Utils.castView(view, R.id.six_session_lay, "field 'six_session_lay'", RelativeLayout.class);
        sixSessionView = view;
        view.setOnClickListener(new EnterIntoPackageSixSessionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.twel_session_lay, "field 'twel_session_lay' and method 'submit'");
        target.twel_session_lay = Utils.castView(view, R.id.twel_session_lay, "field 'twel_session_lay'", RelativeLayout.class);
        twelSessionView = view;
        view.setOnClickListener(new EnterIntoPackageSubmitClick(this, target));
        view = Utils.findRequiredView(source, R.id.thirtySixLay, "field 'thirtySixLay' and method 'submit'");
        target.thirtySixLay = Utils.castView(view, R.id.thirtySixLay, "field 'thirtySixLay'", RelativeLayout.class);
        thirtySixView = view;
        view.setOnClickListener(new EnterIntoPackageSubmitPress(this, target));
        // This view is only displayed and never clicked, so findRequiredViewAsType finds and casts
        // it in one step, and no listener or saved reference is kept.
        target.dutation_of_session_lay = Utils.findRequiredViewAsType(source, R.id.dutation_of_session_lay, "field 'dutation_of_session_lay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.enter_package_continueBTN, "field 'enter_package_continueBTN' and method 'submit'");
        target.enter_package_continueBTN = Utils.castView(view, R.id.enter_package_continueBTN, "field 'enter_package_continueBTN'", Button.class);
        continueBtnView = view;
        view.setOnClickListener(new EnterIntoPackageSubmitRelease(this, target));
        view = Utils.findRequiredView(source, R.id.session_duration45_lay, "field 'session_duration45_lay' and method 'submit'");
        target.session_duration45_lay = Utils.castView(view, R.id.session_duration45_lay, "field 'session_duration45_lay'", RelativeLayout.class);
        duration45View = view;
        view.setOnClickListener(new EnterIntoPackageSubmitTap(this, target));
        view = Utils.findRequiredView(source, R.id.session_duration60_lay, "field 'session_duration60_lay' and method 'submit'");
        target.session_duration60_lay = Utils.castView(view, R.id.session_duration60_lay, "field 'session_duration60_lay'", RelativeLayout.class);
        duration60View = view;
        view.setOnClickListener(new EnterIntoPackageSubmitTouch(this, target));
        // The two price texts are bound without listeners. They must exist before the activity
        // calls showPackagePrices.
        target.session45_txt = Utils.findRequiredViewAsType(source, R.id.session45_txt, "field 'session45_txt'", TextView.class);
        target.session60_txt = Utils.findRequiredViewAsType(source, R.id.session60_txt, "field 'session60_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally and the field set to null first, so a second unbind call
        // fails the check.
        com.live.kanthaka.activites.BookATrainerFlow.EnterIntoPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from keeping views after unbinding.
        target.backBtn = null;
        target.dismiss_txt = null;
        target.six_session_lay = null;
        target.twel_session_lay = null;
        target.thirtySixLay = null;
        target.dutation_of_session_lay = null;
        target.enter_package_continueBTN = null;
        target.session_duration45_lay = null;
        target.session_duration60_lay = null;
        target.session45_txt = null;
        target.session60_txt = null;

        // Each listener is removed before its view reference is dropped, because the listener
        // holds the activity and would otherwise stay reachable from the view.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        dismissTxtView.setOnClickListener(null);
        dismissTxtView = null;
        sixSessionView.setOnClickListener(null);
        sixSessionView = null;
        twelSessionView.setOnClickListener(null);
        twelSessionView = null;
        thirtySixView.setOnClickListener(null);
        thirtySixView = null;
        continueBtnView.setOnClickListener(null);
        continueBtnView = null;
        duration45View.setOnClickListener(null);
        duration45View = null;
        duration60View.setOnClickListener(null);
        duration60View = null;
    }
}
