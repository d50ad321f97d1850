/*
 * Sends a TrainerUpdateRequest through ApiService.saveTrainerInformation without showing progress,
 * and hands the result to a QuietJoinResultListener by way of QuietJoinCallback, which reads the
 * listener field directly.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import com.live.kanthaka.util.BasePresenter;

public class QuietTrainerJoinService extends BasePresenter {
    QuietJoinResultListener listener;
    public QuietTrainerJoinService(Context context, QuietJoinResultListener listener) {
        super(context);
        this.listener = listener;
    }

    public void submitJoinSilently(TrainerUpdateRequest request, String token){
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        // The token goes to saveTrainerInformation unchanged; enqueue returns at once and the
        // listener is called later from the callback.
        service.saveTrainerInformation(token, request).enqueue(new QuietJoinCallback(this));
    }

    public interface QuietJoinResultListener{
        void onSuccess(TrainerProfile trainerProfile, String message);
        void onError(String message);
    }
}
