/*
 * Gson model for a successful create-merchant body, giving the merchant id returned by the server
 * along with its message and a boxed status that is null when the key is absent.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantCreateResponse {

    @SerializedName("MerchantId")
    @Expose
    private String merchantId;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

}
