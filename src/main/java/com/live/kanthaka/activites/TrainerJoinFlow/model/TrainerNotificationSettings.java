/*
 * Read-only model of a trainer's notification switches, filled by Gson from the nested
 * "TrainerSettings" object of a TrainerProfile reply. Each event kind appears once under each of
 * the PNS_, MSG_ and ENS_ key prefixes, and PNS_Message exists only under PNS_. Every Boolean
 * field has a getter; UserId is parsed but has no accessor.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerNotificationSettings {
    /**
     * The fields are boxed Boolean, so a key absent from the JSON leaves null, and unboxing such a
     * getter result into a primitive boolean throws NullPointerException.
     */
    @SerializedName("PNS_Message")
    @Expose
    private Boolean pnsMessage;
    /**
     * The 24-hour and 1-hour reminder pair repeats under the MSG_ and ENS_ keys, which gives six
     * separate reminder switches.
     */
    @SerializedName("PNS_SessionBefore24HourReminder")
    @Expose
    private Boolean pnsSessionBefore24HourReminder;
    @SerializedName("PNS_SessionBefore1HourReminder")
    @Expose
    private Boolean pnsSessionBefore1HourReminder;
    @SerializedName("PNS_ClientSendYouInvitation")
    @Expose
    private Boolean pnsClientSendYouInvitation;
    @SerializedName("PNS_AddFitnessReportReminders")
    @Expose
    private Boolean pnsAddFitnessReportReminders;
    @SerializedName("PNS_ClientCancelAnEvent")
    @Expose
    private Boolean pnsClientCancelAnEvent;
    /**
     * The MSG_ keys mirror the PNS_ event kinds except PNS_Message, so a value for one prefix
     * tells nothing about the same event under another.
     */
    @SerializedName("MSG_SessionBefore24HourReminder")
    @Expose
    private Boolean msgSessionBefore24HourReminder;
    @SerializedName("MSG_SessionBefore1HourReminder")
    @Expose
    private Boolean msgSessionBefore1HourReminder;
    @SerializedName("MSG_ClientSendYouInvitation")
    @Expose
    private Boolean msgClientSendYouInvitation;
    @SerializedName("MSG_AddFitnessReportReminders")
    @Expose
    private Boolean msgAddFitnessReportReminders;
    @SerializedName("MSG_ClientCancelAnEvent")
    @Expose
    private Boolean msgClientCancelAnEvent;
    @SerializedName("ENS_SessionBefore24HourReminder")
    @Expose
    private Boolean ensSessionBefore24HourReminder;
    @SerializedName("ENS_SessionBefore1HourReminder")
    @Expose
    private Boolean ensSessionBefore1HourReminder;
    @SerializedName("ENS_ClientSendYouInvitation")
    @Expose
    private Boolean ensClientSendYouInvitation;
    @SerializedName("ENS_AddFitnessReportReminders")
    @Expose
    private Boolean ensAddFitnessReportReminders;
    @SerializedName("ENS_ClientCancelAnEvent")
    @Expose
    private Boolean ensClientCancelAnEvent;
    /**
     * The virtual-session reminder keys come after the other groups but follow the same pattern,
     * with one key each for ENS_, PNS_ and MSG_.
     */
    @SerializedName("ENS_VirtualSessionReminder")
    @Expose
    private Boolean ensVirtualSessionReminder;
    @SerializedName("PNS_VirtualSessionReminder")
    @Expose
    private Boolean pnsVirtualSessionReminder;
    @SerializedName("MSG_VirtualSessionReminder")
    @Expose
    private Boolean msgVirtualSessionReminder;
    /**
     * Integer rather than int, so a missing "UserId" stays null instead of becoming 0.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    /**
     * The getters return the stored value as is, including null; callers that need a default must
     * supply it themselves.
     */
    public Boolean getEnsAddFitnessReportReminders() {
        return ensAddFitnessReportReminders;
    }

    public Boolean getEnsClientCancelAnEvent() {
        return ensClientCancelAnEvent;
    }

    public Boolean getEnsClientSendYouInvitation() {
        return ensClientSendYouInvitation;
    }

    public Boolean getEnsSessionBefore1HourReminder() {
        return ensSessionBefore1HourReminder;
    }

    public Boolean getEnsSessionBefore24HourReminder() {
        return ensSessionBefore24HourReminder;
    }

    public Boolean getEnsVirtualSessionReminder() {
        return ensVirtualSessionReminder;
    }

    public Boolean getMsgAddFitnessReportReminders() {
        return msgAddFitnessReportReminders;
    }

    public Boolean getMsgClientCancelAnEvent() {
        return msgClientCancelAnEvent;
    }

    public Boolean getMsgClientSendYouInvitation() {
        return msgClientSendYouInvitation;
    }

    public Boolean getMsgSessionBefore1HourReminder() {
        return msgSessionBefore1HourReminder;
    }

    public Boolean getMsgSessionBefore24HourReminder() {
        return msgSessionBefore24HourReminder;
    }

    public Boolean getMsgVirtualSessionReminder() {
        return msgVirtualSessionReminder;
    }

    public Boolean getPnsAddFitnessReportReminders() {
        return pnsAddFitnessReportReminders;
    }

    public Boolean getPnsClientCancelAnEvent() {
        return pnsClientCancelAnEvent;
    }

    public Boolean getPnsClientSendYouInvitation() {
        return pnsClientSendYouInvitation;
    }

    /**
     * The only flag here that has no MSG_ or ENS_ counterpart.
     */
    public Boolean getPnsMessage() {
        return pnsMessage;
    }

    public Boolean getPnsSessionBefore1HourReminder() {
        return pnsSessionBefore1HourReminder;
    }

    public Boolean getPnsSessionBefore24HourReminder() {
        return pnsSessionBefore24HourReminder;
    }

    public Boolean getPnsVirtualSessionReminder() {
        return pnsVirtualSessionReminder;
    }
}
