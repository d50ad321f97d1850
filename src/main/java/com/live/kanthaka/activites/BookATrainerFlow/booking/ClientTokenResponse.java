/*
 * Gson model of the client token reply, holding the token, a server message, a pricing display
 * flag and a status code. Each value is read-only once parsed.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientTokenResponse {

    @SerializedName("ClientToken")
    @Expose
    private String clientToken;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * These are boxed types, so a key missing from the reply leaves the value null. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("ShowOnlyMasterTrainersPricing")
    @Expose
    private Boolean showOnlyMasterTrainersPricing;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getClientToken() {
        return clientToken;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getShowOnlyMasterTrainersPricing() {
        return showOnlyMasterTrainersPricing;
    }

    public Integer getStatus() {
        return status;
    }

}
