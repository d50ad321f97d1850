/*
 * Connects ClientPersonalDetail's view fields to its layout and attaches click listeners, in the
 * same pattern as the activity binding. This layout also has a selectList RecyclerView, which is
 * bound without a listener. It has no back button, so five views are clickable. unbind may run
 * once; it clears every field, including selectList, and removes the five listeners.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClientPersonalDetail_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws.
     */
    private ClientPersonalDetail target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners.
     */
    private View profileImageView;
    private View maleLayoutView;
    private View femaleLayoutView;
    private View saveBtnView;
    private View dobTxtView;

    /**
     * Each required lookup fails, with the quoted field named, when the id is missing from the
     * layout. Each of the five clickable views gets its own listener class built from this binding
     * and the target.
     */
    public ClientPersonalDetail_ViewBinding(final ClientPersonalDetail target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.profile_image, "field 'profile_image' and method 'submit'");
        target.profile_image = Utils.castView(view, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
        profileImageView = view;
        view.setOnClickListener(new ClientPersonalDetailProfileImageClickListener(this, target));
        target.useNameTxt = Utils.findRequiredViewAsType(source, R.id.useNameTxt, "field 'useNameTxt'", TextView.class);
        target.userEmailTxt = Utils.findRequiredViewAsType(source, R.id.userEmailTxt, "field 'userEmailTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maleLayout, "field 'maleLayout' and method 'submit'");
        target.maleLayout = Utils.castView(view, R.id.maleLayout, "field 'maleLayout'", LinearLayout.class);
        maleLayoutView = view;
        view.setOnClickListener(new ClientPersonalDetailMaleClickListener(this, target));
        target.maleImg = Utils.findRequiredViewAsType(source, R.id.maleImg, "field 'maleImg'", ImageView.class);
        target.maleTxt = Utils.findRequiredViewAsType(source, R.id.maleTxt, "field 'maleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.femaleLayout, "field 'femaleLayout' and method 'submit'");
        target.femaleLayout = Utils.castView(view, R.id.femaleLayout, "field 'femaleLayout'", LinearLayout.class);
        femaleLayoutView = view;
        view.setOnClickListener(new ClientPersonalDetailFemaleClickListener(this, target));
        target.femaleImg = Utils.findRequiredViewAsType(source, R.id.femaleImg, "field 'femaleImg'", ImageView.class);
        target.femaleTxt = Utils.findRequiredViewAsType(source, R.id.femaleTxt, "field 'femaleTxt'", TextView.class);
        // Bound as a RecyclerView with no click listener, so unbind only sets this field to null.
        target.selectList = Utils.findRequiredViewAsType(source, R.id.selectList, "field 'selectList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'submit'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new ClientPersonalDetailSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dobTxt, "field 'dobTxt' and method 'submit'");
        target.dobTxt = Utils.castView(view, R.id.dobTxt, "field 'dobTxt'", TextView.class);
        dobTxtView = view;
        view.setOnClickListener(new ClientPersonalDetailDobClickListener(this, target));
    }

    /**
     * Clears the target's fields first, then the listeners on the stored views; CallSuper requires
     * overrides to run this as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClientPersonalDetail target = this.target;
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
        target.selectList = null;
        target.saveBtn = null;
        target.dobTxt = null;

        profileImageView.setOnClickListener(null);
        profileImageView = null;
        maleLayoutView.setOnClickListener(null);
        maleLayoutView = null;
        femaleLayoutView.setOnClickListener(null);
        femaleLayoutView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        dobTxtView.setOnClickListener(null);
        dobTxtView = null;
    }
}
