/*
 * Binds DiscountOffer's back button, code input and apply button for ButterKnife. The two buttons
 * send clicks to the activity's submit(View), and the input is bound for reading only. unbind()
 * nulls the three fields and removes both listeners, and it throws on a second call.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class DiscountOffer_ViewBinding implements Unbinder {
  private DiscountOffer target;

  private View viewBackBtn;

  private View viewDiscountApplyBtn;

  public DiscountOffer_ViewBinding(final DiscountOffer target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and submit method in the error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // The code input has no click handler; submit reads its text when apply is tapped.
    target.discount_editxt = Utils.findRequiredViewAsType(source, R.id.discount_editxt, "field 'discount_editxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.discount_apply_btn, "field 'discount_apply_btn' and method 'submit'");
    target.discount_apply_btn = Utils.castView(view, R.id.discount_apply_btn, "field 'discount_apply_btn'", Button.class);
    viewDiscountApplyBtn = view;
    // The debouncing listener suppresses quick repeat taps on apply, which could otherwise send
    // the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountOffer target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.discount_editxt = null;
    target.discount_apply_btn = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewDiscountApplyBtn.setOnClickListener(null);
    viewDiscountApplyBtn = null;
  }
}
