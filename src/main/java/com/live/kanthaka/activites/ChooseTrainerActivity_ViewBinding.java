/*
 * Connects a ChooseTrainerActivity to its layout. The two row layouts and two checkboxes are only
 * assigned, while the back and continue buttons also get listeners that lead to the activity's
 * submit. The two clickable views are kept so unbind can detach them.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ChooseTrainerActivity_ViewBinding implements Unbinder {
  private ChooseTrainerActivity target;

  private View backBtnView;

  private View continueBtnView;

  public ChooseTrainerActivity_ViewBinding(final ChooseTrainerActivity target, View source) {
    this.target = target;

    View view;
    // The rows get no listener here; onCreate gives them toggle lambdas, which unbind does not
    // remove.
    target.personalTrainerLayout = Utils.findRequiredViewAsType(source, R.id.personalTrainerLayout, "field 'personalTrainerLayout'", LinearLayout.class);
    target.trainerYogaLayout = Utils.findRequiredViewAsType(source, R.id.trainerYogaLayout, "field 'trainerYogaLayout'", LinearLayout.class);
    // findRequiredView throws if the id is not in the layout, naming the field and method from the
    // description string.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new ChooseTrainerBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.continueBTN, "field 'continueBTN' and method 'submit'");
    target.continueBTN = Utils.castView(view, R.id.continueBTN, "field 'continueBTN'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new ChooseTrainerContinueClickListener(this, target));
    target.personal_checkBox = Utils.findRequiredViewAsType(source, R.id.personal_checkBox, "field 'personal_checkBox'", CheckBox.class);
    target.yoga_checkBox = Utils.findRequiredViewAsType(source, R.id.yoga_checkBox, "field 'yoga_checkBox'", CheckBox.class);
  }

  /**
   * Must follow the constructor and run only once, since it nulls the stored views.
   */
  public void unbind() {
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
