/*
 * Sends a client update through Retrofit and reports the outcome to the Callback given at
 * construction. submitUpdate shows progress and enqueues the call asynchronously.
 * ClientUpdateCallback then hides progress and calls onSuccess or onError.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ClientUpdateService extends BasePresenter {

    /**
     * Left package-private so ClientUpdateCallback can call it.
     */
    Callback listener;

    public ClientUpdateService(Context context ,Callback listener) {
        super(context);
        this.listener=listener;
    }

    public void submitUpdate(ClientUpdateRequest trainerData, String token) {
        showProgress();
        // A fresh ApiService proxy is created on every submit; the token goes to the endpoint with
        // the request body.
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> serviceCall = service.saveClientInformation(token,trainerData);
        serviceCall.enqueue(new ClientUpdateCallback(this));
    }

    public interface Callback {
        void onSuccess(ClientProfile authToken, String message);

        void onError(String message);
    }
}
