/*
 * Binds the activity's views by id and routes back-button clicks to submit, then undoes both in
 * unbind. The constructor looks up each required view under the given root and assigns the
 * activity's package-private fields. It keeps the back button so that unbind can detach its
 * listener. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClientPaymentDetailActivity_ViewBinding implements Unbinder {



    private ClientPaymentDetailActivity target;

    private View backButtonView;


    public ClientPaymentDetailActivity_ViewBinding(ClientPaymentDetailActivity target, View data) {

        this.target = target;

        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        View crew_backBtn = Utils.findRequiredView(data, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(crew_backBtn, R.id.backBtn, "field 'backBtn'", LinearLayout.class);

        backButtonView = crew_backBtn;
        // Clicks go through SubmitClickListener, which forwards them to target.submit.
        backButtonView.setOnClickListener(new SubmitClickListener(this, target));

        target.client_paymentDetailRcy = Utils.findRequiredViewAsType(data,R.id.client_paymentDetailRcy,"field 'client_paymentDetailRcy'", RecyclerView.class);
        target.c_pay_no_record_Txt = Utils.findRequiredViewAsType(data,R.id.c_pay_no_record_Txt,"field 'c_pay_no_record_Txt'", TextView.class);

    }



    @Override
    public void unbind() {
        ClientPaymentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.client_paymentDetailRcy = null;
        target.c_pay_no_record_Txt = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
