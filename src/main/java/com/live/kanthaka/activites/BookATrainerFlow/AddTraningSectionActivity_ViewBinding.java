/*
 * Binds AddTraningSectionActivity's views. The constructor looks up each required view in the
 * source view and assigns it to the activity field. For the five clickable views, it also installs
 * a debouncing listener that forwards to submit. Every id must exist in the layout with the
 * expected type, or the lookup fails with a message naming the field. unbind undoes all of this
 * once and throws if called again.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class AddTraningSectionActivity_ViewBinding implements Unbinder {
  private AddTraningSectionActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View addressLayoutView;

  private View doneBtnView;

  private View backBtnView;

  private View downArrowLayoutView;

  private View upArrowLayoutView;

  public AddTraningSectionActivity_ViewBinding(final AddTraningSectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife reports if the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'submit'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    // Text views get no click handling, so lookup and type check happen in one call.
    target.addressTxt_tp = Utils.findRequiredViewAsType(source, R.id.addressTxt_tp, "field 'addressTxt_tp'", TextView.class);
    target.addressBottomTxt = Utils.findRequiredViewAsType(source, R.id.addressBottomTxt, "field 'addressBottomTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'submit'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", Button.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_arrow_layout, "field 'down_arrow_layout' and method 'submit'");
    target.down_arrow_layout = Utils.castView(view, R.id.down_arrow_layout, "field 'down_arrow_layout'", LinearLayout.class);
    downArrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_arrow_layout, "field 'up_arrow_layout' and method 'submit'");
    target.up_arrow_layout = Utils.castView(view, R.id.up_arrow_layout, "field 'up_arrow_layout'", LinearLayout.class);
    upArrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    target.training_location_rcyl = Utils.findRequiredViewAsType(source, R.id.training_location_rcyl, "field 'training_location_rcyl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddTraningSectionActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressLayout = null;
    target.addressTxt_tp = null;
    target.addressBottomTxt = null;
    target.doneBtn = null;
    target.backBtn = null;
    target.down_arrow_layout = null;
    target.up_arrow_layout = null;
    target.training_location_rcyl = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    downArrowLayoutView.setOnClickListener(null);
    downArrowLayoutView = null;
    upArrowLayoutView.setOnClickListener(null);
    upArrowLayoutView = null;
  }
}
