package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class AvailabilityPresenter extends BasePresenter {


    AvailabilityCallback callback;

    public AvailabilityPresenter(Context context, AvailabilityCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Shows the loader, then sends the changed slot. UpdateAvailabilityCallback hides the loader
     * on every reply or failure.
     */
    public void submitAvailability(AvailabilityRequest availabilityRequest, String token) {
        this.showHud();
        ApiClient.getRetrofit().create(ApiService.class)
                .updateTrainerAvailability(token, availabilityRequest)
                .enqueue(new UpdateAvailabilityCallback(this));
    }

    /**
     * Implemented by the screen. The success message is always empty.
     */
    public interface AvailabilityCallback {
        void onSuccess(MessageStatusResponse response, String message);

        void onError(String message);
    }

}
