/*
 * Connects PaymentActivity's fields to the views of its layout and hooks three of those views to
 * click listeners; unbind undoes all of it. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the target. The three clickable views are also kept here so
 * that unbind can remove their listeners. unbind clears the target reference first, so calling it
 * a second time throws.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, and a null value marks the bindings as already released.
   */
  private PaymentActivity target;

  private View viewBackBtn;

  private View viewConnectCardBtn;

  private View viewDeleteCardLay;

  /**
   * Every lookup is required. The description strings name the field and the submit method for the
   * error ButterKnife reports when a view is missing or has the wrong type.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    // Each click listener is built with both this binding and the target activity.
    view.setOnClickListener(new PaymentBackClickListener(this, target));
    target.acc_edit1 = Utils.findRequiredViewAsType(source, R.id.acc_edit1, "field 'acc_edit1'", EditText.class);
    target.acc_edit2 = Utils.findRequiredViewAsType(source, R.id.acc_edit2, "field 'acc_edit2'", EditText.class);
    target.acc_edit3 = Utils.findRequiredViewAsType(source, R.id.acc_edit3, "field 'acc_edit3'", EditText.class);
    target.acc_edit4 = Utils.findRequiredViewAsType(source, R.id.acc_edit4, "field 'acc_edit4'", EditText.class);
    target.cvv_editxt = Utils.findRequiredViewAsType(source, R.id.cvv_editxt, "field 'cvv_editxt'", EditText.class);
    target.cardholder_nameEdit = Utils.findRequiredViewAsType(source, R.id.cardholder_nameEdit, "field 'cardholder_nameEdit'", EditText.class);
    target.expiry_date_spn = Utils.findRequiredViewAsType(source, R.id.expiry_date_spn, "field 'expiry_date_spn'", Spinner.class);
    target.expiry_year_spn = Utils.findRequiredViewAsType(source, R.id.expiry_year_spn, "field 'expiry_year_spn'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.connect_card_btn, "field 'connect_card_btn' and method 'submit'");
    target.connect_card_btn = Utils.castView(view, R.id.connect_card_btn, "field 'connect_card_btn'", Button.class);
    viewConnectCardBtn = view;
    view.setOnClickListener(new PaymentConnectCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.delete_card_lay, "field 'delete_card_lay' and method 'submit'");
    target.delete_card_lay = Utils.castView(view, R.id.delete_card_lay, "field 'delete_card_lay'", RelativeLayout.class);
    viewDeleteCardLay = view;
    view.setOnClickListener(new PaymentDeleteCardClickListener(this, target));
  }

  /**
   * Nulls every bound field on the activity and detaches the three click listeners. After that the
   * views no longer point at listeners that hold this binding and the activity.
   */
  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.acc_edit1 = null;
    target.acc_edit2 = null;
    target.acc_edit3 = null;
    target.acc_edit4 = null;
    target.cvv_editxt = null;
    target.cardholder_nameEdit = null;
    target.expiry_date_spn = null;
    target.expiry_year_spn = null;
    target.connect_card_btn = null;
    target.delete_card_lay = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewConnectCardBtn.setOnClickListener(null);
    viewConnectCardBtn = null;
    viewDeleteCardLay.setOnClickListener(null);
    viewDeleteCardLay = null;
  }
}
