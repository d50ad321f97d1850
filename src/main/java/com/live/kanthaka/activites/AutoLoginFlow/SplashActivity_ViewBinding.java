/*
 * ButterKnife binding that fills SplashActivity's four view fields from the inflated layout when
 * it is constructed, and clears them again in unbind. Each lookup requires a view of the expected
 * type to exist; the description string names the field in the error raised otherwise.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dragankrstic.autotypetextview.AutoTypeTextView;
import com.live.kanthaka.R;
import com.live.kanthaka.util.TypeWriterTextView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ImageItem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ImageItem, "field 'ImageItem'", ImageView.class);
    target.animTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.animTxt, "field 'animTxt'", AutoTypeTextView.class);
    target.zoomInTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zoomInTxt, "field 'zoomInTxt'", TextView.class);
    target.typeIng = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.typeIng, "field 'typeIng'", TypeWriterTextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImageItem = null;
    target.animTxt = null;
    target.zoomInTxt = null;
    target.typeIng = null;
  }
}
