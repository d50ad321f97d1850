/*
 * Body of the change-password request; Gson writes each field under the capitalized key given in
 * its SerializedName.
 */
package com.live.kanthaka.activites.ChangePassword.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    /**
     * The JSON keys come from these annotations, so renaming a Java field leaves the request
     * unchanged while editing an annotation value changes it.
     */
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

    @SerializedName("OldPassword")
    @Expose
    private String oldPassword;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
