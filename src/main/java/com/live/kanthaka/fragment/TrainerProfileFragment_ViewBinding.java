/*
 * Connects TrainerProfileFragment's widget fields to the views of an inflated layout and wires
 * seven clickable views to debounced listeners that all call the fragment's submit(View). The
 * constructor looks up each id under the given root, casts the result to the field's declared type
 * and assigns it into the fragment, so it must run after the layout exists and before the fragment
 * reads those fields. The seven clickable views are also kept in this object's own fields, so that
 * unbind can later detach their listeners. unbind reverses all of this once; a second call throws
 * IllegalStateException.
 */
package com.live.kanthaka.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.HexagonMaskView;

public class TrainerProfileFragment_ViewBinding
implements Unbinder {
    /**
     * Fragment being populated; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TrainerProfileFragment target;
    /**
     * Uncast references to the clickable views, held only so unbind can clear their listeners;
     * each is non-null from construction until unbind.
     */
    private View viewEditProfileLay;
    private View viewSettingLay;
    private View viewPaymentDetailLay;
    private View viewMoreMoneyLay;
    private View viewShareLay;
    private View viewEditLocationLay;
    private View viewShowTxt;

    /**
     * Butter Knife's Utils throw IllegalStateException if an id is missing under view or has the
     * wrong widget type; the description strings name the field, and for clickable views the
     * submit method, so the error points at the failing binding.
     */
    public TrainerProfileFragment_ViewBinding(final TrainerProfileFragment trainerProfileFragment, View view) {
        this.target = trainerProfileFragment;
        // Clickable views follow a two-step pattern: find the plain View, cast it for the
        // fragment's field, keep the uncast View here, then attach a listener.
        View view2 = Utils.findRequiredView(view, R.id.trainer_home_edit_profile_lay, "field 'trainer_home_edit_profile_lay' and method 'submit'");
        trainerProfileFragment.trainer_home_edit_profile_lay = Utils.castView(view2, R.id.trainer_home_edit_profile_lay, "field 'trainer_home_edit_profile_lay'", RelativeLayout.class);
        this.viewEditProfileLay = view2;
        // Every listener in this class ends in submit(view), so submit can tell these seven clicks
        // apart only by the view it receives.
        view2.setOnClickListener(new TrainerEditProfileClickListener(this, trainerProfileFragment));
        View view3 = Utils.findRequiredView(view, R.id.trainer_home_setting_lay, "field 'trainer_home_setting_lay' and method 'submit'");
        trainerProfileFragment.trainer_home_setting_lay = Utils.castView(view3, R.id.trainer_home_setting_lay, "field 'trainer_home_setting_lay'", RelativeLayout.class);
        this.viewSettingLay = view3;
        view3.setOnClickListener(new TrainerSettingClickListener(this, trainerProfileFragment));
        View view4 = Utils.findRequiredView(view, R.id.payment_detail_lay, "field 'payment_detail_lay' and method 'submit'");
        // This and the next three views are cast to LinearLayout, while the two above are
        // RelativeLayout; changing a view's type in the layout means changing the fragment's field
        // type and this cast together.
        trainerProfileFragment.payment_detail_lay = Utils.castView(view4, R.id.payment_detail_lay, "field 'payment_detail_lay'", LinearLayout.class);
        this.viewPaymentDetailLay = view4;
        view4.setOnClickListener(new TrainerPaymentDetailClickListener(this, trainerProfileFragment));
        View view5 = Utils.findRequiredView(view, R.id.more_money_lay, "field 'more_money_lay' and method 'submit'");
        trainerProfileFragment.more_money_lay = Utils.castView(view5, R.id.more_money_lay, "field 'more_money_lay'", LinearLayout.class);
        this.viewMoreMoneyLay = view5;
        view5.setOnClickListener(new TrainerMoreMoneyClickListener(this, trainerProfileFragment));
        View view6 = Utils.findRequiredView(view, R.id.share_lay, "field 'share_lay' and method 'submit'");
        trainerProfileFragment.share_lay = Utils.castView(view6, R.id.share_lay, "field 'share_lay'", LinearLayout.class);
        this.viewShareLay = view6;
        view6.setOnClickListener(new TrainerShareClickListener(this, trainerProfileFragment));
        View view7 = Utils.findRequiredView(view, R.id.edit_location_lay, "field 'edit_location_lay' and method 'submit'");
        trainerProfileFragment.edit_location_lay = Utils.castView(view7, R.id.edit_location_lay, "field 'edit_location_lay'", LinearLayout.class);
        this.viewEditLocationLay = view7;
        view7.setOnClickListener(new TrainerEditLocationClickListener(this, trainerProfileFragment));
        // Views that are not clickable use the one-step findRequiredViewAsType, which combines
        // lookup and cast; no reference is kept here because there is no listener to detach.
        trainerProfileFragment.tprofile_arc_imageview = Utils.findRequiredViewAsType(view, R.id.tprofile_arc_imageview, "field 'tprofile_arc_imageview'", ImageView.class);
        // HexagonMaskView is a custom class from the app's util package, so the layout must
        // declare that class, or a subclass, at this id for the cast to succeed.
        trainerProfileFragment.TProFrag_Profile = Utils.findRequiredViewAsType(view, R.id.TProFrag_Profile, "field 'TProFrag_Profile'", HexagonMaskView.class);
        trainerProfileFragment.TProFrag_nameTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_nameTxt, "field 'TProFrag_nameTxt'", TextView.class);
        trainerProfileFragment.TProFrag_emailTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_emailTxt, "field 'TProFrag_emailTxt'", TextView.class);
        trainerProfileFragment.TProFrag_addressTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_addressTxt, "field 'TProFrag_addressTxt'", TextView.class);
        trainerProfileFragment.TProFrag_radiusTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_radiusTxt, "field 'TProFrag_radiusTxt'", TextView.class);
        trainerProfileFragment.TProFrag_genderTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_genderTxt, "field 'TProFrag_genderTxt'", TextView.class);
        trainerProfileFragment.TProFrag_telephoneTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_telephoneTxt, "field 'TProFrag_telephoneTxt'", TextView.class);
        trainerProfileFragment.TProFrag_mottolifeTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_mottolifeTxt, "field 'TProFrag_mottolifeTxt'", TextView.class);
        trainerProfileFragment.TProFrag_trainingtypeTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_trainingtypeTxt, "field 'TProFrag_trainingtypeTxt'", TextView.class);
        trainerProfileFragment.TProFrag_certificationTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_certificationTxt, "field 'TProFrag_certificationTxt'", TextView.class);
        trainerProfileFragment.TProFrag_biographyTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_biographyTxt, "field 'TProFrag_biographyTxt'", TextView.class);
        trainerProfileFragment.TProFrag_genprefrenceTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_genprefrenceTxt, "field 'TProFrag_genprefrenceTxt'", TextView.class);
        trainerProfileFragment.TProFrag_favexcerciseTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_favexcerciseTxt, "field 'TProFrag_favexcerciseTxt'", TextView.class);
        trainerProfileFragment.TProFrag_identityTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_identityTxt, "field 'TProFrag_identityTxt'", TextView.class);
        // TProFrag_showTxt is the only TextView that takes clicks, so it uses the two-step pattern
        // and is held in viewShowTxt for unbind.
        View view8 = Utils.findRequiredView(view, R.id.TProFrag_showTxt, "field 'TProFrag_showTxt' and method 'submit'");
        trainerProfileFragment.TProFrag_showTxt = Utils.castView(view8, R.id.TProFrag_showTxt, "field 'TProFrag_showTxt'", TextView.class);
        this.viewShowTxt = view8;
        view8.setOnClickListener(new TrainerShowTextClickListener(this, trainerProfileFragment));
        trainerProfileFragment.trainer_frag_trophy1 = Utils.findRequiredViewAsType(view, R.id.trainer_frag_trophy1, "field 'trainer_frag_trophy1'", ImageView.class);
        trainerProfileFragment.trainer_frag_trophy2 = Utils.findRequiredViewAsType(view, R.id.trainer_frag_trophy2, "field 'trainer_frag_trophy2'", ImageView.class);
        trainerProfileFragment.trainer_frag_trophy3 = Utils.findRequiredViewAsType(view, R.id.trainer_frag_trophy3, "field 'trainer_frag_trophy3'", ImageView.class);
        trainerProfileFragment.trainer_frag_trophy4 = Utils.findRequiredViewAsType(view, R.id.trainer_frag_trophy4, "field 'trainer_frag_trophy4'", ImageView.class);
        trainerProfileFragment.trainer_frag_trophy5 = Utils.findRequiredViewAsType(view, R.id.trainer_frag_trophy5, "field 'trainer_frag_trophy5'", ImageView.class);
        trainerProfileFragment.t_pfrag_review_txt = Utils.findRequiredViewAsType(view, R.id.t_pfrag_review_txt, "field 't_pfrag_review_txt'", TextView.class);
        trainerProfileFragment.TProFrag_keyTxt = Utils.findRequiredViewAsType(view, R.id.TProFrag_keyTxt, "field 'TProFrag_keyTxt'", TextView.class);
    }

    /**
     * May run only once per binding; afterwards every widget field of the fragment is null, so the
     * fragment must not touch them until a new binding is created for a new view.
     */
    @Override
    public void unbind() {
        TrainerProfileFragment trainerProfileFragment = this.target;
        // A null target means unbind already ran; failing here stops the second pass before it
        // reaches the already-cleared view fields below, which would raise a NullPointerException.
        if (trainerProfileFragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as finished even if a later step throws.
        this.target = null;
        // Each field the constructor assigned is reset, clickable or not, so the fragment holds no
        // widget of the discarded layout.
        trainerProfileFragment.trainer_home_edit_profile_lay = null;
        trainerProfileFragment.trainer_home_setting_lay = null;
        trainerProfileFragment.payment_detail_lay = null;
        trainerProfileFragment.more_money_lay = null;
        trainerProfileFragment.share_lay = null;
        trainerProfileFragment.edit_location_lay = null;
        trainerProfileFragment.tprofile_arc_imageview = null;
        trainerProfileFragment.TProFrag_Profile = null;
        trainerProfileFragment.TProFrag_nameTxt = null;
        trainerProfileFragment.TProFrag_emailTxt = null;
        trainerProfileFragment.TProFrag_addressTxt = null;
        trainerProfileFragment.TProFrag_radiusTxt = null;
        trainerProfileFragment.TProFrag_genderTxt = null;
        trainerProfileFragment.TProFrag_telephoneTxt = null;
        trainerProfileFragment.TProFrag_mottolifeTxt = null;
        trainerProfileFragment.TProFrag_trainingtypeTxt = null;
        trainerProfileFragment.TProFrag_certificationTxt = null;
        trainerProfileFragment.TProFrag_biographyTxt = null;
        trainerProfileFragment.TProFrag_genprefrenceTxt = null;
        trainerProfileFragment.TProFrag_favexcerciseTxt = null;
        trainerProfileFragment.TProFrag_identityTxt = null;
        trainerProfileFragment.TProFrag_showTxt = null;
        trainerProfileFragment.trainer_frag_trophy1 = null;
        trainerProfileFragment.trainer_frag_trophy2 = null;
        trainerProfileFragment.trainer_frag_trophy3 = null;
        trainerProfileFragment.trainer_frag_trophy4 = null;
        trainerProfileFragment.trainer_frag_trophy5 = null;
        trainerProfileFragment.t_pfrag_review_txt = null;
        trainerProfileFragment.TProFrag_keyTxt = null;
        // Removing the listener drops the widget's reference to it, and with it the listener's
        // references to this binding and the fragment; the held View is then nulled as well.
        this.viewEditProfileLay.setOnClickListener(null);
        this.viewEditProfileLay = null;
        this.viewSettingLay.setOnClickListener(null);
        this.viewSettingLay = null;
        this.viewPaymentDetailLay.setOnClickListener(null);
        this.viewPaymentDetailLay = null;
        this.viewMoreMoneyLay.setOnClickListener(null);
        this.viewMoreMoneyLay = null;
        this.viewShareLay.setOnClickListener(null);
        this.viewShareLay = null;
        this.viewEditLocationLay.setOnClickListener(null);
        this.viewEditLocationLay = null;
        this.viewShowTxt.setOnClickListener(null);
        this.viewShowTxt = null;
    }

}
