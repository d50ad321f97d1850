/*
 * Gson body for the create-merchant request, filled through setters and then serialised into the
 * request body by Retrofit's converter. Fields that are never set stay null. Every field carries
 * @Expose, so none is skipped when Gson is built to serialise only exposed fields. Unlike the
 * update request, it has no MerchantId and adds the tos_acceptance flag.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantCreateRequest {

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
     * Boxed Integer, so an unset user id stays null rather than defaulting to 0.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    /**
     * Unlike the other keys, this one is snake case; the annotation string, not the field name, is
     * what goes on the wire.
     */
    @SerializedName("tos_acceptance")
    @Expose
    private Boolean tosAcceptance;

    public void setAddress(Address2 address) {
        this.address = address;
    }

    public void setTosAcceptance(Boolean tosAcceptance) {
        this.tosAcceptance = tosAcceptance;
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
