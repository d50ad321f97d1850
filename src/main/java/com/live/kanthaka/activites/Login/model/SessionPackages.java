/*
 * Groups the package entries of a MultiSession object: Gson maps "Session_6", "Session_12" and
 * "Session_36" to their own classes, which share the same two-key shape.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionPackages {

    @SerializedName("Session_12")
    @Expose
    private Session12Duration session12;
    @SerializedName("Session_36")
    @Expose
    private Session36Duration session36;
    @SerializedName("Session_6")
    @Expose
    private Session6Duration session6;

    /**
     * Each getter returns null when its key is absent from the response.
     */
    public Session12Duration getSession12() {
        return session12;
    }
    public Session36Duration getSession36() {
        return session36;
    }

    public Session6Duration getSession6() {
        return session6;
    }

}
