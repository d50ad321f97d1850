/*
 * Binds SesssionDetailActivitty's view fields to views under a given root and wires its click
 * handlers, in the form ButterKnife.bind(activity) looks up by the _ViewBinding name suffix. The
 * constructor finds each required id in source, checks its type and stores it in the matching
 * package-private field of target. For the seven clickable views it also installs a listener built
 * with this binding and the target, and keeps that view in a private field. unbind reverses this:
 * it clears every target field, then detaches the seven listeners; it may be called once, since a
 * second call throws IllegalStateException.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.HexagonMaskView;

/**
 * Implements Unbinder so that whoever holds the result of binding can release all the views with
 * one unbind call.
 */
public class SesssionDetailActivitty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-unbound marker.
   */
  private SesssionDetailActivitty target;

  /**
   * These seven references let unbind remove listeners after the target's own fields have been
   * nulled, since the clicked views are kept here apart from the activity.
   */
  private View viewBackBtn;

  private View viewCheckReportLay;

  private View viewSetupMoreSessionLay;

  private View viewSetupMoreSessionGrayLay;

  private View viewCancelPolicyTxt;

  private View viewCheckReportGrayLay;

  private View viewCancelSessionBtn;

  /**
   * source is the root searched for every id; target receives the views and is passed to each
   * listener along with this binding.
   */
  public SesssionDetailActivitty_ViewBinding(final SesssionDetailActivitty target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: findRequiredView fails with an error naming the
    // field and method if the id is missing from source, castView fails if the view is not the
    // declared class, and only then are the field, the kept reference and the listener set.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    // Each clickable view gets its own listener class, each receiving this binding and the target
    // activity.
    view.setOnClickListener(new SessionDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_report_lay, "field 'check_report_lay' and method 'submit'");
    target.check_report_lay = Utils.castView(view, R.id.check_report_lay, "field 'check_report_lay'", LinearLayout.class);
    viewCheckReportLay = view;
    view.setOnClickListener(new SessionDetailButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.setupmoresesion_lay, "field 'setupmoresesion_lay' and method 'submit'");
    target.setupmoresesion_lay = Utils.castView(view, R.id.setupmoresesion_lay, "field 'setupmoresesion_lay'", LinearLayout.class);
    viewSetupMoreSessionLay = view;
    view.setOnClickListener(new SessionDetailSubmitListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_report_gray_lay, "field 'check_report_gray_lay' and method 'submit'");
    target.check_report_gray_lay = Utils.castView(view, R.id.check_report_gray_lay, "field 'check_report_gray_lay'", LinearLayout.class);
    viewCheckReportGrayLay = view;
    view.setOnClickListener(new SessionDetailNextListener(this, target));
    view = Utils.findRequiredView(source, R.id.setupmoresesion__gry_lay, "field 'setupmoresesion__gry_lay' and method 'submit'");
    target.setupmoresesion__gry_lay = Utils.castView(view, R.id.setupmoresesion__gry_lay, "field 'setupmoresesion__gry_lay'", LinearLayout.class);
    viewSetupMoreSessionGrayLay = view;
    view.setOnClickListener(new SessionDetailPrevListener(this, target));
    view = Utils.findRequiredView(source, R.id.client_canPlolicyTxt, "field 'client_canPlolicyTxt' and method 'submit'");
    target.client_canPlolicyTxt = Utils.castView(view, R.id.client_canPlolicyTxt, "field 'client_canPlolicyTxt'", TextView.class);
    viewCancelPolicyTxt = view;
    view.setOnClickListener(new SessionDetailBackListener(this, target));
    // Display-only views take no listener, so findRequiredViewAsType does the lookup and type
    // check in one call and no reference to them is kept here.
    target.session_detail_profile_image = Utils.findRequiredViewAsType(source, R.id.session_detail_profile_image, "field 'session_detail_profile_image'", ImageView.class);
    target.session_detail_tprofile_image = Utils.findRequiredViewAsType(source, R.id.session_detail_tprofile_image, "field 'session_detail_tprofile_image'", HexagonMaskView.class);
    target.sdeatil_tNameTxt = Utils.findRequiredViewAsType(source, R.id.sdeatil_tNameTxt, "field 'sdeatil_tNameTxt'", TextView.class);
    target.sDeatil_TrophyImg1 = Utils.findRequiredViewAsType(source, R.id.sDeatil_TrophyImg1, "field 'sDeatil_TrophyImg1'", ImageView.class);
    target.sDeatil_TrophyImg2 = Utils.findRequiredViewAsType(source, R.id.sDeatil_TrophyImg2, "field 'sDeatil_TrophyImg2'", ImageView.class);
    target.sDeatil_TrophyImg3 = Utils.findRequiredViewAsType(source, R.id.sDeatil_TrophyImg3, "field 'sDeatil_TrophyImg3'", ImageView.class);
    target.sDeatil_TrophyImg4 = Utils.findRequiredViewAsType(source, R.id.sDeatil_TrophyImg4, "field 'sDeatil_TrophyImg4'", ImageView.class);
    target.sDeatil_TrophyImg5 = Utils.findRequiredViewAsType(source, R.id.sDeatil_TrophyImg5, "field 'sDeatil_TrophyImg5'", ImageView.class);
    target.sDetail_tReviewTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_tReviewTxt, "field 'sDetail_tReviewTxt'", TextView.class);
    target.sDetail_totalSessionTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_totalSessionTxt, "field 'sDetail_totalSessionTxt'", TextView.class);
    target.sDetail_avalSessionTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_avalSessionTxt, "field 'sDetail_avalSessionTxt'", TextView.class);
    target.sDetail_sDurationTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_sDurationTxt, "field 'sDetail_sDurationTxt'", TextView.class);
    target.sDetail_sDateTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_sDateTxt, "field 'sDetail_sDateTxt'", TextView.class);
    target.sDetail_sTimeTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_sTimeTxt, "field 'sDetail_sTimeTxt'", TextView.class);
    target.sDetail_sLocationTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_sLocationTxt, "field 'sDetail_sLocationTxt'", TextView.class);
    target.sDetail_sTrainingTypeTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_sTrainingTypeTxt, "field 'sDetail_sTrainingTypeTxt'", TextView.class);
    target.sDetail_sPriceTxt = Utils.findRequiredViewAsType(source, R.id.sDetail_sPriceTxt, "field 'sDetail_sPriceTxt'", TextView.class);
    target.sDetail_sCheckbox = Utils.findRequiredViewAsType(source, R.id.sDetail_sCheckbox, "field 'sDetail_sCheckbox'", CheckBox.class);
    // Bound with the same pattern as the other clickable views; whether the button is enabled is
    // decided later by the activity, not here.
    view = Utils.findRequiredView(source, R.id.cancel_session_detail_btn, "field 'cancel_session_detail_btn' and method 'submit'");
    target.cancel_session_detail_btn = Utils.castView(view, R.id.cancel_session_detail_btn, "field 'cancel_session_detail_btn'", Button.class);
    viewCancelSessionBtn = view;
    view.setOnClickListener(new SessionDetailActionListener(this, target));
    // These rows are required too, so binding fails for a layout lacking any of them even when the
    // plan is not a package.
    target.total_session_lay = Utils.findRequiredViewAsType(source, R.id.total_session_lay, "field 'total_session_lay'", LinearLayout.class);
    target.available_session_lay = Utils.findRequiredViewAsType(source, R.id.available_session_lay, "field 'available_session_lay'", LinearLayout.class);
    target.challenge_type_lay = Utils.findRequiredViewAsType(source, R.id.challenge_type_lay, "field 'challenge_type_lay'", LinearLayout.class);
    target.session_typeTxt = Utils.findRequiredViewAsType(source, R.id.session_typeTxt, "field 'session_typeTxt'", TextView.class);
    target.package_type_lay = Utils.findRequiredViewAsType(source, R.id.package_type_lay, "field 'package_type_lay'", LinearLayout.class);
    target.package_typeTxt = Utils.findRequiredViewAsType(source, R.id.package_typeTxt, "field 'package_typeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    SesssionDetailActivitty target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; activity code that
    // touches these views afterward reads null.
    target.backBtn = null;
    target.check_report_lay = null;
    target.setupmoresesion_lay = null;
    target.check_report_gray_lay = null;
    target.setupmoresesion__gry_lay = null;
    target.client_canPlolicyTxt = null;
    target.session_detail_profile_image = null;
    target.session_detail_tprofile_image = null;
    target.sdeatil_tNameTxt = null;
    target.sDeatil_TrophyImg1 = null;
    target.sDeatil_TrophyImg2 = null;
    target.sDeatil_TrophyImg3 = null;
    target.sDeatil_TrophyImg4 = null;
    target.sDeatil_TrophyImg5 = null;
    target.sDetail_tReviewTxt = null;
    target.sDetail_totalSessionTxt = null;
    target.sDetail_avalSessionTxt = null;
    target.sDetail_sDurationTxt = null;
    target.sDetail_sDateTxt = null;
    target.sDetail_sTimeTxt = null;
    target.sDetail_sLocationTxt = null;
    target.sDetail_sTrainingTypeTxt = null;
    target.sDetail_sPriceTxt = null;
    target.sDetail_sCheckbox = null;
    target.cancel_session_detail_btn = null;
    target.total_session_lay = null;
    target.available_session_lay = null;
    target.challenge_type_lay = null;
    target.session_typeTxt = null;
    target.package_type_lay = null;
    target.package_typeTxt = null;

    // Detaching each listener breaks the link from the view back to the listener built with this
    // binding and the activity; the kept view reference is then dropped too.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCheckReportLay.setOnClickListener(null);
    viewCheckReportLay = null;
    viewSetupMoreSessionLay.setOnClickListener(null);
    viewSetupMoreSessionLay = null;
    viewCheckReportGrayLay.setOnClickListener(null);
    viewCheckReportGrayLay = null;
    viewSetupMoreSessionGrayLay.setOnClickListener(null);
    viewSetupMoreSessionGrayLay = null;
    viewCancelPolicyTxt.setOnClickListener(null);
    viewCancelPolicyTxt = null;
    viewCancelSessionBtn.setOnClickListener(null);
    viewCancelSessionBtn = null;
  }
}
