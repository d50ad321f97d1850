/*
 * Binds the views of BookSummaryActivity's layout to the activity's fields and sends clicks on
 * four of them to the activity's submit method. The constructor finds each view in the source
 * hierarchy and casts it to the field's widget type. For each clickable view it also keeps a
 * private reference, so that unbind can detach the listener later. unbind must run once, after
 * binding: it clears every field on the activity, removes the four click listeners and drops its
 * own references.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class BookSummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private BookSummaryActivity target;

  /**
   * This field and the three View fields below hold the clickable views, so unbind can still reach
   * them to remove listeners after the activity's own fields have been set to null.
   */
  private View backBtnView;

  private View makePaymentBtnView;

  private View cardDetailsLayView;

  private View haveDiscountCodeLayView;

  /**
   * source must be the root of the activity's inflated layout. Each required lookup throws if an
   * id is missing or the view is not of the expected class, so a layout change that drops or
   * retypes one of these ids fails here, at bind time, rather than later on a null field.
   */
  public BookSummaryActivity_ViewBinding(final BookSummaryActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The debouncing listener drops further clicks, on this view or any other debouncing view,
    // until the main thread runs the re-enable it posts. A double tap therefore fires submit only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views call the same submit, so the activity has to tell them apart by
        // the clicked view's id.
        target.submit(clickedView);
      }
    });
    // Same pattern as the back button: find the view, cast it, keep it for unbind, and route its
    // clicks to submit.
    view = Utils.findRequiredView(source, R.id.make_payment_btn, "field 'make_payment_btn' and method 'submit'");
    target.make_payment_btn = Utils.castView(view, R.id.make_payment_btn, "field 'make_payment_btn'", Button.class);
    makePaymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    // The card details layout is clickable as well and shares the same submit handler.
    view = Utils.findRequiredView(source, R.id.card_details_lay, "field 'card_details_lay' and method 'submit'");
    target.card_details_lay = Utils.castView(view, R.id.card_details_lay, "field 'card_details_lay'", RelativeLayout.class);
    cardDetailsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    // These three layouts get no listener, so lookup and cast happen in one call and no reference
    // is kept for unbind.
    target.total_session_lay = Utils.findRequiredViewAsType(source, R.id.total_session_lay, "field 'total_session_lay'", LinearLayout.class);
    target.available_session_lay = Utils.findRequiredViewAsType(source, R.id.available_session_lay, "field 'available_session_lay'", LinearLayout.class);
    target.package_type_lay = Utils.findRequiredViewAsType(source, R.id.package_type_lay, "field 'package_type_lay'", LinearLayout.class);
    // The discount code layout is the fourth and last view whose clicks go to submit.
    view = Utils.findRequiredView(source, R.id.have_discount_code_lay, "field 'have_discount_code_lay' and method 'submit'");
    target.have_discount_code_lay = Utils.castView(view, R.id.have_discount_code_lay, "field 'have_discount_code_lay'", RelativeLayout.class);
    haveDiscountCodeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
    // From here to the end of the constructor the views are display-only: each is looked up and
    // cast in one step, and no listener is attached.
    target.booking_sum_imageview = Utils.findRequiredViewAsType(source, R.id.booking_sum_imageview, "field 'booking_sum_imageview'", ImageView.class);
    target.booking_sum_trainer_name_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_trainer_name_txt, "field 'booking_sum_trainer_name_txt'", TextView.class);
    target.booking_review_txt = Utils.findRequiredViewAsType(source, R.id.booking_review_txt, "field 'booking_review_txt'", TextView.class);
    target.booking_sum_trophy1 = Utils.findRequiredViewAsType(source, R.id.booking_sum_trophy1, "field 'booking_sum_trophy1'", ImageView.class);
    target.booking_sum_trophy2 = Utils.findRequiredViewAsType(source, R.id.booking_sum_trophy2, "field 'booking_sum_trophy2'", ImageView.class);
    target.booking_sum_trophy3 = Utils.findRequiredViewAsType(source, R.id.booking_sum_trophy3, "field 'booking_sum_trophy3'", ImageView.class);
    target.booking_sum_trophy4 = Utils.findRequiredViewAsType(source, R.id.booking_sum_trophy4, "field 'booking_sum_trophy4'", ImageView.class);
    target.booking_sum_trophy5 = Utils.findRequiredViewAsType(source, R.id.booking_sum_trophy5, "field 'booking_sum_trophy5'", ImageView.class);
    target.booking_sum_total_session_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_total_session_txt, "field 'booking_sum_total_session_txt'", TextView.class);
    target.booking_sum_aval_session_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_aval_session_txt, "field 'booking_sum_aval_session_txt'", TextView.class);
    target.booking_sum_session_duration_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_session_duration_txt, "field 'booking_sum_session_duration_txt'", TextView.class);
    target.booking_sum_session_date = Utils.findRequiredViewAsType(source, R.id.booking_sum_session_date, "field 'booking_sum_session_date'", TextView.class);
    target.booking_sum_session_time = Utils.findRequiredViewAsType(source, R.id.booking_sum_session_time, "field 'booking_sum_session_time'", TextView.class);
    target.booking_sum_session_location = Utils.findRequiredViewAsType(source, R.id.booking_sum_session_location, "field 'booking_sum_session_location'", TextView.class);
    target.booking_sum_training_type_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_training_type_txt, "field 'booking_sum_training_type_txt'", TextView.class);
    target.booking_sum_pkg_type_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_pkg_type_txt, "field 'booking_sum_pkg_type_txt'", TextView.class);
    target.booking_sum_price_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_price_txt, "field 'booking_sum_price_txt'", TextView.class);
    target.booking_sum_card_no_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_card_no_txt, "field 'booking_sum_card_no_txt'", TextView.class);
    target.booking_sum_card_holder_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_card_holder_txt, "field 'booking_sum_card_holder_txt'", TextView.class);
    target.booking_sumry_code_txt = Utils.findRequiredViewAsType(source, R.id.booking_sumry_code_txt, "field 'booking_sumry_code_txt'", TextView.class);
    target.booking_sum_sessino_type_txt = Utils.findRequiredViewAsType(source, R.id.booking_sum_sessino_type_txt, "field 'booking_sum_sessino_type_txt'", TextView.class);
    // The checkbox is bound only as a field. Any handling of its checked state has to be set up by
    // the activity itself.
    target.booking_sum_checkBox = Utils.findRequiredViewAsType(source, R.id.booking_sum_checkBox, "field 'booking_sum_checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity's views.
    BookSummaryActivity target = this.target;
    // A second unbind call throws here instead of passing silently, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches any of these fields will see null.
    target.backBtn = null;
    target.make_payment_btn = null;
    target.card_details_lay = null;
    target.total_session_lay = null;
    target.available_session_lay = null;
    target.package_type_lay = null;
    target.have_discount_code_lay = null;
    target.booking_sum_imageview = null;
    target.booking_sum_trainer_name_txt = null;
    target.booking_review_txt = null;
    target.booking_sum_trophy1 = null;
    target.booking_sum_trophy2 = null;
    target.booking_sum_trophy3 = null;
    target.booking_sum_trophy4 = null;
    target.booking_sum_trophy5 = null;
    target.booking_sum_total_session_txt = null;
    target.booking_sum_aval_session_txt = null;
    target.booking_sum_session_duration_txt = null;
    target.booking_sum_session_date = null;
    target.booking_sum_session_time = null;
    target.booking_sum_session_location = null;
    target.booking_sum_training_type_txt = null;
    target.booking_sum_pkg_type_txt = null;
    target.booking_sum_price_txt = null;
    target.booking_sum_card_no_txt = null;
    target.booking_sum_card_holder_txt = null;
    target.booking_sumry_code_txt = null;
    target.booking_sum_sessino_type_txt = null;
    target.booking_sum_checkBox = null;

    // Removing each listener means the views no longer hold the anonymous listeners, which capture
    // the activity. The references are then dropped as well.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    makePaymentBtnView.setOnClickListener(null);
    makePaymentBtnView = null;
    cardDetailsLayView.setOnClickListener(null);
    cardDetailsLayView = null;
    haveDiscountCodeLayView.setOnClickListener(null);
    haveDiscountCodeLayView = null;
  }
}
