/*
 * Binds the activity's views by id. It looks up the back button, recycler and no-record text in
 * the source view and stores them in the activity's package-private fields. It also attaches a
 * SubmitClickListener to the back button; unbind reverses this by clearing the fields and that
 * listener.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TrainerPaymentDetailActivity_ViewBinding implements Unbinder {
    private TrainerPaymentDetailActivity target;

    private View viewBackBtn;

    public TrainerPaymentDetailActivity_ViewBinding(final TrainerPaymentDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        // The back button view is kept so unbind can detach its click listener.
        viewBackBtn = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.t_paymentDetailRcy = Utils.findRequiredViewAsType(source, R.id.t_paymentDetailRcy, "field 't_paymentDetailRcy'", RecyclerView.class);
        target.t_pay_no_record_Txt = Utils.findRequiredViewAsType(source, R.id.t_pay_no_record_Txt, "field 't_pay_no_record_Txt'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainerPaymentDetailActivity target = this.target;
        // A second unbind call returns here because the first call nulled target.
        if (target == null) {
            return;
        }
        this.target = null;
        target.backBtn = null;
        target.t_paymentDetailRcy = null;
        target.t_pay_no_record_Txt = null;
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
    }
}
