/*
 * Connects the view fields of TrainerSessionDetailActivity to the views of its layout. The
 * constructor looks up each id in the source view, casts the view to the field's type and assigns
 * it to the target. Ten of these views are also kept in this class and given a click listener
 * built from this binding and the target. unbind reverses this by nulling every target field,
 * removing each stored listener and dropping the stored views. A second unbind throws.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.HexagonMaskView;

public class TrainerSessionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private TrainerSessionDetailActivity target;

  /**
   * Each of these ten fields holds a clickable view, so unbind can still remove its listener after
   * the target's own fields are nulled.
   */
  private View backBtnView;

  private View reportLayView;

  private View openInMapLayView;

  private View pastWorkoutLayView;

  private View healthDataLayView;

  private View cancelPolicyTxtView;

  private View cancelSessionBtnView;

  private View pastWorkoutLayGrayView;

  private View healthDataLayGrayView;

  private View reportLayGrayView;

  /**
   * Every id must exist in source, because findRequiredView throws when a view is missing and the
   * description string appears in that error. A layout without any of these ids therefore fails
   * here, before the activity's readIntentData runs.
   */
  public TrainerSessionDetailActivity_ViewBinding(TrainerSessionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is fetched untyped first, so the same View can be cast into the target
    // field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new TrainerSessionDetailBackClickListener(this, target));
    // A view with no click handling is fetched and cast in one call and is not kept by the
    // binding.
    target.total_session_lay = Utils.findRequiredViewAsType(source, R.id.total_session_lay, "field 'total_session_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.t_sdetail_report_lay, "field 't_sdetail_report_lay' and method 'submit'");
    target.t_sdetail_report_lay = Utils.castView(view, R.id.t_sdetail_report_lay, "field 't_sdetail_report_lay'", LinearLayout.class);
    reportLayView = view;
    view.setOnClickListener(new TrainerSessionClickListener(this, target));
    target.available_session_lay = Utils.findRequiredViewAsType(source, R.id.available_session_lay, "field 'available_session_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_in_map_lay, "field 'open_in_map_lay' and method 'submit'");
    target.open_in_map_lay = Utils.castView(view, R.id.open_in_map_lay, "field 'open_in_map_lay'", LinearLayout.class);
    openInMapLayView = view;
    view.setOnClickListener(new TrainerSessionDetailOpenInMapClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tpast_workout_lay, "field 'tpast_workout_lay' and method 'submit'");
    target.tpast_workout_lay = Utils.castView(view, R.id.tpast_workout_lay, "field 'tpast_workout_lay'", LinearLayout.class);
    pastWorkoutLayView = view;
    view.setOnClickListener(new TrainerSessionDetailPastWorkoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.health_data_lay, "field 'health_data_lay' and method 'submit'");
    target.health_data_lay = Utils.castView(view, R.id.health_data_lay, "field 'health_data_lay'", LinearLayout.class);
    healthDataLayView = view;
    view.setOnClickListener(new TrainerSessionDetailHealthDataClickListener(this, target));
    target.tsession_detail_profile_image = Utils.findRequiredViewAsType(source, R.id.tsession_detail_profile_image, "field 'tsession_detail_profile_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.trainer_canPlolicyTxt, "field 'trainer_canPlolicyTxt' and method 'submit'");
    target.trainer_canPlolicyTxt = Utils.castView(view, R.id.trainer_canPlolicyTxt, "field 'trainer_canPlolicyTxt'", TextView.class);
    cancelPolicyTxtView = view;
    view.setOnClickListener(new TrainerSessionDetailCancelPolicyClickListener(this, target));
    target.t_session_detail_client_name_txt = Utils.findRequiredViewAsType(source, R.id.t_session_detail_client_name_txt, "field 't_session_detail_client_name_txt'", TextView.class);
    target.t_session_detail_gender_txt = Utils.findRequiredViewAsType(source, R.id.t_session_detail_gender_txt, "field 't_session_detail_gender_txt'", TextView.class);
    target.t_sesion_detail_scount_txt = Utils.findRequiredViewAsType(source, R.id.t_sesion_detail_scount_txt, "field 't_sesion_detail_scount_txt'", TextView.class);
    target.t_session_detail_aval_sesion_txt = Utils.findRequiredViewAsType(source, R.id.t_session_detail_aval_sesion_txt, "field 't_session_detail_aval_sesion_txt'", TextView.class);
    target.t_sdetail_sduration_txt = Utils.findRequiredViewAsType(source, R.id.t_sdetail_sduration_txt, "field 't_sdetail_sduration_txt'", TextView.class);
    target.t_sdetail_sdate_txt = Utils.findRequiredViewAsType(source, R.id.t_sdetail_sdate_txt, "field 't_sdetail_sdate_txt'", TextView.class);
    target.trainer_session_detail_location_txt = Utils.findRequiredViewAsType(source, R.id.trainer_session_detail_location_txt, "field 'trainer_session_detail_location_txt'", TextView.class);
    target.t_sdetail_ttype_txt = Utils.findRequiredViewAsType(source, R.id.t_sdetail_ttype_txt, "field 't_sdetail_ttype_txt'", TextView.class);
    target.t_sdetail_tprice_txt = Utils.findRequiredViewAsType(source, R.id.t_sdetail_tprice_txt, "field 't_sdetail_tprice_txt'", TextView.class);
    // The cancel button is bound like the others. The activity later enables it from the session
    // time.
    view = Utils.findRequiredView(source, R.id.cancel_tsession_btn, "field 'cancel_tsession_btn' and method 'submit'");
    target.cancel_tsession_btn = Utils.castView(view, R.id.cancel_tsession_btn, "field 'cancel_tsession_btn'", Button.class);
    cancelSessionBtnView = view;
    view.setOnClickListener(new TrainerSessionDetailCancelSessionClickListener(this, target));
    // The activity uses this HexagonMaskView as the Glide target for the client's profile picture.
    target.t_session_detail_hexa_profile = Utils.findRequiredViewAsType(source, R.id.t_session_detail_hexa_profile, "field 't_session_detail_hexa_profile'", HexagonMaskView.class);
    target.t_sdetail_stime_txt = Utils.findRequiredViewAsType(source, R.id.t_sdetail_stime_txt, "field 't_sdetail_stime_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tpast_workout_lay_gray, "field 'tpast_workout_lay_gray' and method 'submit'");
    target.tpast_workout_lay_gray = Utils.castView(view, R.id.tpast_workout_lay_gray, "field 'tpast_workout_lay_gray'", LinearLayout.class);
    pastWorkoutLayGrayView = view;
    view.setOnClickListener(new TrainerSessionDetailPastWorkoutGrayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.health_data_lay_gray, "field 'health_data_lay_gray' and method 'submit'");
    target.health_data_lay_gray = Utils.castView(view, R.id.health_data_lay_gray, "field 'health_data_lay_gray'", LinearLayout.class);
    healthDataLayGrayView = view;
    view.setOnClickListener(new TrainerSessionDetailHealthDataGrayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.t_sdetail_report_lay_gray, "field 't_sdetail_report_lay_gray' and method 'submit'");
    target.t_sdetail_report_lay_gray = Utils.castView(view, R.id.t_sdetail_report_lay_gray, "field 't_sdetail_report_lay_gray'", LinearLayout.class);
    reportLayGrayView = view;
    view.setOnClickListener(new TrainerSessionDetailReportGrayClickListener(this, target));
    // These last three fields hold the session type and package labels that readIntentData fills
    // in.
    target.sessionType_txt = Utils.findRequiredViewAsType(source, R.id.sessionType_txt, "field 'sessionType_txt'", TextView.class);
    target.llPackageType = Utils.findRequiredViewAsType(source, R.id.llPackageType, "field 'llPackageType'", LinearLayout.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tvPackageType, "field 'tvPackageType'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field and then clearing it makes a second call fail with IllegalStateException
    // instead of nulling the fields twice.
    TrainerSessionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to every bound view, including the non-clickable ones the
    // binding does not keep.
    target.backBtn = null;
    target.total_session_lay = null;
    target.t_sdetail_report_lay = null;
    target.available_session_lay = null;
    target.open_in_map_lay = null;
    target.tpast_workout_lay = null;
    target.health_data_lay = null;
    target.tsession_detail_profile_image = null;
    target.trainer_canPlolicyTxt = null;
    target.t_session_detail_client_name_txt = null;
    target.t_session_detail_gender_txt = null;
    target.t_sesion_detail_scount_txt = null;
    target.t_session_detail_aval_sesion_txt = null;
    target.t_sdetail_sduration_txt = null;
    target.t_sdetail_sdate_txt = null;
    target.trainer_session_detail_location_txt = null;
    target.t_sdetail_ttype_txt = null;
    target.t_sdetail_tprice_txt = null;
    target.cancel_tsession_btn = null;
    target.t_session_detail_hexa_profile = null;
    target.t_sdetail_stime_txt = null;
    target.tpast_workout_lay_gray = null;
    target.health_data_lay_gray = null;
    target.t_sdetail_report_lay_gray = null;
    target.sessionType_txt = null;
    target.llPackageType = null;
    target.tvPackageType = null;

    // Each listener was built from the binding and the activity. Clearing it removes the view's
    // reference back to them before the stored view is dropped.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    reportLayView.setOnClickListener(null);
    reportLayView = null;
    openInMapLayView.setOnClickListener(null);
    openInMapLayView = null;
    pastWorkoutLayView.setOnClickListener(null);
    pastWorkoutLayView = null;
    healthDataLayView.setOnClickListener(null);
    healthDataLayView = null;
    cancelPolicyTxtView.setOnClickListener(null);
    cancelPolicyTxtView = null;
    cancelSessionBtnView.setOnClickListener(null);
    cancelSessionBtnView = null;
    pastWorkoutLayGrayView.setOnClickListener(null);
    pastWorkoutLayGrayView = null;
    healthDataLayGrayView.setOnClickListener(null);
    healthDataLayGrayView = null;
    reportLayGrayView.setOnClickListener(null);
    reportLayGrayView = null;
  }
}
