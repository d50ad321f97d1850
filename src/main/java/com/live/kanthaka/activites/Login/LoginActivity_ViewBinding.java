/*
 * Binds the login screen's views into LoginActivity's package-visible fields. Clicks on the
 * sign-up text, forgot-password text, login button and eye toggle all go to submit, which tells
 * them apart by view id. unbind clears the fields and listeners and may run only once.
 */
package com.live.kanthaka.activites.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View sighUpTxtView;

  private View forgotPWDTxtView;

  private View loginBtnView;

  private View eyelayoutView;

  /**
   * Each click view is fetched with findRequiredView, which throws if the id is absent from
   * source. It is then cast to its field type and kept in a field so that unbind can remove its
   * listener. passwordEdit, emailEdit and eyeImage take no clicks, so they are fetched directly as
   * typed views.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sighUpTxt, "field 'sighUpTxt' and method 'submit'");
    target.sighUpTxt = Utils.castView(view, R.id.sighUpTxt, "field 'sighUpTxt'", TextView.class);
    sighUpTxtView = view;
    // DebouncingOnClickListener ignores clicks on any bound view until the main thread has run
    // once after the last accepted click. A fast double tap therefore reaches submit only once and
    // cannot start the login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPWDTxt, "field 'forgotPWDTxt' and method 'submit'");
    target.forgotPWDTxt = Utils.castView(view, R.id.forgotPWDTxt, "field 'forgotPWDTxt'", TextView.class);
    forgotPWDTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'submit'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eyelayout, "field 'eyelayout' and method 'submit'");
    target.eyelayout = Utils.castView(view, R.id.eyelayout, "field 'eyelayout'", LinearLayout.class);
    eyelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.eyeImage = Utils.findRequiredViewAsType(source, R.id.eyeImage, "field 'eyeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sighUpTxt = null;
    target.forgotPWDTxt = null;
    target.loginBtn = null;
    target.passwordEdit = null;
    target.emailEdit = null;
    target.eyelayout = null;
    target.eyeImage = null;

    // Listeners are removed through the stored views, because the target's fields were nulled just
    // above.
    sighUpTxtView.setOnClickListener(null);
    sighUpTxtView = null;
    forgotPWDTxtView.setOnClickListener(null);
    forgotPWDTxtView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    eyelayoutView.setOnClickListener(null);
    eyelayoutView = null;
  }
}
