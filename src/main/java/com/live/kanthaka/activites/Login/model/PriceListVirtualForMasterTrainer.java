/*
 * Master-trainer variant of PriceListVirtual, bound to "PriceListVirtualForMasterTrainer";
 * "MultiSession" is read as one object, not a list, and absent keys leave the getters returning
 * null.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceListVirtualForMasterTrainer {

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
