/*
 * Starts the payment-list request and routes its result back to the screen. fetchPayments shows
 * progress through BasePresenter and then queues the call asynchronously. PaymentCallback hides
 * the progress and reports to view.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class PaymentPresenter extends BasePresenter {

    /**
     * Package-private so that PaymentCallback, in the same package, can report to it.
     */
    PaymentResultListener view;

    public PaymentPresenter(Context context, PaymentResultListener view) {
        super(context);
        this.view = view;
    }

    public void fetchPayments(PaymentRequest request, String accessToken) {
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).getClientPayments(accessToken,request).enqueue(new PaymentCallback(PaymentPresenter.this));
    }

    public interface PaymentResultListener {
        void onPaymentsLoaded(PaymentListResponse response,String message);
        void onError(String message);
    }
}
