/*
 * Sends the same getTrainerCalendar request as FetchAvailabilityPresenter, also without the
 * loader. FetchScheduleCallback reports the parsed AvailabilityListResponse through this
 * presenter's own Callback.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class FetchSchedulePresenter extends BasePresenter {


    Callback callback;

    public FetchSchedulePresenter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void fetchSchedule(AvailabilityDateRequest loginRequest, String token) {
        ApiClient.getRetrofit().create(ApiService.class)
                .getTrainerCalendar(token, loginRequest)
                .enqueue(new FetchScheduleCallback(this));
    }

    /**
     * Same shape as FetchAvailabilityPresenter.Callback, except that the success method is named
     * onSuccess; its message argument is an empty string.
     */
    public interface Callback {
        void onError(String message);

        void onSuccess(AvailabilityListResponse response, String message);
    }

}
