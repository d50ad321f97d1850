/*
 * Binds RewardHistoryActivity's layout to its fields. The back button is cast to LinearLayout and
 * routes clicks to submit, and the list container, the RecyclerView and both text views are looked
 * up by id and type. unbind nulls those fields, removes the back button's listener and throws
 * IllegalStateException if called twice.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class RewardHistoryActivity_ViewBinding implements Unbinder {
  private RewardHistoryActivity target;

  /**
   * Only the back button has a listener, so it is the only view kept for unbind.
   */
  private View viewBackBtn;

  public RewardHistoryActivity_ViewBinding(final RewardHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must supply all four views.
    target.main_lay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'main_lay'", RelativeLayout.class);
    target.rewardRcylr = Utils.findRequiredViewAsType(source, R.id.rewardRcylr, "field 'rewardRcylr'", RecyclerView.class);
    target.reward_no_record_Txt = Utils.findRequiredViewAsType(source, R.id.reward_no_record_Txt, "field 'reward_no_record_Txt'", TextView.class);
    target.reward_totalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.reward_totalMoneyTxt, "field 'reward_totalMoneyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.main_lay = null;
    target.rewardRcylr = null;
    target.reward_no_record_Txt = null;
    target.reward_totalMoneyTxt = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
