/*
 * Connects SighUpActivity's layout to its fields once the binding is built from a root view, and
 * undoes this in unbind. Six views (backBtn, signBtn, term_conditionTxt, privacy_policyTxt,
 * eyelayout and signupLearnLay) get debounced listeners that call submit with the tapped view. The
 * other eight fields are only looked up. The constructor must finish before the activity reads any
 * field, and unbind may run only once. The debouncing base class shares one enabled flag among all
 * its instances, so a tap on one of these views drops other debounced taps until the main thread
 * runs its re-enable post.
 */
package com.live.kanthaka.activites.Signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.PrefixEditText;

/**
 * Binds the @BindView fields of SighUpActivity and sends the clicks of its buttons and links to
 * submit(View), which tells them apart by id.
 */
public class SighUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It becomes null in unbind, and a second unbind checks
   * for that null.
   */
  private SighUpActivity target;

  /**
   * This and the next five fields keep the untyped views that got click listeners, so unbind can
   * remove those listeners. Only these six are kept, not every bound view.
   */
  private View backBtnView;

  private View signBtnView;

  private View term_conditionTxtView;

  private View privacy_policyTxtView;

  private View eyelayoutView;

  private View signupLearnLayView;

  /**
   * Each findRequired call throws with the quoted description if the id is missing from source,
   * and castView throws if the view has another type. So the layout must contain all fourteen
   * views, or construction fails partway.
   */
  public SighUpActivity_ViewBinding(final SighUpActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped and cast separately because the untyped reference is also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The anonymous listener captures target, so the view holds the activity until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // Fields without a listener are found and cast in one call, and nothing else keeps them.
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameEdit, "field 'firstNameEdit'", EditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastNameEdit, "field 'lastNameEdit'", EditText.class);
    target.promocodeEdit = Utils.findRequiredViewAsType(source, R.id.promocodeEdit, "field 'promocodeEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    // mobileEdit must be a PrefixEditText because MobileFocusListener calls setPrefix on it when
    // it gains focus while empty.
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", PrefixEditText.class);
    view = Utils.findRequiredView(source, R.id.signBtn, "field 'signBtn' and method 'submit'");
    target.signBtn = Utils.castView(view, R.id.signBtn, "field 'signBtn'", Button.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.eyeImage = Utils.findRequiredViewAsType(source, R.id.eyeImage, "field 'eyeImage'", ImageView.class);
    target.Term_checkBox = Utils.findRequiredViewAsType(source, R.id.Term_checkBox, "field 'Term_checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.term_conditionTxt, "field 'term_conditionTxt' and method 'submit'");
    target.term_conditionTxt = Utils.castView(view, R.id.term_conditionTxt, "field 'term_conditionTxt'", TextView.class);
    term_conditionTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policyTxt, "field 'privacy_policyTxt' and method 'submit'");
    target.privacy_policyTxt = Utils.castView(view, R.id.privacy_policyTxt, "field 'privacy_policyTxt'", TextView.class);
    privacy_policyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // Taps are taken on eyelayout, not on eyeImage, which is bound above without a listener.
    view = Utils.findRequiredView(source, R.id.eyelayout, "field 'eyelayout' and method 'submit'");
    target.eyelayout = Utils.castView(view, R.id.eyelayout, "field 'eyelayout'", LinearLayout.class);
    eyelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signupLearnLay, "field 'signupLearnLay' and method 'submit'");
    target.signupLearnLay = Utils.castView(view, R.id.signupLearnLay, "field 'signupLearnLay'", RelativeLayout.class);
    signupLearnLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  /**
   * target is cleared first, so a repeated call throws instead of running again. The fields are
   * then nulled so the activity no longer holds views, and the listeners are removed so the views
   * no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SighUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.promocodeEdit = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.mobileEdit = null;
    target.signBtn = null;
    target.eyeImage = null;
    target.Term_checkBox = null;
    target.term_conditionTxt = null;
    target.privacy_policyTxt = null;
    target.eyelayout = null;
    target.signupLearnLay = null;

    // These six references are non-null here, because the constructor either set all of them or
    // threw.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    term_conditionTxtView.setOnClickListener(null);
    term_conditionTxtView = null;
    privacy_policyTxtView.setOnClickListener(null);
    privacy_policyTxtView = null;
    eyelayoutView.setOnClickListener(null);
    eyelayoutView = null;
    signupLearnLayView.setOnClickListener(null);
    signupLearnLayView = null;
  }
}
