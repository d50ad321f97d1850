/*
 * Presenter that sends an offer code for validation. applyOfferCode shows progress, creates the
 * API service from the shared Retrofit client and enqueues the call. OfferCodeCallback then
 * reports the outcome through OfferCodeListener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OfferCodeRequest extends BasePresenter  {
    /**
     * Package-private so that OfferCodeCallback can reach it; it is set once in the constructor.
     */
    OfferCodeListener listener;

    public OfferCodeRequest(Context context, OfferCodeListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OfferCodeListener {
        void onSuccess(OfferCodeResponse response, String message);
        void onError(String message);
    }

    /**
     * Returns at once, and the result arrives later on the listener. The token goes to
     * validateOfferCode unchanged, together with the body.
     */
    public void applyOfferCode(OfferCodeBody offerCodeBody, String token) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> fetch = apiService.validateOfferCode(token,offerCodeBody);
        fetch.enqueue(new OfferCodeCallback(OfferCodeRequest.this));
    }
}
