/*
 * Body of the reward-history request; Gson writes the three fields under the keys PageIndex,
 * PageSize and UserId. RewardHistoryActivity sets all three before each fetch.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardHistoryRequest {
  @Expose
  @SerializedName("PageIndex")
  private Integer pageIndex;
  @Expose
  @SerializedName("PageSize")
  private Integer pageSize;
  @Expose
  @SerializedName("UserId")
  private Integer userId;

  public void setPageIndex(Integer pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
