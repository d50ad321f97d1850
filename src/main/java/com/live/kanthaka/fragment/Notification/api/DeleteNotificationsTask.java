/*
 * Starts the delete-notifications request and routes its outcome to a listener. A caller builds
 * the task with a context and a DeleteNotificationsListener, then calls deleteNotifications. The
 * request runs asynchronously, and DeleteNotificationsCallback later calls onSuccess or onError.
 */
package com.live.kanthaka.fragment.Notification.api;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeleteNotificationsTask  extends BasePresenter{
    DeleteNotificationsListener listener;

    public DeleteNotificationsTask(Context context, DeleteNotificationsListener listener ) {
        super(context);
        this.listener = listener;
    }

    /**
     * Each call creates a new ApiService from ApiClient's Retrofit instance and passes the token
     * unchanged along with the request body.
     */
    public void deleteNotifications(DeleteNotificationsRequest deleteNotificationsRequest, String tocken) {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> getInvestorResponseCall = apiService.deleteNotifications(tocken,deleteNotificationsRequest );
        getInvestorResponseCall.enqueue(new DeleteNotificationsCallback(DeleteNotificationsTask.this));
    }


    public interface DeleteNotificationsListener {
        void onSuccess(DeleteNotificationsResponse deleteNotificationsResponse, String tag);
        void onError(String tag);
    }
}
