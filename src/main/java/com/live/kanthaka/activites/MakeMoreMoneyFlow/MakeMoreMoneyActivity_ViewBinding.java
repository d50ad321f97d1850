/*
 * Wires MakeMoreMoneyActivity's views from its layout. The constructor looks up four required
 * views, stores them in the activity's fields and routes clicks on three of them to the activity's
 * submit method, keeping those three views so unbind can detach their listeners. unbind clears the
 * activity's fields and the listeners and may run once; a second call throws
 * IllegalStateException.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class MakeMoreMoneyActivity_ViewBinding implements Unbinder {
  private MakeMoreMoneyActivity target;

  /**
   * Each view with a click listener is kept here because unbind must remove the listener from the
   * view itself after the activity's field has been nulled.
   */
  private View viewBackBtn;

  private View viewPromocodeLay;

  private View viewRewardHistoryLay;

  public MakeMoreMoneyActivity_ViewBinding(final MakeMoreMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string if the layout
    // lacks the id, so a renamed id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promocode_lay, "field 'promocode_lay' and method 'submit'");
    target.promocode_lay = Utils.castView(view, R.id.promocode_lay, "field 'promocode_lay'", LinearLayout.class);
    viewPromocodeLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_historyLay, "field 'reward_historyLay' and method 'submit'");
    target.reward_historyLay = Utils.castView(view, R.id.reward_historyLay, "field 'reward_historyLay'", RelativeLayout.class);
    viewRewardHistoryLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // make_promoTxt gets no listener, so no view is stored for it and unbind only nulls the field.
    target.make_promoTxt = Utils.findRequiredViewAsType(source, R.id.make_promoTxt, "field 'make_promoTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeMoreMoneyActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a repeated unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.promocode_lay = null;
    target.reward_historyLay = null;
    target.make_promoTxt = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewPromocodeLay.setOnClickListener(null);
    viewPromocodeLay = null;
    viewRewardHistoryLay.setOnClickListener(null);
    viewRewardHistoryLay = null;
  }
}
