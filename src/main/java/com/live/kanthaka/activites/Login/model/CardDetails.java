/*
 * Holds saved card fields that Gson fills from the "UserCardInfo" object of a profile response,
 * each bound to the exact key in its @SerializedName.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetails {

    @SerializedName("CardHolderName")
    @Expose
    private String cardHolderName;
    @SerializedName("CardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("CVV")
    @Expose
    private String cvv;
    @SerializedName("ExpiryMonth")
    @Expose
    private String expiryMonth;
    @SerializedName("ExpiryYear")
    @Expose
    private String expiryYear;
    /**
     * The Integer ids stay null when their key is absent, rather than defaulting to 0.
     */
    @SerializedName("UserCardId")
    @Expose
    private Integer userCardId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

}
