/*
 * Fetches a stored merchant account by id and hands the result to a caller-supplied listener.
 * fetchMerchantDetails shows progress, then sends the MerchantIdRequest with the token through
 * Retrofit asynchronously. MerchantDetailsCallback later hides progress and calls onSuccess or
 * onError.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class MerchantDetailsService extends BasePresenter {

    /**
     * Package-private so MerchantDetailsCallback can reach it.
     */
    MerchantDetailsService.MerchantDetailsListener listener;

    public MerchantDetailsService(Context context, MerchantDetailsService.MerchantDetailsListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchMerchantDetails(MerchantIdRequest merchantRequest, String token){
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).
                getTrainerMerchantAccount(token,merchantRequest).enqueue(new MerchantDetailsCallback(this));
    }

    public interface MerchantDetailsListener{
        void onSuccess(MerchantAccountResponse response, String message);
        void onError(String message);
    }
}
