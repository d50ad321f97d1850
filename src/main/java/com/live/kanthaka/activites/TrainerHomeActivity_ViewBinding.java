/*
 * Binds the activity's fragment container by id through Butter Knife's required-view lookup, and
 * clears it on unbind.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TrainerHomeActivity_ViewBinding implements Unbinder {
  private TrainerHomeActivity target;

  public TrainerHomeActivity_ViewBinding(TrainerHomeActivity target, View source) {
    this.target = target;

    target.fragment_Frame = Utils.findRequiredViewAsType(source, R.id.fragment_Frame, "field 'fragment_Frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TrainerHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_Frame = null;
  }
}
