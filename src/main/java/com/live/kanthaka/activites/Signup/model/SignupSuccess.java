/*
 * Gson target for a successful signup response: SignupCallback deserializes the body into it and
 * hands it to the listener. Every numeric and boolean field is boxed, so a key missing from the
 * JSON leaves its field null instead of zero or false. Only some fields have getters. The
 * settings, price lists, device, timezone and trainer referral data are reachable only through
 * toString or not at all. Password is the one field with a setter.
 */
package com.live.kanthaka.activites.Signup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.live.kanthaka.activites.ClientJoinFlow.model.NotificationSettings;
import com.live.kanthaka.activites.Login.model.PriceList;
import com.live.kanthaka.activites.Login.model.PriceListForMasterTrainer;
import com.live.kanthaka.activites.Login.model.PriceListInPerson;
import com.live.kanthaka.activites.Login.model.PriceListInPersonForMasterTrainer;
import com.live.kanthaka.activites.Login.model.PriceListVirtual;
import com.live.kanthaka.activites.Login.model.PriceListVirtualForMasterTrainer;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerNotificationSettings;

import java.util.List;

public class SignupSuccess {

    @Expose
    @SerializedName("ClientSettings")
    private NotificationSettings clientSettings;
    @Expose
    @SerializedName("ClientToken")
    private String clientToken;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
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
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("PriceList")
    private PriceList priceList;
    @Expose
    @SerializedName("PriceListForMasterTrainer")
    private PriceListForMasterTrainer priceListForMasterTrainer;
    @Expose
    @SerializedName("PriceListInPerson")
    private PriceListInPerson priceListInPerson;
    @Expose
    @SerializedName("PriceListInPersonForMasterTrainer")
    private PriceListInPersonForMasterTrainer priceListInPersonForMasterTrainer;
    @Expose
    @SerializedName("PriceListVirtual")
    private PriceListVirtual priceListVirtual;
    @Expose
    @SerializedName("PriceListVirtualForMasterTrainer")
    private PriceListVirtualForMasterTrainer priceListVirtualForMasterTrainer;
    /**
     * Boxed, so a response without Status gives null, and unboxing getStatus() into an int would
     * then throw NullPointerException.
     */
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("ReferralCode")
    private String referralCode;
    @Expose
    @SerializedName("TrainerReferralCode")
    private String trainerReferralCode;
    @Expose
    @SerializedName("TrainerSettings")
    private TrainerNotificationSettings trainerSettings;
    /**
     * Null when the response omits UserId; getUserId returns it as is.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Null when the response omits UserRoleId, unlike the primitive int in SignupInput, which
     * defaults to 0.
     */
    @Expose
    @SerializedName("UserRoleId")
    private Integer userRoleId;
    /**
     * A Boolean wrapper with three states: true, false, or null when the key is missing. Nothing
     * in this class reads it back.
     */
    @Expose
    @SerializedName("BlockInPersonSessionBookings")
    private Boolean blockInPersonSessionBookings;
    @Expose
    @SerializedName("Timezone")
    private String timezone;
    /**
     * Gson replaces this null with a list when Timezones is present; otherwise it stays null
     * rather than empty.
     */
    @Expose
    @SerializedName("Timezones")
    private List<String> timezones = null;

    public String getClientToken()
    {
        return clientToken;
    }

    /**
     * The only mutator; it overwrites whatever Password value the response carried.
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getCustomerId()
    {
        return customerId;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    /**
     * Holds the Message of a successful response only; error messages never reach this class,
     * because SignupCallback reads them straight from the JSON.
     */
    public String getMessage()
    {
        return message;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public String getReferralCode()
    {
        return referralCode;
    }

    public Integer getStatus()
    {
        return status;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public Integer getUserRoleId()
    {
        return userRoleId;
    }

    /**
     * Prints clientSettings and trainerSettings but only two of the six price lists. The in-person
     * and virtual lists, the timezone data and the booking block flag are left out.
     */
    @Override
    public String toString() {
        return "SignupSuccess{" +
                "clientSettings=" + clientSettings +
                ", clientToken='" + clientToken + '\'' +
                ", customerId='" + customerId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", message='" + message + '\'' +
                ", password='" + password + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", priceList=" + priceList +
                ", priceListForMasterTrainer=" + priceListForMasterTrainer +
                ", status=" + status +
                ", ReferralCode='" + referralCode + '\'' +
                ", trainerReferralCode='" + trainerReferralCode + '\'' +
                ", trainerSettings=" + trainerSettings +
                ", userId=" + userId +
                ", userRoleId=" + userRoleId +
                '}';
    }
}
