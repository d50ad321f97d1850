/*
 * Gson target for a "PriceList" object: one single-session block plus a list of session packages
 * under "MultiSession"; the class has no accessors.
 */
package com.live.kanthaka.activites.Login.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceList {

    @SerializedName("SingleSession")
    @Expose
    private SingleSessionDuration singleSession;
    @SerializedName("MultiSession")
    @Expose
    private List<SessionPackages> multiSession = null;

}
