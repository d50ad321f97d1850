package com.live.kanthaka.activites.Signup.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Request body passed to api.signup. Until their setters run, the String fields are null and
 * userRoleId is 0.
 */
public class SignupInput
{


    @a_2
    @c_2("DeviceId")
    private String deviceId;
    @a_2
    @c_2("Email")

    private String email;
    @a_2
    @c_2("FirstName")
    private String firstName;
    @a_2
    @c_2("LastName")
    private String lastName;
    @a_2
    @c_2("DeviceType")

    private String deviceType;
    /**
     * Coordinates are held as strings, so no number format or range check happens here.
     */
    @a_2
    @c_2("Latitude")

    private String latitude;
    @a_2
    @c_2("Longitude")

    private String longitude;
    @a_2
    @c_2("Password")
    private String password;
    @a_2
    @c_2("PhoneNumber")
    private String phoneNumber;
    @a_2
    @c_2("ReferralCode")
    private String referralCode;
    /**
     * A primitive int, so it always has a value. It is 0 when setUserRoleId is never called, while
     * unset String fields stay null.
     */
    @a_2
    @c_2("UserRoleId")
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
     * Prints every field in declaration order. The label for referralCode is capitalised
     * differently from the others.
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
