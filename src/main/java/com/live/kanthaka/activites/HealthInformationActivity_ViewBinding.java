/*
 * Finds the back button and health_data_txt in the given root view and stores them in
 * HealthInformationActivity's package-private fields. It attaches to the button a click listener
 * built from this binding and the activity. A missing id or a wrong view type makes the lookup
 * throw. unbind sets both fields to null, detaches the listener and may run only once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class HealthInformationActivity_ViewBinding implements Unbinder {
  private HealthInformationActivity target;

  private View backBtnView;

  public HealthInformationActivity_ViewBinding(final HealthInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The view is kept in backBtnView, so unbind can still remove this listener after the
    // activity's field has been set to null.
    view.setOnClickListener(new HealthInformationClickListener(
        this,target));
    target.health_data_txt = Utils.findRequiredViewAsType(source, R.id.health_data_txt, "field 'health_data_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.backBtn = null;
    target.health_data_txt = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
