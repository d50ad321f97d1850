/*
 * Deletes trainer availability by id. removeAvailability enqueues the request, and
 * RemoveAvailabilityCallback reports an ActionResponse or an error string through the Callback
 * passed to the constructor.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class RemoveAvailabilityPresenter extends BasePresenter {


    /**
     * Package-private so RemoveAvailabilityCallback can call it; it must be non-null before
     * removeAvailability runs.
     */
    Callback callback;

    public RemoveAvailabilityPresenter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Shows the loader, then sends the ids through deleteTrainerAvailability.
     * RemoveAvailabilityCallback hides the loader on every outcome.
     */
    public void removeAvailability(AvailabilityIdsRequest loginRequest, String token) {
        this.showHud();
        ApiClient.getRetrofit().create(ApiService.class)
                .deleteTrainerAvailability(token, loginRequest)
                .enqueue(new RemoveAvailabilityCallback(this));
    }

    public interface Callback {
        /**
         * RemoveAvailabilityCallback always passes an empty string as message; use
         * response.getMessage() for the server's text.
         */
        void onSuccess(ActionResponse response, String message);

        void onError(String message);
    }

}
