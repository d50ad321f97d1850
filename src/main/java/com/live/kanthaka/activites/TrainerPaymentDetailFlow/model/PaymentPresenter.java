/*
 * Starts the trainer payments request. requestPayments shows progress through BasePresenter,
 * creates the API service and enqueues the call with a PaymentCallback, which hides progress and
 * reports to listener. The listener field is package-private so that callback can reach it.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow.model;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

public class PaymentPresenter extends BasePresenter {
    PaymentListener listener;

    public PaymentPresenter(Context context, PaymentListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestPayments(PaymentRequest request, String token) {
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).getTrainerPayments(token, request).enqueue(new PaymentCallback(this));
    }

    /**
     * Implemented by TrainerPaymentDetailActivity, which receives parsed pages or error text.
     */
    public interface PaymentListener {
        void onSuccess(PaymentResponse paymentResponse, String msg);

        void onError(String msg);
    }
}
