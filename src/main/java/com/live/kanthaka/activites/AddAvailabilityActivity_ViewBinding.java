/*
 * Connects an AddAvailabilityActivity to the views of its layout. The constructor finds each
 * required view under the source root and casts it into the matching activity field. Five of those
 * views also get click listeners that reach the activity. The five clickable views are kept here
 * so unbind can detach their listeners. The constructor must run before unbind, and unbind can run
 * only once, because it nulls the fields it reads.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class AddAvailabilityActivity_ViewBinding implements Unbinder {
  private AddAvailabilityActivity target;

  /**
   * Clickable views are stored beside the target fields only so unbind can clear their listeners
   * without going through the activity.
   */
  private View okaydBtnView;

  private View saveAddMoreBtnView;

  private View backBtnView;

  private View startTimeTxtView;

  private View endTimeTxtView;

  public AddAvailabilityActivity_ViewBinding(final AddAvailabilityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.okaydBtn, "field 'okaydBtn' and method 'submit'");
    target.okaydBtn = Utils.castView(view, R.id.okaydBtn, "field 'okaydBtn'", Button.class);
    okaydBtnView = view;
    view.setOnClickListener(new AddAvailabilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.save_add_more_Btn, "field 'save_add_more_Btn' and method 'submit'");
    target.save_add_more_Btn = Utils.castView(view, R.id.save_add_more_Btn, "field 'save_add_more_Btn'", Button.class);
    saveAddMoreBtnView = view;
    view.setOnClickListener(new AddAvailabilitySaveAndAddMoreClickListener(this, target));
    // Views that only display text are assigned directly and get no listener, so unbind leaves
    // them alone.
    target.SelectedDteTxt = Utils.findRequiredViewAsType(source, R.id.SelectedDteTxt, "field 'SelectedDteTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new AddAvailabilityBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.startTimeTxt, "field 'startTimeTxt' and method 'submit'");
    target.startTimeTxt = Utils.castView(view, R.id.startTimeTxt, "field 'startTimeTxt'", TextView.class);
    startTimeTxtView = view;
    view.setOnClickListener(new AddAvailabilityStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.endTimeTxt, "field 'endTimeTxt' and method 'submit'");
    target.endTimeTxt = Utils.castView(view, R.id.endTimeTxt, "field 'endTimeTxt'", TextView.class);
    endTimeTxtView = view;
    view.setOnClickListener(new AddAvailabilityEndTimeClickListener(this, target));
    target.start_am_time = Utils.findRequiredViewAsType(source, R.id.start_am_time, "field 'start_am_time'", TextView.class);
    target.end_am_time = Utils.findRequiredViewAsType(source, R.id.end_am_time, "field 'end_am_time'", TextView.class);
  }

  /**
   * Each clickable view loses its listener and its stored reference, so no later click on them
   * reaches the activity.
   */
  public void unbind() {
    okaydBtnView.setOnClickListener(null);
    okaydBtnView = null;
    saveAddMoreBtnView.setOnClickListener(null);
    saveAddMoreBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startTimeTxtView.setOnClickListener(null);
    startTimeTxtView = null;
    endTimeTxtView.setOnClickListener(null);
    endTimeTxtView = null;
  }
}
