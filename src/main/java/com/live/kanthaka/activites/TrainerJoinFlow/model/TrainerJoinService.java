/*
 * Sends a TrainerUpdateRequest through ApiService.saveTrainerInformation while BasePresenter's
 * progress indicator is shown; TrainerJoinCallback hides the indicator and reports to the
 * JoinResultListener.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import com.live.kanthaka.util.BasePresenter;

public class TrainerJoinService extends BasePresenter {
    JoinResultListener listener;
    public TrainerJoinService(Context context, JoinResultListener listener) {
        super(context);
        this.listener = listener;
    }

    public void submitJoin(TrainerUpdateRequest request, String token){
        // The indicator is shown before enqueueing, and every path in TrainerJoinCallback calls
        // hideProgress, so each request shows it once and hides it once.
        showProgress();

        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        service.saveTrainerInformation(token, request).enqueue(new TrainerJoinCallback(this));
    }

    public interface JoinResultListener{
        void onSuccess(TrainerProfile trainerProfile, String message);
        void onError(String message);
    }
}
