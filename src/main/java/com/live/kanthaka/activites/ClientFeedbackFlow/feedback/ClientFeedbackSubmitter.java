/*
 * Fetches the pending-feedback list for a user. submitFeedback builds the API service from
 * ApiClient's Retrofit and sends the access token and a FeedbackUserInfo body through
 * getPendingFeedbackList asynchronously. ClientFeedbackCallback then hands a
 * PendingFeedbackResponse or an error message to the listener field set in the constructor.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;
import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ClientFeedbackSubmitter extends BasePresenter {

    public interface ClientFeedbackListener {
        void onResponse(PendingFeedbackResponse cancelModels, String error);

        void onError(String error);
    }

    ClientFeedbackListener listener;

    public ClientFeedbackSubmitter(Context context, ClientFeedbackListener listenr) {
        super(context);
        listener = listenr;
    }

    public void submitFeedback(FeedbackUserInfo signupRequest, String accessToken) {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = apiService.getPendingFeedbackList(accessToken, signupRequest);
        call.enqueue(new ClientFeedbackCallback(this));
    }

}
