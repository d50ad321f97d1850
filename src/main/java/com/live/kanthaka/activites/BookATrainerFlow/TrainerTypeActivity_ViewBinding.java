/*
 * Binds TrainerTypeActivity's four clickable views: for each id it finds the required view in the
 * source, casts it into the matching activity field, keeps the view and sets a click listener
 * built from this binding and the target. unbind reverses this by clearing the activity fields and
 * the listeners, so after it runs the views and listeners no longer refer to the activity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TrainerTypeActivity_ViewBinding implements Unbinder {
  private TrainerTypeActivity target;

  private View backBtnView;

  private View dismissTxtView;

  private View professionalTrainerView;

  private View elightTrainerView;

  /**
   * Utils.findRequiredView throws IllegalStateException naming the field and method if an id is
   * missing from the layout, and castView throws if the view is not of the expected type.
   */
  public TrainerTypeActivity_ViewBinding(final TrainerTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later, after the activity field has been
    // cleared.
    backBtnView = view;
    view.setOnClickListener(new TrainerTypeBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dismiss_txt, "field 'dismiss_txt' and method 'submit'");
    target.dismiss_txt = Utils.castView(view, R.id.dismiss_txt, "field 'dismiss_txt'", TextView.class);
    dismissTxtView = view;
    view.setOnClickListener(new TrainerTypeDismissClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.professional_trainer_lay, "field 'professional_trainer_lay' and method 'submit'");
    target.professional_trainer_lay = Utils.castView(view, R.id.professional_trainer_lay, "field 'professional_trainer_lay'", RelativeLayout.class);
    professionalTrainerView = view;
    view.setOnClickListener(new TrainerTypeProfessionalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.elight_trainer_lay, "field 'elight_trainer_lay' and method 'submit'");
    target.elight_trainer_lay = Utils.castView(view, R.id.elight_trainer_lay, "field 'elight_trainer_lay'", RelativeLayout.class);
    elightTrainerView = view;
    view.setOnClickListener(new TrainerTypeClickListener(this, target));
  }

  @Override
  public void unbind() {
    TrainerTypeActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding itself stops referring to the activity
    // even if a later step throws.
    this.target = null;

    target.backBtn = null;
    target.dismiss_txt = null;
    target.professional_trainer_lay = null;
    target.elight_trainer_lay = null;

    // Removing each listener drops the listener's reference to the activity, so the views no
    // longer hold on to it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    dismissTxtView.setOnClickListener(null);
    dismissTxtView = null;
    professionalTrainerView.setOnClickListener(null);
    professionalTrainerView = null;
    elightTrainerView.setOnClickListener(null);
    elightTrainerView = null;
  }
}
