/*
 * Starts the create-merchant call and routes its result to a caller-supplied listener.
 * createMerchantAccount shows progress, then enqueues the request asynchronously with a
 * MerchantCreateCallback, which hides progress and calls the listener's onSuccess or onError.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class MerchantCreateService extends BasePresenter {

    /**
     * Package-private so that MerchantCreateCallback, in the same package, can call it.
     */
    MerchantCreateService.MerchantCreateListener listener;

    public MerchantCreateService(Context context, MerchantCreateService.MerchantCreateListener listener) {
        super(context);
        this.listener = listener;
    }

    public void createMerchantAccount(MerchantCreateRequest merchantCreateRequest, String token){
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).
                createTrainerMerchantAccount(token,merchantCreateRequest).enqueue(new MerchantCreateCallback(this));
    }

    public interface MerchantCreateListener{
        void onSuccess(MerchantCreateResponse response,String message);
        void onError(String message);
    }
}
