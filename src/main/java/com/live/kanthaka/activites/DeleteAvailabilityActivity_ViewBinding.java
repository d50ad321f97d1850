/*
 * Finds the back button, the delete button and the slot RecyclerView in the given root view. It
 * stores them in the activity's package-private fields and attaches to each button a click
 * listener built from this binding and the activity. Each required lookup throws if the id is
 * missing or the view has the wrong type. unbind clears the fields and listeners and may run only
 * once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class DeleteAvailabilityActivity_ViewBinding implements Unbinder {
  private DeleteAvailabilityActivity target;

  private View backBtnView;

  private View deleteBtnView;

  public DeleteAvailabilityActivity_ViewBinding(final DeleteAvailabilityActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The saved view reference lets unbind detach this listener later.
    view.setOnClickListener(new DeleteAvailabilityViewClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'submit'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", LinearLayout.class);
    deleteBtnView = view;
    view.setOnClickListener(new DeleteAvailabilityButtonClickListener(
        this,target));
    target.deleteAvailability = Utils.findRequiredViewAsType(source, R.id.deleteAvailability, "field 'deleteAvailability'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeleteAvailabilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null first, so a second unbind fails with IllegalStateException and does
    // nothing else.
    this.target = null;

    target.backBtn = null;
    target.deleteBtn = null;
    target.deleteAvailability = null;

    // Listeners are removed through the saved views, because the activity's fields have already
    // been set to null above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
