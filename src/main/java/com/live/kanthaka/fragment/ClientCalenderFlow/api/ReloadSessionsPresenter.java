/*
 * Reloads a client's calendar. reloadSessions posts a SessionsRequest with the token to
 * getClientCalendar and returns at once, and ReloadSessionsCallback reports to listener through
 * onSessionsLoaded or onError. No loading indicator is shown.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class ReloadSessionsPresenter extends BasePresenter {

    ReloadSessionsListener listener;

    public ReloadSessionsPresenter(Context mContext, ReloadSessionsListener listener) {
        super(mContext);
        this.listener = listener;
    }

    public void reloadSessions(SessionsRequest backFeedRequest, String token) {
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .getClientCalendar(token,backFeedRequest)
                .enqueue(new ReloadSessionsCallback(this));
    }

    public interface ReloadSessionsListener {
        void onSessionsLoaded(SessionsResponse mailVerifyResponse, String message);

        void onError(String message);
    }
}
