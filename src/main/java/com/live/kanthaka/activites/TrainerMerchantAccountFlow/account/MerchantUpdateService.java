/*
 * Sends a merchant account update and routes the result to a caller-supplied listener.
 * updateMerchantAccount shows progress, then enqueues the request with the token asynchronously.
 * MerchantUpdateCallback then hides progress and calls onSuccess or onError.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class MerchantUpdateService extends BasePresenter {

    /**
     * Package-private so MerchantUpdateCallback can reach it.
     */
    MerchantUpdateService.MerchantUpdateListener listener;

    public MerchantUpdateService(Context context, MerchantUpdateService.MerchantUpdateListener listener) {
        super(context);
        this.listener = listener;
    }

    public void updateMerchantAccount(MerchantUpdateRequest request, String token){
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).
                updateTrainerMerchantAccount(token,request).enqueue(new MerchantUpdateCallback(this));
    }

    public interface MerchantUpdateListener{
        void onSuccess(MerchantUpdateResponse response,String message);
        void onError(String message);
    }
}
