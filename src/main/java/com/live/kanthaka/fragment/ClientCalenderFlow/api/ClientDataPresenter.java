/*
 * Sends the share-health-info status update. loadClientData posts the request with the token and
 * returns at once, and ClientDataCallback later reports through onClientDataLoaded or onError. No
 * loading indicator is shown.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class ClientDataPresenter extends BasePresenter {

    /**
     * Package-private so ClientDataCallback can read it.
     */
    ClientDataListener listener;

    public ClientDataPresenter(Context mContext, ClientDataListener listener) {
        super(mContext);
        this.listener = listener;
    }

    public void loadClientData(ShareHealthInfoRequest backFeedRequest, String token) {
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .updateSessionShareHealthInfoStatus(token,backFeedRequest)
                .enqueue(new ClientDataCallback(this));
    }

    public interface ClientDataListener {
        void onClientDataLoaded(ShareHealthInfoResponse mailVerifyResponse, String message);

        void onError(String message);
    }
}
