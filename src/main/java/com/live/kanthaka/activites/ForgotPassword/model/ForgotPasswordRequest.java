/*
 * Starts a reset call. requestReset shows progress through BasePresenter, builds the ApiService
 * call and enqueues it. A ForgotPasswordCallback later hides the progress and reports the result
 * to the listener.
 */
package com.live.kanthaka.activites.ForgotPassword.model;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgotPasswordRequest extends BasePresenter {
    /**
     * Package-visible so that ForgotPasswordCallback can report results to it.
     */
    ForgotPasswordListener listener;

    public ForgotPasswordRequest(Context context, ForgotPasswordListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestReset(ForgotPasswordBody body) {
        showProgress();

        Call<ResponseBody> call;
        call = ApiClient.getRetrofit().create(ApiService.class).forgotPassword(body);
        call.enqueue(new ForgotPasswordCallback(this));
    }

    public interface ForgotPasswordListener {
        public void onResponse(ForgotPasswordResponse response, String message);

        public void onError(String message);
    }
}
