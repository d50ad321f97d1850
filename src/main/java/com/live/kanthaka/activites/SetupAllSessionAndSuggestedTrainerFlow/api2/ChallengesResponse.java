/*
 * Top-level reply of the active-challenges call, built by Gson in ChallengeCallback. It holds a
 * list of ActiveChallenge entries, one BookedSession under EarnedSessions, plus Message and
 * Status.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengesResponse {

    /**
     * Stays null, not empty, when the key is absent, so callers must null-check before iterating.
     */
    @SerializedName("MyActiveChallenges")
    @Expose
    private List<ActiveChallenge> myActiveChallenges = null;
    @SerializedName("EarnedSessions")
    @Expose
    private BookedSession earnedSessions;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public BookedSession getEarnedSessions() {
        return earnedSessions;
    }

    public String getMessage() {
        return message;
    }

    public List<ActiveChallenge> getMyActiveChallenges() {
        return myActiveChallenges;
    }

    public Integer getStatus() {
        return status;
    }
}
