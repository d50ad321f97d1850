/*
 * Gson body holding only the merchant id, sent under the "MerchantId" key by the details fetch.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantIdRequest{

    @SerializedName("MerchantId")
    @Expose
    private String merchantId;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
