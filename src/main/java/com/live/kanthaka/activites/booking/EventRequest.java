/*
 * Request body for the event-logging call. Gson writes the fields under the keys EventName,
 * EventValue and UserId, and callers fill them through setters only.
 */
package com.live.kanthaka.activites.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventRequest {

    @Expose
    @SerializedName("EventName")
    private String eventName;
    @Expose
    @SerializedName("EventValue")
    private String eventValue;
    /**
     * Boxed, so an unset user id stays null. With Gson's default settings, null fields are left
     * out of the JSON.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
