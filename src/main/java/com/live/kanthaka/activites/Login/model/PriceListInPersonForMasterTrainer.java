/*
 * Same shape as PriceListInPerson, for the master-trainer key; the getters return null when the
 * server omits "SingleSession" or "MultiSession", and Gson rejects an array for MultiSession.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceListInPersonForMasterTrainer {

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
