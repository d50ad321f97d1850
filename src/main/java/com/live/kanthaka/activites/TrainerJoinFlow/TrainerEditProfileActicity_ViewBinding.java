/*
 * Connects the edit profile activity to its inflated layout. The constructor looks up each
 * required view by id, casts it to the type of the matching activity field and stores it there.
 * For the eight clickable views it also keeps the view and attaches a click listener built from
 * this binding and the activity. unbind reverses all of this and may run only once.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.HexagonMaskView;

/**
 * Implements ButterKnife's Unbinder, so the object returned by ButterKnife.bind can later release
 * the views.
 */
public class TrainerEditProfileActicity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    private TrainerEditProfileActicity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields have been nulled.
     */
    private View backBtnView;
    private View editProfileSaveLayView;
    private View profileImageView;
    private View editLocationLayView;
    private View changePasswordLayView;
    private View personalDetailLayView;
    private View moreInfoLayView;
    private View updateBankDetailLayView;

    public TrainerEditProfileActicity_ViewBinding(TrainerEditProfileActicity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description text names
        // the field and the submit method in that error.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        // castView checks that the found view has the type of the activity field before assigning
        // it.
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        // Each clickable view gets its own listener class, given this binding and the target
        // activity.
        view.setOnClickListener(new EditProfileSubmitClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.personal_detail_lay, "field 'personal_detail_lay' and method 'submit'");
        target.personal_detail_lay = Utils.castView(view, R.id.personal_detail_lay, "field 'personal_detail_lay'", LinearLayout.class);
        personalDetailLayView = view;
        view.setOnClickListener(new EditProfilePersonalDetailClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.change_password_lay, "field 'change_password_lay' and method 'submit'");
        target.change_password_lay = Utils.castView(view, R.id.change_password_lay, "field 'change_password_lay'", LinearLayout.class);
        changePasswordLayView = view;
        view.setOnClickListener(new EditProfileChangePasswordClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.edit_profile_save_lay, "field 'edit_profile_save_lay' and method 'submit'");
        target.edit_profile_save_lay = Utils.castView(view, R.id.edit_profile_save_lay, "field 'edit_profile_save_lay'", RelativeLayout.class);
        editProfileSaveLayView = view;
        view.setOnClickListener(new EditProfileSaveClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.profile_imageview, "field 'profile_imageview' and method 'submit'");
        target.profile_imageview = Utils.castView(view, R.id.profile_imageview, "field 'profile_imageview'", HexagonMaskView.class);
        profileImageView = view;
        view.setOnClickListener(new EditProfileImageClickListener(this, target));

        // The three text fields are looked up and cast in one step and get no click listener, so
        // no view is kept for them.
        target.phone_edtEP = Utils.findRequiredViewAsType(source, R.id.phone_edtEP, "field 'phone_edtEP'", EditText.class);
        target.lname_edtEP = Utils.findRequiredViewAsType(source, R.id.lname_edtEP, "field 'lname_edtEP'", EditText.class);
        target.fname_edtEP = Utils.findRequiredViewAsType(source, R.id.fname_edtEP, "field 'fname_edtEP'", EditText.class);

        view = Utils.findRequiredView(source, R.id.edit_location_lay, "field 'edit_location_lay' and method 'submit'");
        target.edit_location_lay = Utils.castView(view, R.id.edit_location_lay, "field 'edit_location_lay'", LinearLayout.class);
        editLocationLayView = view;
        view.setOnClickListener(new EditProfileLocationClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.more_info_lay, "field 'more_info_lay' and method 'submit'");
        target.more_info_lay = Utils.castView(view, R.id.more_info_lay, "field 'more_info_lay'", LinearLayout.class);
        moreInfoLayView = view;
        view.setOnClickListener(new EditProfileMoreInfoClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.update_bank_detail_lay, "field 'update_bank_detail_lay' and method 'submit'");
        target.update_bank_detail_lay = Utils.castView(view, R.id.update_bank_detail_lay, "field 'update_bank_detail_lay'", LinearLayout.class);
        updateBankDetailLayView = view;
        view.setOnClickListener(new EditProfileBankDetailClickListener(this, target));

        // The address and radius labels are display only and get no listener.
        target.TEditProAddressTxt = Utils.findRequiredViewAsType(source, R.id.TEditProAddressTxt, "field 'TEditProAddressTxt'", TextView.class);
        target.TEditProRadiusTxt = Utils.findRequiredViewAsType(source, R.id.TEditProRadiusTxt, "field 'TEditProRadiusTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainerEditProfileActicity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field nulling, so the guard above trips on any later
        // call.
        this.target = null;

        // Every view field the constructor set on the activity is set back to null.
        target.backBtn = null;
        target.personal_detail_lay = null;
        target.change_password_lay = null;
        target.edit_profile_save_lay = null;
        target.profile_imageview = null;
        target.phone_edtEP = null;
        target.lname_edtEP = null;
        target.fname_edtEP = null;
        target.edit_location_lay = null;
        target.more_info_lay = null;
        target.update_bank_detail_lay = null;
        target.TEditProAddressTxt = null;
        target.TEditProRadiusTxt = null;

        // Each kept view loses its click listener and is then dropped, so the views no longer hold
        // the listeners built from this binding and the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        editProfileSaveLayView.setOnClickListener(null);
        editProfileSaveLayView = null;
        profileImageView.setOnClickListener(null);
        profileImageView = null;
        editLocationLayView.setOnClickListener(null);
        editLocationLayView = null;
        changePasswordLayView.setOnClickListener(null);
        changePasswordLayView = null;
        personalDetailLayView.setOnClickListener(null);
        personalDetailLayView = null;
        moreInfoLayView.setOnClickListener(null);
        moreInfoLayView = null;
        updateBankDetailLayView.setOnClickListener(null);
        updateBankDetailLayView = null;
    }
}
