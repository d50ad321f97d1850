/*
 * Holds one referral row as Gson reads it from the MyReferrals array, with each field bound to a
 * capitalised JSON key through SerializedName. The fields are boxed types, so a key missing from
 * the body leaves the field null instead of zero or false. RewardResponseCallback uses a plain new
 * Gson(), which ignores Expose, so every field is read either way. RewardHistoryActivity copies
 * each received row into a new instance through the setters.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralItem {
  @Expose
  @SerializedName("Amount")
  private Integer amount;
  @Expose
  @SerializedName("FirstName")
  private String firstName;
  @Expose
  @SerializedName("LastName")
  private String lastName;
  @Expose
  @SerializedName("ProfilePicture")
  private String profilePicture;
  @Expose
  @SerializedName("Status")
  private Boolean status;
  @Expose
  @SerializedName("UserId")
  private Integer userId;
  @Expose
  @SerializedName("UserRoleId")
  private Integer userRoleId;

  public Integer getAmount() {
    return amount;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setUserRoleId(Integer userRoleId) {
    this.userRoleId = userRoleId;
  }

  public void setProfilePicture(String profilePicture) {
    this.profilePicture = profilePicture;
  }

  public String getProfilePicture() {
    return profilePicture;
  }

  public Boolean getStatus() {
    return status;
  }

  public Integer getUserId() {
    return userId;
  }

  public Integer getUserRoleId() {
    return userRoleId;
  }
}
