/*
 * Gson model for the reply to the settings update; NotificationCallback fills it and hands it to
 * the listener's onSuccess. It holds Status, Message and UserId, plus the Boolean notification
 * flags that NotificationSettings sends, under the same JSON keys. Each field has a getter and no
 * setter.
 */
package com.live.kanthaka.activites.Setting.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse {

    /**
     * Status and UserId are boxed Integers, so a reply without those keys leaves them null.
     */
    @Expose
    @SerializedName("Status")
    private Integer status;


    @Expose
    @SerializedName("UserId")
    private Integer userId;


    /**
     * The flags come in ENS_, PNS_ and MSG_ triples per event, named by their JSON key. Each is a
     * boxed Boolean that stays null when its key is missing from the reply.
     */
    @Expose
    @SerializedName("ENS_ClientCancelAnEvent")
    private Boolean ensClientCancelAnEvent;

    @Expose
    @SerializedName("PNS_ClientCancelAnEvent")
    private Boolean pnsClientCancelAnEvent;

    @Expose
    @SerializedName("MSG_ClientCancelAnEvent")
    private Boolean msgClientCancelAnEvent;

    @Expose
    @SerializedName("ENS_ClientSendYouInvitation")
    private Boolean ensClientSendInvitation;

    @Expose
    @SerializedName("PNS_ClientSendYouInvitation")
    private Boolean pnsClientSendInvitation;

    @Expose
    @SerializedName("MSG_ClientSendYouInvitation")
    private Boolean msgClientSendInvitation;

    @Expose
    @SerializedName("ENS_SessionBefore24HourReminder")
    private Boolean ensSessionBefore24Hour;

    @Expose
    @SerializedName("PNS_SessionBefore24HourReminder")
    private Boolean pnsSessionBefore24Hour;

    @Expose
    @SerializedName("MSG_SessionBefore24HourReminder")
    private Boolean msgSessionBefore24Hour;

    @Expose
    @SerializedName("ENS_SessionBefore1HourReminder")
    private Boolean ensSessionBefore1Hour;

    @Expose
    @SerializedName("PNS_SessionBefore1HourReminder")
    private Boolean pnsSessionBefore1Hour;

    @Expose
    @SerializedName("MSG_SessionBefore1HourReminder")
    private Boolean msgSessionBefore1Hour;

    /**
     * PNS_Message has no ENS_ or MSG_ partner, unlike the other flags.
     */
    @Expose
    @SerializedName("PNS_Message")
    private Boolean pnsMessage;
    @Expose
    @SerializedName("ENS_AddFitnessReportReminders")
    private Boolean ensAddFitnessReport;
    @Expose
    @SerializedName("PNS_AddFitnessReportReminders")
    private Boolean pnsAddFitnessReport;
    @Expose
    @SerializedName("MSG_AddFitnessReportReminders")
    private Boolean msgAddFitnessReport;

    /**
     * NotificationCallback passes an empty string as msg on success, so a caller that wants the
     * server text must read it from here.
     */
    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSession;

    @Expose
    @SerializedName("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSession;

    @Expose
    @SerializedName("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSession;

    public Integer getUserId() {
        return userId;
    }

    /**
     * The getters return the boxed values as stored. Unboxing one that is null, for example in an
     * if test, throws NullPointerException.
     */
    public Boolean getEnsAddFitnessReport() {
        return ensAddFitnessReport;
    }

    public Boolean getEnsClientCancelAnEvent() {
        return ensClientCancelAnEvent;
    }

    public Boolean getEnsClientSendInvitation() {
        return ensClientSendInvitation;
    }

    public Boolean getEnsSessionBefore1Hour() {
        return ensSessionBefore1Hour;
    }

    public Boolean getEnsSessionBefore24Hour() {
        return ensSessionBefore24Hour;
    }

    public Boolean getEnsVirtualSession() {
        return ensVirtualSession;
    }

    public Boolean getMsgAddFitnessReport() {
        return msgAddFitnessReport;
    }

    public Boolean getMsgClientCancelAnEvent() {
        return msgClientCancelAnEvent;
    }

    public Boolean getMsgClientSendInvitation() {
        return msgClientSendInvitation;
    }

    public Boolean getMsgSessionBefore1Hour() {
        return msgSessionBefore1Hour;
    }

    public Boolean getMsgSessionBefore24Hour() {
        return msgSessionBefore24Hour;
    }

    public Boolean getMsgVirtualSession() {
        return msgVirtualSession;
    }

    /**
     * Null when the reply carried no Message key.
     */
    public String getMessage() {
        return message;
    }

    public Boolean getPnsAddFitnessReport() {
        return pnsAddFitnessReport;
    }

    public Boolean getPnsClientCancelAnEvent() {
        return pnsClientCancelAnEvent;
    }

    public Boolean getPnsClientSendInvitation() {
        return pnsClientSendInvitation;
    }

    public Boolean getPnsMessage() {
        return pnsMessage;
    }

    public Boolean getPnsSessionBefore1Hour() {
        return pnsSessionBefore1Hour;
    }

    public Boolean getPnsSessionBefore24Hour() {
        return pnsSessionBefore24Hour;
    }

    public Boolean getPnsVirtualSession() {
        return pnsVirtualSession;
    }

    /**
     * Returns Status unchanged. This class applies no check to it, so callers decide what counts
     * as success.
     */
    public Integer getStatus() {
        return status;
    }
}
