/*
 * Binds ChooseTrainingTypeActivity's back button, dismiss text and the two training-type layouts
 * for ButterKnife and routes each one's clicks to the activity's submit(View). Every bound view is
 * clickable, so submit must tell the four apart by id. unbind() works only once: it nulls the four
 * activity fields, removes each listener and drops the held views.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ChooseTrainingTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any later unbind call throw.
   */
  private ChooseTrainingTypeActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has been nulled.
   */
  private View viewBackBtn;

  private View viewDismissTxt;

  private View viewPersonalTrainerLayout;

  private View viewTrainerYogaLayout;

  public ChooseTrainingTypeActivity_ViewBinding(final ChooseTrainingTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and the submit
    // method in the error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_txt, "field 'dismiss_txt' and method 'submit'");
    target.dismiss_txt = Utils.castView(view, R.id.dismiss_txt, "field 'dismiss_txt'", TextView.class);
    viewDismissTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalTrainerLayout, "field 'personalTrainerLayout' and method 'submit'");
    target.personalTrainerLayout = Utils.castView(view, R.id.personalTrainerLayout, "field 'personalTrainerLayout'", LinearLayout.class);
    viewPersonalTrainerLayout = view;
    // The debouncing listener suppresses quick repeat taps. This matters here because each tap on
    // a training type sends an event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // Both training-type layouts share the same submit method, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.trainerYogaLayout, "field 'trainerYogaLayout' and method 'submit'");
    target.trainerYogaLayout = Utils.castView(view, R.id.trainerYogaLayout, "field 'trainerYogaLayout'", LinearLayout.class);
    viewTrainerYogaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTrainingTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second call fails fast.
    this.target = null;

    target.backBtn = null;
    target.dismiss_txt = null;
    target.personalTrainerLayout = null;
    target.trainerYogaLayout = null;

    // The listeners are detached so the views no longer keep the activity reachable through their
    // handlers.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewDismissTxt.setOnClickListener(null);
    viewDismissTxt = null;
    viewPersonalTrainerLayout.setOnClickListener(null);
    viewPersonalTrainerLayout = null;
    viewTrainerYogaLayout.setOnClickListener(null);
    viewTrainerYogaLayout = null;
  }
}
