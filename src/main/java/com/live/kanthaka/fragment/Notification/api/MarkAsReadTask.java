/*
 * Sends the mark-as-read update for a list of notifications. A caller builds the task with a
 * context and a MarkAsReadListener, then calls markAsRead. MarkAsReadCallback later reports the
 * outcome through onSuccess or onError.
 */
package com.live.kanthaka.fragment.Notification.api;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MarkAsReadTask extends BasePresenter {
    MarkAsReadListener listener;

    public MarkAsReadTask(Context context, MarkAsReadListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Builds a fresh ApiService from ApiClient's Retrofit on each call and passes the token as
     * given to updateNotificationsStatus.
     */
    public void markAsRead(MarkAsReadRequest markAsReadRequest, String tocken) {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> getInvestorResponseCall = apiService.updateNotificationsStatus(tocken,markAsReadRequest );
        getInvestorResponseCall.enqueue(new MarkAsReadCallback(MarkAsReadTask.this));
    }


    public interface MarkAsReadListener {
        void onSuccess(MarkAsReadResponse markAsReadResponse, String tag);
        void onError(String tag);
    }
}
