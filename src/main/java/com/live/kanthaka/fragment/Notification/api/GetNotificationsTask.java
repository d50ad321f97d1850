/*
 * Starts a paged notification fetch. fetchNotifications shows progress, then sends the request
 * with the token. GetNotificationsCallback later hides the progress on each of its paths and calls
 * the listener. showProgress and hideProgress come from BasePresenter, so this task and its
 * callback share that progress state.
 */
package com.live.kanthaka.fragment.Notification.api;

import android.content.Context;
import android.util.Log;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GetNotificationsTask  extends BasePresenter {
    GetNotificationsListener listener;

    /**
     * Kept in addition to the context passed to BasePresenter.
     */
    Context context;

    public GetNotificationsTask(Context context, GetNotificationsListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public void fetchNotifications(NotificationsRequest getNotificationsRequest , String tocken) {
        // Progress is shown before the call is enqueued, so the callback's hideProgress always has
        // something to end.
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Logs only whether a token was supplied, never the token itself.
        Log.e("notification_token", tocken == null ? "null" : "<redacted>");
        Call<ResponseBody> getInvestorResponseCall = apiService.getNotifications(tocken,getNotificationsRequest );
        getInvestorResponseCall.enqueue(new GetNotificationsCallback(GetNotificationsTask.this));
    }


    public interface GetNotificationsListener {
        void onSuccess(NotificationsResponse notificationsResponse, String tag);
        void onError(String tag);
    }
}
