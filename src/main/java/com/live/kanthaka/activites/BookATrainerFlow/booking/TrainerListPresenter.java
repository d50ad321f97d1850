/*
 * Runs the available-trainer search and keeps the listener that TrainerListCallback reports to.
 * fetchTrainers builds ApiService from ApiClient's Retrofit instance and queues
 * getAvailableTrainers asynchronously with the token and the search body. Unlike the other
 * presenters here, it shows no progress indicator before the call.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class TrainerListPresenter extends BasePresenter {

    /**
     * Package-private so that TrainerListCallback can deliver results. It is set once, in the
     * constructor.
     */
    TrainerListListener listener;

    public TrainerListPresenter(Context context, TrainerListListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchTrainers(TrainerSearchRequest locationRequest, String token) {


        ApiClient.getRetrofit().create(ApiService.class).getAvailableTrainers(
                token, locationRequest
        ).enqueue(new TrainerListCallback(this));
    }

    public interface TrainerListListener {
        void onSuccess(TrainerListResponse response, String message);

        void onError(String message);
    }
}
