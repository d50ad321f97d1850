package com.live.kanthaka.activites.Setting.notification;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Request body for sendNotificationSettings. Each reminder kind has three keys, ENS_, PNS_ and
 * MSG_, except Message, which has only a PNS_ key. NotificationResponse declares the same keys, so
 * renaming a key here means renaming it there too.
 */
public class NotificationSettings {

    @a_2
    @c_2("UserId")
    private Integer userId;

    /**
     * Fields are Boolean rather than boolean, so a setting whose setter is never called stays null
     * rather than false.
     */
    @a_2
    @c_2("ENS_ClientCancelAnEvent")
    private Boolean ensClientCancelAnEvent;

    @a_2
    @c_2("PNS_ClientCancelAnEvent")
    private Boolean pnsClientCancelAnEvent;

    @a_2
    @c_2("MSG_ClientCancelAnEvent")
    private Boolean msgClientCancelAnEvent;

    /**
     * The JSON key says ClientSendYouInvitation, but the field and setter names drop "You". Match
     * against the key, not the field name.
     */
    @a_2
    @c_2("ENS_ClientSendYouInvitation")
    private Boolean ensClientSendInvitation;

    @a_2
    @c_2("PNS_ClientSendYouInvitation")
    private Boolean pnsClientSendInvitation;

    @a_2
    @c_2("MSG_ClientSendYouInvitation")
    private Boolean msgClientSendInvitation;

    /**
     * The "Reminder" suffix of these keys, and "Reminders" in the fitness keys, is dropped from
     * the field names.
     */
    @a_2
    @c_2("ENS_SessionBefore24HourReminder")
    private Boolean ensSessionBefore24Hour;

    @a_2
    @c_2("PNS_SessionBefore24HourReminder")
    private Boolean pnsSessionBefore24Hour;

    @a_2
    @c_2("MSG_SessionBefore24HourReminder")
    private Boolean msgSessionBefore24Hour;

    @a_2
    @c_2("ENS_SessionBefore1HourReminder")
    private Boolean ensSessionBefore1Hour;

    @a_2
    @c_2("PNS_SessionBefore1HourReminder")
    private Boolean pnsSessionBefore1Hour;

    @a_2
    @c_2("MSG_SessionBefore1HourReminder")
    private Boolean msgSessionBefore1Hour;

    /**
     * Message has only a PNS_ flag. There is no ENS_ or MSG_ counterpart in this class or in
     * NotificationResponse.
     */
    @a_2
    @c_2("PNS_Message")
    private Boolean pnsMessage;
    @a_2
    @c_2("ENS_AddFitnessReportReminders")
    private Boolean ensAddFitnessReport;
    @a_2
    @c_2("PNS_AddFitnessReportReminders")
    private Boolean pnsAddFitnessReport;
    @a_2
    @c_2("MSG_AddFitnessReportReminders")
    private Boolean msgAddFitnessReport;

    @a_2
    @c_2("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSession;

    @a_2
    @c_2("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSession;

    @a_2
    @c_2("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSession;


    /**
     * Every field has a setter, listed in a different order from the fields. There are no getters,
     * so values can only be read back through NotificationResponse.
     */
    public void setEnsAddFitnessReport(Boolean ensAddFitnessReport) {
        this.ensAddFitnessReport = ensAddFitnessReport;
    }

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

    public void setPnsVirtualSession(Boolean pnsVirtualSession) {
        this.pnsVirtualSession = pnsVirtualSession;
    }

}
