/*
 * Loads a client's calendar. loadSessions posts a SessionsRequest with the token to
 * getClientCalendar, and SessionsCallback later reports through onSessionsLoaded2 or onError. The
 * call returns at once, and no loading indicator is shown.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class SessionsPresenter extends BasePresenter {

    SessionsListener listener;

    public SessionsPresenter(Context mContext, SessionsListener listener) {
        super(mContext);
        this.listener = listener;
    }

    public void loadSessions(SessionsRequest backFeedRequest, String token) {
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .getClientCalendar(token,backFeedRequest)
                .enqueue(new SessionsCallback(this));
    }

    public interface SessionsListener {
        void onSessionsLoaded2(SessionsResponse mailVerifyResponse, String message);

        void onError(String message);
    }
}
