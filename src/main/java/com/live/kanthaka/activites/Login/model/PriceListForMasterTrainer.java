/*
 * Same shape as PriceList, bound to the "PriceListForMasterTrainer" key; "MultiSession" must be a
 * JSON array here, and the class exposes no accessors.
 */
package com.live.kanthaka.activites.Login.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceListForMasterTrainer {

    @SerializedName("SingleSession")
    @Expose
    private SingleSessionDuration singleSession;
    @SerializedName("MultiSession")
    @Expose
    private List<SessionPackages> multiSession = null;

}
