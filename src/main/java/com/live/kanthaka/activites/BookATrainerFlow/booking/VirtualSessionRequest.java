package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Asks whether a virtual session is active, with no progress shown. The listener's success method
 * is onSuccess2.
 */
public class VirtualSessionRequest extends BasePresenter  {
    VirtualSessionListener listener;

    public VirtualSessionRequest(Context context, VirtualSessionListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface VirtualSessionListener {
        void onSuccess2(VirtualSessionResponse response, String message);
        void onError(String message);
    }

    /**
     * Returns at once; the outcome arrives later through listener.
     */
    public void fetchVirtualSession(VirtualSessionBody sessionCheckBody, String token) {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> fetch = apiService.isVirtualSessionDurationActive(token,sessionCheckBody);
        fetch.enqueue(new VirtualSessionCallback(VirtualSessionRequest.this));
    }
}
