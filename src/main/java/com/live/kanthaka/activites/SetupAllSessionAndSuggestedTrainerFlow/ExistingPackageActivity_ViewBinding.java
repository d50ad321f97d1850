/*
 * Connects ExistingPackageActivity to its layout. The constructor finds each required view by id
 * in source, casts it, stores it in the activity's fields, and gives the four clickable views
 * (back button, reward layout, earned-session card and free-session layout) listener objects built
 * from this binding and the activity. Those four views are also kept here so that unbind can
 * remove their listeners. unbind clears every field the constructor set and can succeed only once.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ExistingPackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * second call.
   */
  private ExistingPackageActivity target;

  private View backBtnView;

  private View rewardLayoutView;

  private View earnedSessionCardView;

  private View earnFreeSessionView;

  public ExistingPackageActivity_ViewBinding(final ExistingPackageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs the plain View for both the cast and
    // setOnClickListener.
    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new ExistingPackageFirstClickListener(this, target));
    target.existingPckgRcy = Utils.findRequiredViewAsType(source, R.id.existingPckgRcy, "field 'existingPckgRcy'", RecyclerView.class);
    target.exitPkg_no_record_Txt = Utils.findRequiredViewAsType(source, R.id.exitPkg_no_record_Txt, "field 'exitPkg_no_record_Txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rewardLayout, "field 'rewardLayout' and method 'submit'");
    target.rewardLayout = Utils.castView(view, R.id.rewardLayout, "field 'rewardLayout'", RelativeLayout.class);
    rewardLayoutView = view;
    view.setOnClickListener(new ExistingPackageSecondClickListener(this, target));
    target.total_earnedSessiontxt = Utils.findRequiredViewAsType(source, R.id.total_earnedSessiontxt, "field 'total_earnedSessiontxt'", TextView.class);
    target.booked_earnedSessiontxt = Utils.findRequiredViewAsType(source, R.id.booked_earnedSessiontxt, "field 'booked_earnedSessiontxt'", TextView.class);
    target.remaning_earnedSessiontxt = Utils.findRequiredViewAsType(source, R.id.remaning_earnedSessiontxt, "field 'remaning_earnedSessiontxt'", TextView.class);
    target.referral_earnedSessiontxt = Utils.findRequiredViewAsType(source, R.id.referral_earnedSessiontxt, "field 'referral_earnedSessiontxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.earnedSessionCard, "field 'earnedSessionCard' and method 'submit'");
    target.earnedSessionCard = Utils.castView(view, R.id.earnedSessionCard, "field 'earnedSessionCard'", CardView.class);
    earnedSessionCardView = view;
    view.setOnClickListener(new ExistingPackageThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.earn_freeSessionLay, "field 'earn_freeSessionLay' and method 'submit'");
    target.earn_freeSessionLay = Utils.castView(view, R.id.earn_freeSessionLay, "field 'earn_freeSessionLay'", RelativeLayout.class);
    earnFreeSessionView = view;
    view.setOnClickListener(new ExistingPackageFourthClickListener(this, target));
    target.swipe_to_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipe_to_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExistingPackageActivity target = this.target;
    // A second unbind fails here before touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.existingPckgRcy = null;
    target.exitPkg_no_record_Txt = null;
    target.rewardLayout = null;
    target.total_earnedSessiontxt = null;
    target.booked_earnedSessiontxt = null;
    target.remaning_earnedSessiontxt = null;
    target.referral_earnedSessiontxt = null;
    target.earnedSessionCard = null;
    target.earn_freeSessionLay = null;
    target.swipe_to_refresh = null;

    // Listeners are removed from the saved views so they no longer hold the listener objects that
    // were given this binding and the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    rewardLayoutView.setOnClickListener(null);
    rewardLayoutView = null;
    earnedSessionCardView.setOnClickListener(null);
    earnedSessionCardView = null;
    earnFreeSessionView.setOnClickListener(null);
    earnFreeSessionView = null;
  }

}
