/*
 * Requests the client token data for a user's location and keeps the listener that
 * ClientTokenCallback notifies. fetchClientToken shows progress and then queues
 * showOnlyMasterTrainersPricing asynchronously with the token and the LocationRequest body. The
 * callback hides progress when any outcome arrives.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class ClientTokenPresenter extends BasePresenter {

    /**
     * Package-private so that ClientTokenCallback can report results. It is assigned once, at
     * construction.
     */
    ClientTokenListener listener;

    public ClientTokenPresenter(Context context, ClientTokenListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchClientToken(LocationRequest locationRequest, String token) {

        showProgress();

        ApiClient.getRetrofit().create(ApiService.class).showOnlyMasterTrainersPricing(
                token, locationRequest
        ).enqueue(new ClientTokenCallback(this));
    }

    public interface ClientTokenListener {
        void onSuccess(ClientTokenResponse response, String message);

        void onError(String message);
    }
}
