package com.live.kanthaka.activites.Signup.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

import com.live.kanthaka.activites.ClientJoinFlow.model.NotificationSettings;
import com.live.kanthaka.activites.Login.model.PriceList;
import com.live.kanthaka.activites.Login.model.PriceListForMasterTrainer;
import com.live.kanthaka.activites.Login.model.PriceListInPerson;
import com.live.kanthaka.activites.Login.model.PriceListInPersonForMasterTrainer;
import com.live.kanthaka.activites.Login.model.PriceListVirtual;
import com.live.kanthaka.activites.Login.model.PriceListVirtualForMasterTrainer;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerNotificationSettings;

import java.util.List;

/**
 * Built from the success body in SignupCallback. setPassword is the only setter, so every other
 * field keeps the value it was read with.
 */
public class SignupSuccess {

    @a_2
    @c_2("ClientSettings")
    private NotificationSettings clientSettings;
    @a_2
    @c_2("ClientToken")
    private String clientToken;
    @a_2
    @c_2("CustomerId")
    private String customerId;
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
    /**
     * The error branch of SignupCallback reads this same Message key from the body.
     */
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("Password")
    private String password;
    @a_2
    @c_2("PhoneNumber")
    private String phoneNumber;
    @a_2
    @c_2("PriceList")
    private PriceList priceList;
    @a_2
    @c_2("PriceListForMasterTrainer")
    private PriceListForMasterTrainer priceListForMasterTrainer;
    @a_2
    @c_2("PriceListInPerson")
    private PriceListInPerson priceListInPerson;
    @a_2
    @c_2("PriceListInPersonForMasterTrainer")
    private PriceListInPersonForMasterTrainer priceListInPersonForMasterTrainer;
    @a_2
    @c_2("PriceListVirtual")
    private PriceListVirtual priceListVirtual;
    @a_2
    @c_2("PriceListVirtualForMasterTrainer")
    private PriceListVirtualForMasterTrainer priceListVirtualForMasterTrainer;
    /**
     * Status, UserId and UserRoleId are wrapper types, so their getters can return null. Unboxing
     * that into an int throws NullPointerException.
     */
    @a_2
    @c_2("Status")
    private Integer status;
    @a_2
    @c_2("ReferralCode")
    private String referralCode;
    @a_2
    @c_2("TrainerReferralCode")
    private String trainerReferralCode;
    @a_2
    @c_2("TrainerSettings")
    private TrainerNotificationSettings trainerSettings;
    @a_2
    @c_2("UserId")
    private Integer userId;
    @a_2
    @c_2("UserRoleId")
    private Integer userRoleId;
    /**
     * A Boolean, so it is null rather than false until set. This field has no getter.
     */
    @a_2
    @c_2("BlockInPersonSessionBookings")
    private Boolean blockInPersonSessionBookings;
    @a_2
    @c_2("Timezone")
    private String timezone;
    /**
     * Starts null rather than as an empty list and has no getter, as with timezone.
     */
    @a_2
    @c_2("Timezones")
    private List<String> timezones = null;

    public String getClientToken()
    {
        return clientToken;
    }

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
     * Leaves out the in-person and virtual price lists, blockInPersonSessionBookings, timezone and
     * timezones, so those never show up here.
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
