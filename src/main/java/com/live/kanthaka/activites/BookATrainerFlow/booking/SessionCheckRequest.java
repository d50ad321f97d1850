/*
 * Presenter for the visible session date-time check. checkSession shows progress, enqueues
 * validateSessionDateTime, and SessionCheckCallback hides the progress again and reports through
 * SessionCheckListener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SessionCheckRequest extends BasePresenter  {
    /**
     * Read by SessionCheckCallback, so it stays package-private.
     */
    SessionCheckListener listener;

    public SessionCheckRequest(Context context, SessionCheckListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface SessionCheckListener {
        void onSuccess(SessionCheckResponse response, String message);
        void onError(String message);
    }

    /**
     * showProgress comes before the enqueue; SessionCheckCallback hides the indicator on the
     * response path and on the failure path.
     */
    public void checkSession(SessionCheckBody sessionCheckBody, String token) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> fetch = apiService.validateSessionDateTime(token,sessionCheckBody);
        fetch.enqueue(new SessionCheckCallback(SessionCheckRequest.this));
    }
}
