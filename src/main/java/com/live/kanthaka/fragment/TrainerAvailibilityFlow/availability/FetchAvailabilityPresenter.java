/*
 * Requests a trainer's calendar without showing the loader. FetchAvailabilityCallback parses the
 * reply into an AvailabilityListResponse for onSuccess3, or reports text through onError.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class FetchAvailabilityPresenter extends BasePresenter {


    Callback callback;

    public FetchAvailabilityPresenter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void fetchAvailability(AvailabilityDateRequest loginRequest, String token) {
        ApiClient.getRetrofit().create(ApiService.class)
                .getTrainerCalendar(token, loginRequest)
                .enqueue(new FetchAvailabilityCallback(this));
    }

    /**
     * onSuccess3 has a different name from FetchSchedulePresenter.Callback.onSuccess, so one class
     * can implement both interfaces. onError has the same signature in both, so such a class gets
     * a single onError shared by both presenters.
     */
    public interface Callback {
        void onSuccess3(AvailabilityListResponse response, String message);

        void onError(String message);
    }

}
