/*
 * Binds the summary activity's views: the constructor looks up each required view by id in the
 * source view, casts it to the expected type, and assigns it to the activity's package-private
 * fields. The three clickable views also get click listeners, and their references are kept so
 * that unbind can detach those listeners. unbind clears every field and listener, and a second
 * call throws IllegalStateException.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class BookLaterSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BookLaterSummaryActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View backBtnView;

  private View discountCodeLayView;

  private View makePaymentBtnView;

  /**
   * ButterKnife's Utils throws when a required id is missing or the view has the wrong type; the
   * description strings appear only in those error messages.
   */
  public BookLaterSummaryActivity_ViewBinding(final BookLaterSummaryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    // The raw view is stored before its listener is set, so that unbind can later reach the same
    // instance.
    backBtnView = view;
    view.setOnClickListener(new BookLaterSubmitClick(this, target));
    view = Utils.findRequiredView(source, R.id.make_payment_btn, "field 'make_payment_btn' and method 'submit'");
    target.make_payment_btn = Utils.castView(view, R.id.make_payment_btn, "field 'make_payment_btn'", Button.class);
    makePaymentBtnView = view;
    view.setOnClickListener(new BookLaterSummarySubmitListener(this, target));
    // Views without click handling are found and cast in one call and are not kept here.
    target.total_session_lay = Utils.findRequiredViewAsType(source, R.id.total_session_lay, "field 'total_session_lay'", LinearLayout.class);
    target.available_session_lay = Utils.findRequiredViewAsType(source, R.id.available_session_lay, "field 'available_session_lay'", LinearLayout.class);
    target.package_type_lay = Utils.findRequiredViewAsType(source, R.id.package_type_lay, "field 'package_type_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.have_discount_code_lay, "field 'have_discount_code_lay' and method 'submit'");
    target.have_discount_code_lay = Utils.castView(view, R.id.have_discount_code_lay, "field 'have_discount_code_lay'", RelativeLayout.class);
    discountCodeLayView = view;
    view.setOnClickListener(new BookLaterSummaryBackListener(this, target));
    target.booking_sum_total_session_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_total_session_txt, "field 'booking_sum_total_session_txt'", TextView.class);
    target.booking_sum_aval_session_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_aval_session_txt, "field 'booking_sum_aval_session_txt'", TextView.class);
    target.booking_sum_session_duration_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_session_duration_txt, "field 'booking_sum_session_duration_txt'", TextView.class);
    target.booking_sum_training_type_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_training_type_txt, "field 'booking_sum_training_type_txt'", TextView.class);
    target.booking_sum_pkg_type_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_pkg_type_txt, "field 'booking_sum_pkg_type_txt'", TextView.class);
    target.booking_sum_price_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_price_txt, "field 'booking_sum_price_txt'", TextView.class);
    target.booking_sumry_code_txt = Utils.findRequiredViewAsType(source, R.id.booking_sumry_code_txt, "field 'booking_sumry_code_txt'", TextView.class);
    target.booking_sum_sessino_type_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_sessino_type_txt, "field 'booking_sum_sessino_type_txt'", TextView.class);
    target.booking_sum_checkBox = Utils.findRequiredViewAsType(source, R.id.booking_sum_checkBox, "field 'booking_sum_checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BookLaterSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.make_payment_btn = null;
    target.total_session_lay = null;
    target.available_session_lay = null;
    target.package_type_lay = null;
    target.have_discount_code_lay = null;
    target.booking_sum_total_session_txt = null;
    target.booking_sum_aval_session_txt = null;
    target.booking_sum_session_duration_txt = null;
    target.booking_sum_training_type_txt = null;
    target.booking_sum_pkg_type_txt = null;
    target.booking_sum_price_txt = null;
    target.booking_sumry_code_txt = null;
    target.booking_sum_sessino_type_txt = null;
    target.booking_sum_checkBox = null;

    // Removing the listeners drops their references to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    makePaymentBtnView.setOnClickListener(null);
    makePaymentBtnView = null;
    discountCodeLayView.setOnClickListener(null);
    discountCodeLayView = null;
  }
}
