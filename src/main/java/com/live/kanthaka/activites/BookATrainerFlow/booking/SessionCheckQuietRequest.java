/*
 * Sends the same session date-time check as SessionCheckRequest through validateSessionDateTime,
 * but without showing progress, so no indicator appears while it runs. SessionCheckQuietCallback
 * delivers the result through SessionCheckQuietListener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SessionCheckQuietRequest extends BasePresenter  {
    /**
     * Package-private so that SessionCheckQuietCallback can call it.
     */
    SessionCheckQuietListener listener;

    public SessionCheckQuietRequest(Context context, SessionCheckQuietListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface SessionCheckQuietListener {
        void onSuccess(SessionCheckResponse response, String message);
        void onError(String message);
    }

    /**
     * Unlike checkSession, it skips showProgress, which keeps it paired with a callback that never
     * hides anything. The method returns at once.
     */
    public void checkSessionQuietly(SessionCheckBody sessionCheckBody, String token) {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> fetch = apiService.validateSessionDateTime(token,sessionCheckBody);
        fetch.enqueue(new SessionCheckQuietCallback(SessionCheckQuietRequest.this));
    }
}
