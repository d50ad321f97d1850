/*
 * Cancels a booked session. cancelSession shows loading, posts the request with the token, and
 * CancelSessionCallback hides loading on every failure and response path before it reports to
 * listener.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class CancelSessionPresenter extends BasePresenter {

    /**
     * Package-private so the callback in this package can call it directly.
     */
    CancelSessionListener listener;

    public CancelSessionPresenter(Context mContext, CancelSessionListener listener) {
        super(mContext);
        this.listener = listener;
    }

    public void cancelSession(CancelSessionRequest cancelSessionRequest, String token) {
        showLoading();
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .cancelBookedSession(token,cancelSessionRequest)
                .enqueue(new CancelSessionCallback(this));
    }

    public interface CancelSessionListener {
        void onSuccess(CancelSessionResponse mailVerifyResponse, String message);

        void onError(String message);
    }
}
