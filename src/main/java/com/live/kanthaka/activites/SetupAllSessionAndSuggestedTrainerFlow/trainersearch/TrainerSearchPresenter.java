/*
 * Starts a trainer search for a screen and routes the outcome to its TrainerSearchListener through
 * SearchResponseHandler. The progress indicator shown here is hidden by that handler in each of
 * its callbacks.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class TrainerSearchPresenter extends BasePresenter {
    /**
     * Package-private so SearchResponseHandler can call it directly.
     */
    TrainerSearchListener listener;

    public TrainerSearchPresenter(Context context, TrainerSearchListener listener) {
        super(context);
        this.listener = listener;
    }


    public void searchTrainers(TrainerSearchRequest request, String at) {


        showProgress();

        // Returns at once; enqueue runs the request in the background and hands the result to the
        // handler, with at passed through unchanged.
        ApiClient.getRetrofit().
                create(ApiService.class).
                getAvailableTrainersForSetupAllSessions(
                        at,
                        request).
                enqueue(
                        new SearchResponseHandler(this));

    }

    public interface TrainerSearchListener {

        void onSuccess(TrainerSearchResponse response, String msg);

        void onError(String error);
    }
}
