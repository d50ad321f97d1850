/*
 * Gson body for the update-merchant request, filled through setters and serialised into the
 * request body by Retrofit's converter. It has the same keys as the create request except that it
 * adds MerchantId and has no tos_acceptance. Every field carries @Expose, so none is skipped when
 * Gson is built to serialise only exposed fields, and fields that are never set stay null.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantUpdateRequest {

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("Address")
    @Expose
    private Address2 address;
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Filled only through setMerchantId; if it is never set, a Gson instance with default settings
     * leaves the MerchantId key out of the body.
     */
    @SerializedName("MerchantId")
    @Expose
    private String merchantId;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("RoutingNumber")
    @Expose
    private String routingNumber;
    @SerializedName("SSN")
    @Expose
    private String ssn;
    /**
     * Boxed Integer, so an unset user id stays null and, under Gson's default settings, is left
     * out of the JSON rather than sent as 0.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setAddress(Address2 address) {
        this.address = address;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

}
