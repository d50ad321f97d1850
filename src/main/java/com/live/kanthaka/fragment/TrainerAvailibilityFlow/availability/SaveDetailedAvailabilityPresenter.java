/*
 * Saves a batch of date and time ranges. saveAvailabilityDetails shows the loader, then enqueues
 * saveTrainerAvailability with the token and request, and SaveDetailedAvailabilityCallback hides
 * the loader and answers through the Callback.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class SaveDetailedAvailabilityPresenter extends BasePresenter {


    /**
     * Package-private so SaveDetailedAvailabilityCallback can call it; it is set once, in the
     * constructor.
     */
    Callback callback;

    public SaveDetailedAvailabilityPresenter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void saveAvailabilityDetails(AvailabilityDetailsRequest loginRequest, String token) {
        this.showHud();
        ApiClient.getRetrofit().create(ApiService.class)
                .saveTrainerAvailability(token, loginRequest)
                .enqueue(new SaveDetailedAvailabilityCallback(this));
    }

    public interface Callback {
        /**
         * The response exposes the TrainerAvaialabilityData slots through
         * getTrainerAvailabilityData; message is always an empty string.
         */
        void onSuccess(AvailabilityDetailsResponse response, String message);

        void onError(String message);
    }

}
