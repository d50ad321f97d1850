/*
 * Request body for the settings update that NotificationService sends. It carries UserId and the
 * Boolean notification flags under the same JSON keys that NotificationResponse reads, without
 * Status or Message, so a flag read from a reply maps to the same key when it is sent. Each field
 * has a setter and no getter. The caller fills the object and then hands it to
 * sendNotificationSettings.
 */
package com.live.kanthaka.activites.Setting.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettings {

    /**
     * UserId is boxed, so leaving it unset keeps it null rather than 0.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;

    /**
     * The flags come in ENS_, PNS_ and MSG_ triples per event, keyed exactly as in
     * NotificationResponse. A flag that is never set stays null rather than false.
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
     * PNS_Message stands alone with no ENS_ or MSG_ partner, the same as in the response class.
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
     * This is the last triple, and its keys also match NotificationResponse. A new event needs the
     * same key added to both classes to keep them in step.
     */
    @Expose
    @SerializedName("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSession;

    @Expose
    @SerializedName("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSession;

    @Expose
    @SerializedName("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSession;


    /**
     * Setters only store the value, null included; nothing here checks the flags against each
     * other or against UserId.
     */
    public void setEnsAddFitnessReport(Boolean ensAddFitnessReport) {
        this.ensAddFitnessReport = ensAddFitnessReport;
    }

    /**
     * The setters do not follow field order, and any order of calls gives the same object.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setEnsClientCancelAnEvent(Boolean ensClientCancelAnEvent) {
        this.ensClientCancelAnEvent = ensClientCancelAnEvent;
    }


    public void setEnsClientSendInvitation(Boolean ensClientSendInvitation) {
        this.ensClientSendInvitation = ensClientSendInvitation;
    }

    public void setEnsSessionBefore1Hour(Boolean ensSessionBefore1Hour) {
        this.ensSessionBefore1Hour = ensSessionBefore1Hour;
    }

    public void setEnsSessionBefore24Hour(Boolean ensSessionBefore24Hour) {
        this.ensSessionBefore24Hour = ensSessionBefore24Hour;
    }


    public void setEnsVirtualSession(Boolean ensVirtualSession) {
        this.ensVirtualSession = ensVirtualSession;
    }

    public void setMsgAddFitnessReport(Boolean msgAddFitnessReport) {
        this.msgAddFitnessReport = msgAddFitnessReport;
    }

    public void setMsgClientCancelAnEvent(Boolean msgClientCancelAnEvent) {
        this.msgClientCancelAnEvent = msgClientCancelAnEvent;
    }

    public void setMsgClientSendInvitation(Boolean msgClientSendInvitation) {
        this.msgClientSendInvitation = msgClientSendInvitation;
    }

    public void setMsgSessionBefore1Hour(Boolean msgSessionBefore1Hour) {
        this.msgSessionBefore1Hour = msgSessionBefore1Hour;
    }

    public void setMsgSessionBefore24Hour(Boolean msgSessionBefore24Hour) {
        this.msgSessionBefore24Hour = msgSessionBefore24Hour;
    }

    public void setMsgVirtualSession(Boolean msgVirtualSession) {
        this.msgVirtualSession = msgVirtualSession;
    }

    public void setPnsAddFitnessReport(Boolean pnsAddFitnessReport) {
        this.pnsAddFitnessReport = pnsAddFitnessReport;
    }

    public void setPnsClientCancelAnEvent(Boolean pnsClientCancelAnEvent) {
        this.pnsClientCancelAnEvent = pnsClientCancelAnEvent;
    }

    public void setPnsClientSendInvitation(Boolean pnsClientSendInvitation) {
        this.pnsClientSendInvitation = pnsClientSendInvitation;
    }

    public void setPnsMessage(Boolean pnsMessage) {
        this.pnsMessage = pnsMessage;
    }

    public void setPnsSessionBefore1Hour(Boolean pnsSessionBefore1Hour) {
        this.pnsSessionBefore1Hour = pnsSessionBefore1Hour;
    }

    public void setPnsSessionBefore24Hour(Boolean pnsSessionBefore24Hour) {
        this.pnsSessionBefore24Hour = pnsSessionBefore24Hour;
    }

    /**
     * No method here resets the fields, so reusing one instance keeps earlier values.
     */
    public void setPnsVirtualSession(Boolean pnsVirtualSession) {
        this.pnsVirtualSession = pnsVirtualSession;
    }

}
