/*
 * Saves a client's rating of a trainer session. submitRating shows the BasePresenter progress
 * indicator and sends the RatingRequest with the access token through saveTrainerRating
 * asynchronously. RatingCallback later hides the indicator and reports to the listener held in the
 * package-private field.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;
import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RatingSubmitter extends BasePresenter {

    public interface RatingListener {
        void onResponse(RatingResponse cancelModels, String error);

        void onError(String error);
    }

    RatingListener listener;


    public RatingSubmitter(Context context, RatingListener listenr) {

        super(context);
        listener = listenr;
    }

    public void submitRating(RatingRequest ratingRequest, String accessToken) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = apiService.saveTrainerRating(accessToken, ratingRequest);
        call.enqueue(new RatingCallback(this));
    }


}
