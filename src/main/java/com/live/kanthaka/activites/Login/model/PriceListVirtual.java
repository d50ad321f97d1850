/*
 * Holds virtual-session prices in the same shape as PriceListInPerson: a single-session block plus
 * one SessionPackages object, each null if its key is missing.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceListVirtual {

    @SerializedName("SingleSession")
    @Expose
    private SingleSessionDuration singleSession;
    @SerializedName("MultiSession")
    @Expose
    private SessionPackages multiSession;

    public SingleSessionDuration getSingleSession() {
        return singleSession;
    }

    public SessionPackages getMultiSession() {
        return multiSession;
    }

}
