/*
 * Plain Gson data holder for a postal address, nested under the "Address" key of the merchant
 * create, update and details payloads. Each field is written to or read from the JSON key named in
 * its SerializedName annotation, so those keys, not the Java names, must match what the server
 * sends and expects.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address2 {

    @SerializedName("Locality")
    @Expose
    private String locality;
    @SerializedName("PostalCode")
    @Expose
    private String postalCode;
    @SerializedName("Region")
    @Expose
    private String region;
    @SerializedName("Street")
    @Expose
    private String street;

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

}
