/*
 * Request body for the signup call, filled in through setters and serialized by Gson under the
 * PascalCase keys named in @SerializedName. It has no getters, so its values leave only through
 * serialization and toString. Any String field that is never set stays null.
 */
package com.live.kanthaka.activites.Signup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupInput
{


    @Expose
    @SerializedName("DeviceId")
    private String deviceId;
    @Expose
    @SerializedName("Email")

    private String email;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("DeviceType")

    private String deviceType;
    /**
     * Coordinates are carried as strings, so the caller decides their format and precision.
     */
    @Expose
    @SerializedName("Latitude")

    private String latitude;
    @Expose
    @SerializedName("Longitude")

    private String longitude;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("ReferralCode")
    private String referralCode;
    /**
     * A primitive int, so a role that is never set stays 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("UserRoleId")
    private int userRoleId;

    public void setUserRoleId(int userRoleId)
    {
        this.userRoleId = userRoleId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType)
    {

        this.deviceType = deviceType;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setReferralCode(String referralCode)
    {
        this.referralCode = referralCode;
    }

    /**
     * Prints every field in declaration order, password included; the referral code is labelled
     * ReferralCode.
     */
    @Override
    public String toString()
    {
        return "SignupInput{" +
                "deviceId='" + deviceId + '\'' +
                ", email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", password='" + password + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", ReferralCode='" + referralCode + '\'' +
                ", userRoleId=" + userRoleId +
                '}';
    }
}
