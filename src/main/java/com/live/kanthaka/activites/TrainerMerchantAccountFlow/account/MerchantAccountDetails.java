/*
 * Read-only Gson model of a stored merchant account, filled from the "MerchantAccountDetails"
 * object of a details response. Only getters exist, so values come solely from parsing, and a key
 * missing from the JSON leaves its field null.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantAccountDetails {

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    /**
     * Parsed with the same Address2 model that the create and update requests send, so one address
     * shape serves both directions.
     */
    @SerializedName("Address")
    @Expose
    private Address2 address;
    /**
     * Kept as the raw string from the "DOB" key; no date parsing happens here.
     */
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

    public String getAccountNumber() {
        return accountNumber;
    }

    public Address2 getAddress() {
        return address;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getSsn() {
        return ssn;
    }
}
