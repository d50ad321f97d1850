/*
 * Starts the add-availability request. addAvailability shows the loader, builds an ApiService from
 * ApiClient's Retrofit and enqueues the call with the token and body. AddAvailabilityCallback
 * later hides the loader and answers through the Callback given to the constructor.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class AddAvailabilityPresenter extends BasePresenter {


    /**
     * Package-private so AddAvailabilityCallback can call it; it is set once, in the constructor.
     */
    Callback callback;

    public AddAvailabilityPresenter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void addAvailability(AvailabilityTimeRequest loginRequest, String token) {
        this.showHud();
        ApiClient.getRetrofit().create(ApiService.class)
                .addTrainerAvailabilityAfterSignup(token, loginRequest)
                .enqueue(new AddAvailabilityCallback(this));
    }

    public interface Callback {
        /**
         * AddAvailabilityCallback always passes an empty string as message; read
         * response.getMessage() for the server text.
         */
        void onSuccess(MessageStatusResponse response, String message);

        void onError(String message);
    }

}
