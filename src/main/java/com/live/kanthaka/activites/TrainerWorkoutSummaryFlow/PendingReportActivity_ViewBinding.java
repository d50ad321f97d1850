/*
 * Connects PendingReportActivity's view fields and click handling to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the target.
 * Clicks on the back button, skip layout and submit button are all routed to target.submit.
 * ButterKnife.bind in the activity's onCreate creates this object, so those fields can be used
 * only after that call. unbind undoes all of it and may run only once.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
 */
public class PendingReportActivity_ViewBinding implements Unbinder {
  private PendingReportActivity target;

  /**
   * The three clickable views are kept so unbind can remove the listeners set on them.
   */
  private View backView;

  private View skipView;

  private View submitView;

  public PendingReportActivity_ViewBinding(final PendingReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_report_skip_lay, "field 'pending_report_skip_lay' and method 'submit'");
    target.pending_report_skip_lay = Utils.castView(view, R.id.pending_report_skip_lay, "field 'pending_report_skip_lay'", RelativeLayout.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // Views with no click handling are looked up and cast in a single step.
    target.pending_report_edt = Utils.findRequiredViewAsType(source, R.id.pending_report_edt, "field 'pending_report_edt'", EditText.class);
    target.workout_total_count_txt = Utils.findRequiredViewAsType(source, R.id.workout_total_count_txt, "field 'workout_total_count_txt'", TextView.class);
    target.workout_summary_dateTzxt = Utils.findRequiredViewAsType(source, R.id.workout_summary_dateTzxt, "field 'workout_summary_dateTzxt'", TextView.class);
    target.workout_summary_session_time_txt = Utils.findRequiredViewAsType(source, R.id.workout_summary_session_time_txt, "field 'workout_summary_session_time_txt'", TextView.class);
    target.workout_summary_name_txt = Utils.findRequiredViewAsType(source, R.id.workout_summary_name_txt, "field 'workout_summary_name_txt'", TextView.class);
    target.workout_sum_profile_image = Utils.findRequiredViewAsType(source, R.id.workout_sum_profile_image, "field 'workout_sum_profile_image'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.pending_report_submit_btn, "field 'pending_report_submit_btn' and method 'submit'");
    target.pending_report_submit_btn = Utils.castView(view, R.id.pending_report_submit_btn, "field 'pending_report_submit_btn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  public void unbind() {
    PendingReportActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.pending_report_skip_lay = null;
    target.pending_report_edt = null;
    target.workout_total_count_txt = null;
    target.workout_summary_dateTzxt = null;
    target.workout_summary_session_time_txt = null;
    target.workout_summary_name_txt = null;
    target.workout_sum_profile_image = null;
    target.pending_report_submit_btn = null;

    // Clearing the listeners stops the views from holding a reference to the activity through
    // them.
    backView.setOnClickListener(null);
    backView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
