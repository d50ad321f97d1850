/*
 * Reply parsed by BookSessionCallback on a 2xx status: the Rewards list of RewardItem entries,
 * which is null when the key is absent, plus Message and Status.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsResponse {

    @SerializedName("Rewards")
    @Expose
    private List<RewardItem> rewards = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public List<RewardItem> getRewards() {
        return rewards;
    }

    public Integer getStatus() {
        return status;
    }
}
