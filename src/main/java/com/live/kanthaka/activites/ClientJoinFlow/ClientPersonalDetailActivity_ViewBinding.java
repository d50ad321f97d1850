/*
 * Connects ClientPersonalDetailActivity's view fields to the inflated layout and attaches click
 * listeners. The constructor looks up each view by id and casts it into the activity's field. For
 * the six clickable views it also keeps the view and sets a listener built from this binding and
 * the activity. unbind undoes this once: it nulls the activity's fields, removes each listener and
 * drops the kept views.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClientPersonalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ClientPersonalDetailActivity target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners.
     */
    private View profileImageView;
    private View maleLayoutView;
    private View femaleLayoutView;
    private View saveBtnView;
    private View backBtnView;
    private View dobTxtView;

    /**
     * findRequiredView and its typed forms fail when an id is missing from the layout, and the
     * description string names the field in that failure. Each clickable view is cast into its
     * field, stored, and given its own listener class in turn.
     */
    public ClientPersonalDetailActivity_ViewBinding(final ClientPersonalDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.profile_image, "field 'profile_image' and method 'submit'");
        target.profile_image = Utils.castView(view, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
        profileImageView = view;
        view.setOnClickListener(new PersonalDetailProfileImageClickListener(this, target));
        target.useNameTxt = Utils.findRequiredViewAsType(source, R.id.useNameTxt, "field 'useNameTxt'", TextView.class);
        target.userEmailTxt = Utils.findRequiredViewAsType(source, R.id.userEmailTxt, "field 'userEmailTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maleLayout, "field 'maleLayout' and method 'submit'");
        target.maleLayout = Utils.castView(view, R.id.maleLayout, "field 'maleLayout'", LinearLayout.class);
        maleLayoutView = view;
        view.setOnClickListener(new PersonalDetailMaleClickListener(this, target));
        target.maleImg = Utils.findRequiredViewAsType(source, R.id.maleImg, "field 'maleImg'", ImageView.class);
        target.maleTxt = Utils.findRequiredViewAsType(source, R.id.maleTxt, "field 'maleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.femaleLayout, "field 'femaleLayout' and method 'submit'");
        target.femaleLayout = Utils.castView(view, R.id.femaleLayout, "field 'femaleLayout'", LinearLayout.class);
        femaleLayoutView = view;
        view.setOnClickListener(new PersonalDetailFemaleClickListener(this, target));
        target.femaleImg = Utils.findRequiredViewAsType(source, R.id.femaleImg, "field 'femaleImg'", ImageView.class);
        target.femaleTxt = Utils.findRequiredViewAsType(source, R.id.femaleTxt, "field 'femaleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'submit'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new PersonalDetailSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        view.setOnClickListener(new PersonalDetailBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dobTxt, "field 'dobTxt' and method 'submit'");
        target.dobTxt = Utils.castView(view, R.id.dobTxt, "field 'dobTxt'", TextView.class);
        dobTxtView = view;
        view.setOnClickListener(new PersonalDetailDobClickListener(this, target));
    }

    /**
     * Can run only once: a second call finds target null and throws. After the activity's fields
     * are cleared, each stored view loses its listener and its reference. CallSuper requires any
     * override to run this cleanup as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClientPersonalDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profile_image = null;
        target.useNameTxt = null;
        target.userEmailTxt = null;
        target.maleLayout = null;
        target.maleImg = null;
        target.maleTxt = null;
        target.femaleLayout = null;
        target.femaleImg = null;
        target.femaleTxt = null;
        target.saveBtn = null;
        target.backBtn = null;
        target.dobTxt = null;

        profileImageView.setOnClickListener(null);
        profileImageView = null;
        maleLayoutView.setOnClickListener(null);
        maleLayoutView = null;
        femaleLayoutView.setOnClickListener(null);
        femaleLayoutView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        dobTxtView.setOnClickListener(null);
        dobTxtView = null;
    }
}
