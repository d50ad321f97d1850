package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.live.kanthaka.R;

/**
 * Looks up the activity's views by id and routes back button clicks to submit.
 */
public class ClientPaymentDetailActivity_ViewBinding implements Unbinder {



    private ClientPaymentDetailActivity target;

    private View backButtonView;


    public ClientPaymentDetailActivity_ViewBinding(ClientPaymentDetailActivity target, View data) {

        this.target = target;

        // The view found for backBtn serves both as the field and as the source of clicks.
        View crew_backBtn = c_2.a(data, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = c_2.a(crew_backBtn, R.id.backBtn, "field 'backBtn'", LinearLayout.class);

        backButtonView = crew_backBtn;
        backButtonView.setOnClickListener(new SubmitClickListener(this, target));

        // These fields stay null until this constructor runs, so the activity must bind before
        // touching them.
        target.client_paymentDetailRcy = c_2.b(data,R.id.client_paymentDetailRcy,"field 'client_paymentDetailRcy'", RecyclerView.class);
        target.c_pay_no_record_Txt = c_2.b(data,R.id.c_pay_no_record_Txt,"field 'c_pay_no_record_Txt'", TextView.class);

    }



}
