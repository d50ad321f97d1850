/*
 * Looks up the third page fragment's image and text views in the inflated layout, stores them in
 * its fields, and nulls them when unbind is called.
 */
package com.live.kanthaka.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ScreenThreeFragment_ViewBinding implements Unbinder {
  private ScreenThreeFragment target;

  public ScreenThreeFragment_ViewBinding(ScreenThreeFragment target, View source) {
    this.target = target;

    // If either id is absent or the view has the wrong type, the lookup throws with the quoted
    // field name in its message.
    target.imageImG = Utils.findRequiredViewAsType(source, R.id.imageImG, "field 'imageImG'", ImageView.class);
    target.informationTxt = Utils.findRequiredViewAsType(source, R.id.informationTxt, "field 'informationTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenThreeFragment target = this.target;
    // Target is cleared just below, so a repeated unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageImG = null;
    target.informationTxt = null;
  }
}
