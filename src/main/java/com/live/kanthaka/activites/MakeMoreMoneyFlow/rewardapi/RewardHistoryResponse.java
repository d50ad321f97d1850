/*
 * Reward-history body as Gson reads it. The activity tests Status against 200 and shows Message on
 * failure. MyReferrals holds one page of rows and stays null if the key is absent. The total is
 * read from the TotalEanerdMoney key exactly as it is spelled here.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardHistoryResponse {
  @Expose
  @SerializedName("Message")
  private String message;
  @Expose
  @SerializedName("MyReferrals")
  private List<ReferralItem> myReferrals = null;
  @Expose
  @SerializedName("Status")
  private Integer status;
  @Expose
  @SerializedName("TotalEanerdMoney")
  private Integer totalEarnedMoney;

  public String getMessage() {
    return message;
  }

  public List<ReferralItem> getMyReferrals() {
    return myReferrals;
  }

  public Integer getStatus() {
    return status;
  }

  public Integer getTotalEarnedMoney() {
    return totalEarnedMoney;
  }
}
