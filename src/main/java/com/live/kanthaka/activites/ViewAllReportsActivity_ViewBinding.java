/*
 * Generated ButterKnife binding for the reports activity. The constructor looks up each required
 * view in source and stores it in the activity's package-visible fields. It gives the back button,
 * next_lay, prevous_lay_active and next_lay_active debounced listeners that call submit. unbind
 * undoes this: it clears the fields and removes the four listeners. It works only once per binding
 * and must follow the constructor.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewAllReportsActivity_ViewBinding implements Unbinder {
    private ViewAllReportsActivity target;

    /**
     * The four clickable views are kept here, apart from the activity's own fields, so unbind can
     * still detach their listeners after it has nulled those fields.
     */
    private View nextLayView;

    private View backBtnView;

    private View nextLayActiveView;

    private View prevousLayActiveView;

    public ViewAllReportsActivity_ViewBinding(final ViewAllReportsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // is used in that error. A layout missing any of these views therefore fails at bind time.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        // The debouncing base class ignores repeat taps until it re-enables clicks. Each accepted
        // click passes the view itself, so submit can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        // Combines the lookup and the cast to the given class, so a wrong view type fails here
        // rather than later in the activity.
        target.view_all_report_lay = Utils.findRequiredViewAsType(source, R.id.view_all_report_lay, "field 'view_all_report_lay'", LinearLayout.class);
        target.prevous_lay = Utils.findRequiredViewAsType(source, R.id.prevous_lay, "field 'prevous_lay'", LinearLayout.class);
        // next_lay is the inactive next arrow. It still gets a submit listener, even though submit
        // has no branch for its id.
        view = Utils.findRequiredView(source, R.id.next_lay, "field 'next_lay' and method 'submit'");
        target.next_lay = Utils.castView(view, R.id.next_lay, "field 'next_lay'", LinearLayout.class);
        nextLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        target.main_lay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'main_lay'", RelativeLayout.class);
        target.bottom_lay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottom_lay'", RelativeLayout.class);
        target.noreport_Txt = Utils.findRequiredViewAsType(source, R.id.noreport_Txt, "field 'noreport_Txt'", TextView.class);
        target.total_reports_count_txt = Utils.findRequiredViewAsType(source, R.id.total_reports_count_txt, "field 'total_reports_count_txt'", TextView.class);
        target.client_report_image = Utils.findRequiredViewAsType(source, R.id.client_report_image, "field 'client_report_image'", CircleImageView.class);
        target.report_date_txt = Utils.findRequiredViewAsType(source, R.id.report_date_txt, "field 'report_date_txt'", TextView.class);
        target.report_time_txt = Utils.findRequiredViewAsType(source, R.id.report_time_txt, "field 'report_time_txt'", TextView.class);
        target.report_summary_txt = Utils.findRequiredViewAsType(source, R.id.report_summary_txt, "field 'report_summary_txt'", TextView.class);
        target.report_name_txt = Utils.findRequiredViewAsType(source, R.id.report_name_txt, "field 'report_name_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.prevous_lay_active, "field 'prevous_lay_active' and method 'submit'");
        target.prevous_lay_active = Utils.castView(view, R.id.prevous_lay_active, "field 'prevous_lay_active'", LinearLayout.class);
        prevousLayActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_lay_active, "field 'next_lay_active' and method 'submit'");
        target.next_lay_active = Utils.castView(view, R.id.next_lay_active, "field 'next_lay_active'", LinearLayout.class);
        nextLayActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ViewAllReportsActivity target = this.target;
        // Calling unbind twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call fails at the check above even if
        // the lines below throw.
        this.target = null;

        // Nulls every view field so the activity no longer points at views from this layout.
        target.backBtn = null;
        target.view_all_report_lay = null;
        target.prevous_lay = null;
        target.next_lay = null;
        target.main_lay = null;
        target.bottom_lay = null;
        target.noreport_Txt = null;
        target.total_reports_count_txt = null;
        target.client_report_image = null;
        target.report_date_txt = null;
        target.report_time_txt = null;
        target.report_summary_txt = null;
        target.report_name_txt = null;
        target.prevous_lay_active = null;
        target.next_lay_active = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        nextLayView.setOnClickListener(null);
        nextLayView = null;
        prevousLayActiveView.setOnClickListener(null);
        prevousLayActiveView = null;
        nextLayActiveView.setOnClickListener(null);
        nextLayActiveView = null;
    }
}
