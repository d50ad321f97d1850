/*
 * Starts an asynchronous trainer search: search shows progress, builds the service from the shared
 * Retrofit client and enqueues the call with the auth token. ApiCallback later hides progress and
 * reports through the ResultCallback given at construction.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import com.live.kanthaka.util.BasePresenter;

public class SuggestedTrainerSearch extends BasePresenter {
    ResultCallback callback;

    public SuggestedTrainerSearch(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void search(TrainerSearchRequest request, String authToken) {
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).getAvailableSuggestedTrainers(authToken, request).enqueue(new ApiCallback(this));

    }

    public interface ResultCallback {
        void onSuccess(TrainerSearchResponse response, String timezoneInfo);

        void onError(String message);
    }
}
