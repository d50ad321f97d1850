/*
 * Binds the five clickable views of BookTrainerNowOrLaterActivity and routes each one's clicks to
 * the activity's single submit method. The constructor finds and casts each view, then keeps a
 * reference to it so unbind can remove its listener. unbind may run only once: it nulls the
 * activity's fields and then detaches and drops every listener.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class BookTrainerNowOrLaterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind call be detected.
   */
  private BookTrainerNowOrLaterActivity target;

  /**
   * This field and the View fields below are kept so unbind can detach listeners after the
   * activity's fields are cleared.
   */
  private View backBtnView;

  private View continueToBookLayView;

  private View continueToPurchaseLayView;

  private View chooseCityBtnView;

  private View continuePBtnView;

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class throws during
   * binding.
   */
  public BookTrainerNowOrLaterActivity_ViewBinding(final BookTrainerNowOrLaterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // Debounced, so a quick double tap calls submit once, and submit then picks the action by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueToBookLay, "field 'continueToBookLay' and method 'submit'");
    target.continueToBookLay = Utils.castView(view, R.id.continueToBookLay, "field 'continueToBookLay'", RelativeLayout.class);
    continueToBookLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueToPurchaseLay, "field 'continueToPurchaseLay' and method 'submit'");
    target.continueToPurchaseLay = Utils.castView(view, R.id.continueToPurchaseLay, "field 'continueToPurchaseLay'", RelativeLayout.class);
    continueToPurchaseLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseCityBtn, "field 'chooseCityBtn' and method 'submit'");
    target.chooseCityBtn = Utils.castView(view, R.id.chooseCityBtn, "field 'chooseCityBtn'", Button.class);
    chooseCityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.continuePBtn, "field 'continuePBtn' and method 'submit'");
    target.continuePBtn = Utils.castView(view, R.id.continuePBtn, "field 'continuePBtn'", Button.class);
    continuePBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BookTrainerNowOrLaterActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.continueToBookLay = null;
    target.continueToPurchaseLay = null;
    target.chooseCityBtn = null;
    target.continuePBtn = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that capture the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    continueToBookLayView.setOnClickListener(null);
    continueToBookLayView = null;
    continueToPurchaseLayView.setOnClickListener(null);
    continueToPurchaseLayView = null;
    chooseCityBtnView.setOnClickListener(null);
    chooseCityBtnView = null;
    continuePBtnView.setOnClickListener(null);
    continuePBtnView = null;
  }
}
