/*
 * Starts the active-challenges request. fetchChallenges builds the service from ApiClient's
 * Retrofit, passes the token and page request, and enqueues the call with a ChallengeCallback. No
 * progress indicator is shown for this request.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChallengeTask extends BasePresenter {

    /**
     * Set once in the constructor and read by ChallengeCallback when the reply arrives.
     */
    ChallengeListener listener;

    public ChallengeTask(Context mContext, ChallengeListener mListener) {
        super(mContext);
        listener = mListener;
    }


    public void fetchChallenges(ChallengePageRequest challengePageRequest, String token) {
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = api.getMyActiveChallenges(token, challengePageRequest);
        call.enqueue(new ChallengeCallback(this));
    }



    public interface ChallengeListener {
        public void onSuccess(ChallengesResponse obj, String msg);

        public void onError(String msg);
    }
}
