/*
 * Gson model for a successful merchant details body: the account object plus the server's message
 * and status. Status is a boxed Long and is null when the key is absent, so it needs a check
 * before unboxing.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantAccountResponse {

    @SerializedName("MerchantAccountDetails")
    @Expose
    private MerchantAccountDetails merchantAccountDetails;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Long status;

    public MerchantAccountDetails getMerchantAccountDetails() {
        return merchantAccountDetails;
    }

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }

}
