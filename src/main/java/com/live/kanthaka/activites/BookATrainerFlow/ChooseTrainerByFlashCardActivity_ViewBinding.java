/*
 * Binds the views of ChooseTrainerByFlashCardActivity's layout to the activity's fields for
 * ButterKnife and attaches click handlers. Five views (back, request, dismiss, request-to-all and
 * apply-filter) forward clicks to the activity's single submit(View), which must tell them apart
 * by view id. The remaining views are bound for display only. unbind() reverses this once: it
 * nulls the activity's fields, detaches the five listeners and drops the held views, and a second
 * call throws.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class ChooseTrainerByFlashCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private ChooseTrainerByFlashCardActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewBackBtn;

  private View viewRequestBtn;

  private View viewDismissTxt;

  private View viewRequestToAllLay;

  private View viewApplyFilterBtn;

  public ChooseTrainerByFlashCardActivity_ViewBinding(final ChooseTrainerByFlashCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    // castView checks that the found view is a LinearLayout before it is assigned.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so a
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls the same submit, passing the clicked view so
        // the activity can branch on its id.
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_btn, "field 'request_btn' and method 'submit'");
    target.request_btn = Utils.castView(view, R.id.request_btn, "field 'request_btn'", Button.class);
    viewRequestBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // These text fields are display-only and get no click handler.
    target.certification_txt = Utils.findRequiredViewAsType(source, R.id.certification_txt, "field 'certification_txt'", TextView.class);
    target.biography_txt = Utils.findRequiredViewAsType(source, R.id.biography_txt, "field 'biography_txt'", TextView.class);
    target.fav_exercise_txt = Utils.findRequiredViewAsType(source, R.id.fav_exercise_txt, "field 'fav_exercise_txt'", TextView.class);
    target.specialization_txt = Utils.findRequiredViewAsType(source, R.id.specialization_txt, "field 'specialization_txt'", TextView.class);
    target.motto_in_life_txt = Utils.findRequiredViewAsType(source, R.id.motto_in_life_txt, "field 'motto_in_life_txt'", TextView.class);
    target.total_trainer_txt = Utils.findRequiredViewAsType(source, R.id.total_trainer_txt, "field 'total_trainer_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dismiss_txt, "field 'dismiss_txt' and method 'submit'");
    target.dismiss_txt = Utils.castView(view, R.id.dismiss_txt, "field 'dismiss_txt'", TextView.class);
    viewDismissTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // The coverflow pager container is looked up and type-checked in one call.
    target.pager_container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pager_container'", PagerContainer.class);
    view = Utils.findRequiredView(source, R.id.request_to_all_lay, "field 'request_to_all_lay' and method 'submit'");
    target.request_to_all_lay = Utils.castView(view, R.id.request_to_all_lay, "field 'request_to_all_lay'", RelativeLayout.class);
    viewRequestToAllLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_filter_btn, "field 'apply_filter_btn' and method 'submit'");
    target.apply_filter_btn = Utils.castView(view, R.id.apply_filter_btn, "field 'apply_filter_btn'", RelativeLayout.class);
    viewApplyFilterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.tv_apply_filter = Utils.findRequiredViewAsType(source, R.id.tv_apply_filter, "field 'tv_apply_filter'", TextView.class);
    target.tv_no_trainer_avail = Utils.findRequiredViewAsType(source, R.id.tv_no_trainer_avail, "field 'tv_no_trainer_avail'", TextView.class);
    // The trainer detail layout is the last view bound. Any missing id above stops binding with an
    // exception before this point.
    target.layout_trainer_detail = Utils.findRequiredViewAsType(source, R.id.layout_trainer_detail, "field 'layout_trainer_detail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseTrainerByFlashCardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call sees null and fails fast.
    this.target = null;

    target.backBtn = null;
    target.request_btn = null;
    target.certification_txt = null;
    target.biography_txt = null;
    target.fav_exercise_txt = null;
    target.specialization_txt = null;
    target.motto_in_life_txt = null;
    target.total_trainer_txt = null;
    target.dismiss_txt = null;
    target.pager_container = null;
    target.request_to_all_lay = null;
    target.apply_filter_btn = null;
    target.tv_apply_filter = null;
    target.tv_no_trainer_avail = null;
    target.layout_trainer_detail = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous handlers.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewRequestBtn.setOnClickListener(null);
    viewRequestBtn = null;
    viewDismissTxt.setOnClickListener(null);
    viewDismissTxt = null;
    viewRequestToAllLay.setOnClickListener(null);
    viewRequestToAllLay = null;
    viewApplyFilterBtn.setOnClickListener(null);
    viewApplyFilterBtn = null;
  }
}
