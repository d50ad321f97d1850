/*
 * Gson target for the offer-code validation reply. It holds the status, a message, the code
 * itself, a status text for the code, the offer value and a referral-code flag. Keys missing from
 * the JSON leave their fields null, so every getter can return null.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferCodeResponse {

    @SerializedName("IsReferralCode")
    @Expose
    private Boolean isReferralCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("OfferCode")
    @Expose
    private String offerCode;
    @SerializedName("OfferCodeStatus")
    @Expose
    private String offerCodeStatus;
    /**
     * The offer value stays a string, so callers parse it themselves if they need a number.
     */
    @SerializedName("OfferValue")
    @Expose
    private String offerValue;
    /**
     * Boxed, so callers that unbox it must handle a reply that has no Status key.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferCodeStatus() {
        return offerCodeStatus;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public Boolean getIsReferralCode() {
        return isReferralCode;
    }
    public Integer getStatus() {
        return status;
    }

}
