/*
 * Gson request body for a profile edit, carrying first name, last name, phone number and profile
 * picture. It is filled only through setters and has no getters.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * The picture is carried as a String. Any field whose setter is never called stays null, and
     * Gson's default settings leave null fields out of the JSON.
     */
    @Expose
    @SerializedName("ProfilePicture")
    private String profilePicture;


    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
