/*
 * Request body for the reset call; Gson writes the email under the JSON key "Email".
 */
package com.live.kanthaka.activites.ForgotPassword.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordBody {
  @Expose
  @SerializedName("Email")
  private String email;

  public void setEmail(String email) {
    this.email = email;
  }
}
