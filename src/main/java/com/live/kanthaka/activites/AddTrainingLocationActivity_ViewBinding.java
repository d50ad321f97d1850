/*
 * Connects an AddTrainingLocationActivity to its layout: required views are looked up under the
 * source root and cast into the activity's fields. The address row, continue button and back
 * button also get click listeners built with this binding and the activity. Those three views are
 * kept here so unbind can remove their listeners. unbind assumes the constructor has run and is
 * called only once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class AddTrainingLocationActivity_ViewBinding implements Unbinder {
  private AddTrainingLocationActivity target;

  /**
   * Only clickable views are stored, because unbind needs them to detach listeners.
   */
  private View addressLayoutView;

  private View continueBtnView;

  private View backBtnView;

  public AddTrainingLocationActivity_ViewBinding(final AddTrainingLocationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'submit'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    // These labels and the seek bar must exist in the layout; findRequiredViewAsType throws if one
    // is missing or has another type.
    target.addressTxt_tp = Utils.findRequiredViewAsType(source, R.id.addressTxt_tp, "field 'addressTxt_tp'", TextView.class);
    target.addressBottomTxt = Utils.findRequiredViewAsType(source, R.id.addressBottomTxt, "field 'addressBottomTxt'", TextView.class);
    target.radius_messageTxt = Utils.findRequiredViewAsType(source, R.id.radius_messageTxt, "field 'radius_messageTxt'", TextView.class);
    target.onRadiusTxt = Utils.findRequiredViewAsType(source, R.id.onRadiusTxt, "field 'onRadiusTxt'", TextView.class);
    target.mileSeekBar = Utils.findRequiredViewAsType(source, R.id.mileSeekBar, "field 'mileSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'submit'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    // Continue and back both end in the activity's submit, which tells them apart by view id.
    view.setOnClickListener(new AddTrainingLocationContinueListener(this, target));
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new AddTrainingLocationBackListener(this, target));
  }

  /**
   * Only the three clickable views are detached; the display fields stay assigned on the activity.
   */
  public void unbind() {
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
