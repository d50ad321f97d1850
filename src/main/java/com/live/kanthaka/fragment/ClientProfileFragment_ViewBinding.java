/*
 * Binds ClientProfileFragment's views after inflation: every view is looked up by id and must
 * exist, then it is cast to its field type and stored in the fragment. Four layouts (share,
 * payment details, fitness reports and referral) get debouncing listeners that pass the tapped
 * view to submit, which picks the action by id. The image and text views are bound for display
 * only. The four tappable views are also kept here, because unbind needs them to detach their
 * listeners after the fragment's fields are cleared.
 */
package com.live.kanthaka.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.HexagonMaskView;

public class ClientProfileFragment_ViewBinding implements Unbinder {
    private ClientProfileFragment target;

    /**
     * Kept only so unbind can remove the listeners; the fragment's own copies are nulled first.
     */
    private View shareView;
    private View paymentDetailView;
    private View fitnessReportsView;
    private View referralView;

    public ClientProfileFragment_ViewBinding(ClientProfileFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_lay, "field 'share_lay' and method 'submit'");
        target.share_lay = Utils.castView(view, R.id.share_lay, "field 'share_lay'", LinearLayout.class);
        shareView = view;
        // The debouncing listener ignores a second click that arrives too soon after the first, so
        // a double tap cannot open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.client_payment_detail_lay, "field 'client_payment_detail_lay' and method 'submit'");
        target.client_payment_detail_lay = Utils.castView(view, R.id.client_payment_detail_lay, "field 'client_payment_detail_lay'", LinearLayout.class);
        paymentDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fitness_reports_lay, "field 'fitness_reports_lay' and method 'submit'");
        target.fitness_reports_lay = Utils.castView(view, R.id.fitness_reports_lay, "field 'fitness_reports_lay'", LinearLayout.class);
        fitnessReportsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        // findRequiredViewAsType both looks up and casts, and it throws if the id is missing or
        // the view has another type.
        target.client_profile_frag_imageview = Utils.findRequiredViewAsType(source, R.id.client_profile_frag_imageview, "field 'client_profile_frag_imageview'", ImageView.class);
        // This HexagonMaskView is the target that loadProfile passes to Glide for the profile
        // photo.
        target.c_p_frag_profile = Utils.findRequiredViewAsType(source, R.id.c_p_frag_profile, "field 'c_p_frag_profile'", HexagonMaskView.class);
        target.c_p_frag_nameTxt = Utils.findRequiredViewAsType(source, R.id.c_p_frag_nameTxt, "field 'c_p_frag_nameTxt'", TextView.class);
        target.c_p_frag_numberTxt = Utils.findRequiredViewAsType(source, R.id.c_p_frag_numberTxt, "field 'c_p_frag_numberTxt'", TextView.class);
        target.c_p_frag_emailTxt = Utils.findRequiredViewAsType(source, R.id.c_p_frag_emailTxt, "field 'c_p_frag_emailTxt'", TextView.class);
        target.ReferralCodeTxt = Utils.findRequiredViewAsType(source, R.id.ReferralCodeTxt, "field 'ReferralCodeTxt'", TextView.class);
        // The referral layout is bound last but goes to the same submit method, which opens the
        // earn-free-session dialog for it.
        view = Utils.findRequiredView(source, R.id.profileReferrailLay, "field 'profileReferrailLay' and method 'submit'");
        target.profileReferrailLay = Utils.castView(view, R.id.profileReferrailLay, "field 'profileReferrailLay'", RelativeLayout.class);
        referralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ClientProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields means a repeated unbind call throws instead of
        // clearing twice.
        this.target = null;

        target.share_lay = null;
        target.client_payment_detail_lay = null;
        target.fitness_reports_lay = null;
        target.client_profile_frag_imageview = null;
        target.c_p_frag_profile = null;
        target.c_p_frag_nameTxt = null;
        target.c_p_frag_numberTxt = null;
        target.c_p_frag_emailTxt = null;
        target.ReferralCodeTxt = null;
        target.profileReferrailLay = null;

        // Listeners are detached through the saved views because the fragment's fields were
        // already set to null above.
        shareView.setOnClickListener(null);
        shareView = null;
        paymentDetailView.setOnClickListener(null);
        paymentDetailView = null;
        fitnessReportsView.setOnClickListener(null);
        fitnessReportsView = null;
        referralView.setOnClickListener(null);
        referralView = null;
    }
}
