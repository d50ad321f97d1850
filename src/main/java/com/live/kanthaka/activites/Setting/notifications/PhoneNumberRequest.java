/*
 * Carries a single phone number string, set through its only method and written under the JSON key
 * PhoneNumber.
 */
package com.live.kanthaka.activites.Setting.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumberRequest {

    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
