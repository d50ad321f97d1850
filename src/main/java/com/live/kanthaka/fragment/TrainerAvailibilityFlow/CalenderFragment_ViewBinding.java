/*
 * Binds CalenderFragment's views from an inflated layout by id and wires four clickable views to
 * listeners that each call the fragment's submit with the clicked view. The constructor fills the
 * fragment's fields and keeps each clickable view so unbind can later detach its listener. unbind
 * reverses this by nulling every bound field and listener, and it can succeed only once per
 * binding.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view through one unbind
 * call.
 */
public class CalenderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private CalenderFragment target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View todayLayoutView;

  private View addAvailabilityView;

  private View addQuickAvailabilityView;

  private View calInfoLayView;

  public CalenderFragment_ViewBinding(final CalenderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source, so a layout lacking any of these ids fails here.
    target.sessionTxt = Utils.findRequiredViewAsType(source, R.id.sessionTxt, "field 'sessionTxt'", TextView.class);
    target.sessionMessageTxt = Utils.findRequiredViewAsType(source, R.id.sessionMessageTxt, "field 'sessionMessageTxt'", TextView.class);
    target.sessionRecyclerList = Utils.findRequiredViewAsType(source, R.id.sessionRecyclerList, "field 'sessionRecyclerList'", RecyclerView.class);
    target.availabilityTxt = Utils.findRequiredViewAsType(source, R.id.availabilityTxt, "field 'availabilityTxt'", TextView.class);
    target.availableMessageTxt = Utils.findRequiredViewAsType(source, R.id.availableMessageTxt, "field 'availableMessageTxt'", TextView.class);
    target.availableRecyclerList = Utils.findRequiredViewAsType(source, R.id.availableRecyclerList, "field 'availableRecyclerList'", RecyclerView.class);
    // Each clickable view is found once as a plain View, cast into the fragment's typed field,
    // saved, and then given its listener. The description string names both the field and submit
    // for error messages.
    view = Utils.findRequiredView(source, R.id.TodayLayout, "field 'TodayLayout' and method 'submit'");
    target.TodayLayout = Utils.castView(view, R.id.TodayLayout, "field 'TodayLayout'", LinearLayout.class);
    todayLayoutView = view;
    view.setOnClickListener(new TodayLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addAvailability, "field 'addAvailability' and method 'submit'");
    target.addAvailability = Utils.castView(view, R.id.addAvailability, "field 'addAvailability'", RelativeLayout.class);
    addAvailabilityView = view;
    view.setOnClickListener(new AddAvailabilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.AddQuickAvailability, "field 'AddQuickAvailability' and method 'submit'");
    target.AddQuickAvailability = Utils.castView(view, R.id.AddQuickAvailability, "field 'AddQuickAvailability'", ImageView.class);
    addQuickAvailabilityView = view;
    view.setOnClickListener(new AddQuickAvailabilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cal_info_lay, "field 'cal_info_lay' and method 'submit'");
    target.cal_info_lay = Utils.castView(view, R.id.cal_info_lay, "field 'cal_info_lay'", RelativeLayout.class);
    calInfoLayView = view;
    view.setOnClickListener(new CalInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    CalenderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionTxt = null;
    target.sessionMessageTxt = null;
    target.sessionRecyclerList = null;
    target.availabilityTxt = null;
    target.availableMessageTxt = null;
    target.availableRecyclerList = null;
    target.TodayLayout = null;
    target.addAvailability = null;
    target.AddQuickAvailability = null;
    target.cal_info_lay = null;

    // Removing the listeners stops the views from holding them, and each listener holds the
    // fragment.
    todayLayoutView.setOnClickListener(null);
    todayLayoutView = null;
    addAvailabilityView.setOnClickListener(null);
    addAvailabilityView = null;
    addQuickAvailabilityView.setOnClickListener(null);
    addQuickAvailabilityView = null;
    calInfoLayView.setOnClickListener(null);
    calInfoLayView = null;
  }
}
