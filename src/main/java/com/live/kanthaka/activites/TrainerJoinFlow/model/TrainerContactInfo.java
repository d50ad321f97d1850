/*
 * Holds a trainer's contact and location values for Gson, under the JSON keys given by
 * @SerializedName; the class has only setters and no getters.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerContactInfo {
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * Coordinates are kept as strings, so they are written as JSON strings in whatever text form
     * the caller supplies rather than as JSON numbers.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * A primitive float, so it is 0.0 until setServiceRadius is called and can never be null,
     * unlike the String fields.
     */
    @SerializedName("ServiceRadius")
    @Expose
    private float serviceRadius;
    @SerializedName("ProfilePicture")
    @Expose
    private String profilePicture;

    public void setServiceRadius(float serviceRadius) {
        this.serviceRadius = serviceRadius;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
