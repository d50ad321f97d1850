/*
 * Fills the three view fields of AvailableAdapter.ViewHolder from an inflated row and clears them
 * again. ButterKnife.bind in the holder's constructor runs this constructor, and unbind reverses
 * it.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class AvailableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailableAdapter.ViewHolder target;

  @UiThread
  public AvailableAdapter$ViewHolder_ViewBinding(AvailableAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the stated class. The quoted text names the field in that error.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.update_Txt = Utils.findRequiredViewAsType(source, R.id.update_Txt, "field 'update_Txt'", TextView.class);
    target.t_availability_adapter_txt = Utils.findRequiredViewAsType(source, R.id.t_availability_adapter_txt, "field 't_availability_adapter_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    AvailableAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call fails here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_image = null;
    target.update_Txt = null;
    target.t_availability_adapter_txt = null;
  }
}
