/*
 * Binds SessionDurationActivity's fields to its layout and gives each of the four tappable views
 * its own click listener; the description strings name submit as the target method for all four.
 * The clickable views are also kept in this class so that unbind can detach their listeners, while
 * the four price text views are only assigned. unbind clears the target first, so a second call
 * throws.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class SessionDurationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null also serves as the already-cleared check.
   */
  private SessionDurationActivity target;

  private View viewBackBtn;

  private View viewDismissTxt;

  private View viewDurationLay;

  private View viewDuration60Lay;

  /**
   * Every lookup is required. A missing or mistyped view makes ButterKnife raise an error that
   * quotes the description string.
   */
  public SessionDurationActivity_ViewBinding(final SessionDurationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new SessionDurationBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dismiss_txt, "field 'dismiss_txt' and method 'submit'");
    target.dismiss_txt = Utils.castView(view, R.id.dismiss_txt, "field 'dismiss_txt'", TextView.class);
    viewDismissTxt = view;
    view.setOnClickListener(new SessionDurationDismissClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.duration_lay, "field 'duration_lay' and method 'submit'");
    target.duration_lay = Utils.castView(view, R.id.duration_lay, "field 'duration_lay'", LinearLayout.class);
    viewDurationLay = view;
    view.setOnClickListener(new SessionDuration45ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.duration60_lay, "field 'duration60_lay' and method 'submit'");
    target.duration60_lay = Utils.castView(view, R.id.duration60_lay, "field 'duration60_lay'", LinearLayout.class);
    viewDuration60Lay = view;
    view.setOnClickListener(new SessionDuration60ClickListener(this, target));
    // The price views are only assigned to fields; no listener is attached to them.
    target.price45Txt = Utils.findRequiredViewAsType(source, R.id.price45Txt, "field 'price45Txt'", TextView.class);
    target.price45Txt2 = Utils.findRequiredViewAsType(source, R.id.price45Txt2, "field 'price45Txt2'", TextView.class);
    target.price60Txt = Utils.findRequiredViewAsType(source, R.id.price60Txt, "field 'price60Txt'", TextView.class);
    target.price60Txt2 = Utils.findRequiredViewAsType(source, R.id.price60Txt2, "field 'price60Txt2'", TextView.class);
  }

  /**
   * Clears every field on the activity, then removes the listeners from the four stored views and
   * drops those references.
   */
  @Override
  public void unbind() {
    SessionDurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.dismiss_txt = null;
    target.duration_lay = null;
    target.duration60_lay = null;
    target.price45Txt = null;
    target.price45Txt2 = null;
    target.price60Txt = null;
    target.price60Txt2 = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewDismissTxt.setOnClickListener(null);
    viewDismissTxt = null;
    viewDurationLay.setOnClickListener(null);
    viewDurationLay = null;
    viewDuration60Lay.setOnClickListener(null);
    viewDuration60Lay = null;
  }
}
