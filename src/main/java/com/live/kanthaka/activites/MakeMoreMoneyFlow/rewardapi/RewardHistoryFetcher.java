/*
 * Sends one reward-history request through Retrofit for each fetchRewards call. The answer goes to
 * a RewardResponseCallback, which hides the progress shown here and then calls onRewardsLoaded or
 * onError.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class RewardHistoryFetcher extends BasePresenter {

    /**
     * Package-visible so that RewardResponseCallback can reach the screen's callback.
     */
    RewardHistoryCallback callback;

    public RewardHistoryFetcher(Context context, RewardHistoryCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void fetchRewards(RewardHistoryRequest request, String accessToken) {
        showProgress();
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .getMyReferrals(accessToken, request)
                .enqueue(new RewardResponseCallback(this));
    }


    public interface RewardHistoryCallback {
        void onRewardsLoaded(RewardHistoryResponse response,String message);

        void onError(String message);
    }

}
