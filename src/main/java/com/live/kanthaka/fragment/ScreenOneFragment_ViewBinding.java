/*
 * Fills the first page fragment's image and text fields from its inflated view, and clears them
 * again on unbind.
 */
package com.live.kanthaka.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ScreenOneFragment_ViewBinding implements Unbinder {
  private ScreenOneFragment target;

  public ScreenOneFragment_ViewBinding(ScreenOneFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type; the quoted field name goes
    // into that error.
    target.imageImG = Utils.findRequiredViewAsType(source, R.id.imageImG, "field 'imageImG'", ImageView.class);
    target.informationTxt = Utils.findRequiredViewAsType(source, R.id.informationTxt, "field 'informationTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenOneFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageImG = null;
    target.informationTxt = null;
  }
}
