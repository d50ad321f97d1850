/*
 * Binds the change-password layout's views into the activity's fields and hooks the back and save
 * views to click listeners that both call submit. The constructor must run before the activity
 * touches any bound field; unbind reverses it by nulling those fields and detaching both
 * listeners.
 */
package com.live.kanthaka.activites.ChangePassword;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View backView;

  private View saveView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field description when the id is absent from the layout, so
    // a missing view surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    // Kept so unbind can detach this view's listener later.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.password_save_lay, "field 'password_save_lay' and method 'submit'");
    target.password_save_lay = Utils.castView(view, R.id.password_save_lay, "field 'password_save_lay'", RelativeLayout.class);
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
    target.repeat_new_passEdt = Utils.findRequiredViewAsType(source, R.id.repeat_new_passEdt, "field 'repeat_new_passEdt'", EditText.class);
    target.new_passEdt = Utils.findRequiredViewAsType(source, R.id.new_passEdt, "field 'new_passEdt'", EditText.class);
    target.old_passEdt = Utils.findRequiredViewAsType(source, R.id.old_passEdt, "field 'old_passEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.password_save_lay = null;
    target.repeat_new_passEdt = null;
    target.new_passEdt = null;
    target.old_passEdt = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
