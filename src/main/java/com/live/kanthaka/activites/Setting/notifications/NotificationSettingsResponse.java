/*
 * Receives the server's notification settings reply. SettingsCallback reads a successful body,
 * checks that it parses as a JSON object, has Gson map it onto this class, and hands the result to
 * the listener's onSuccess. Keys are matched by each field's SerializedName, and because a plain
 * new Gson() does the parse, the Expose marks have no effect there. Besides the same preference
 * flags and UserId as the request, it carries Message and Status. Every field has a getter, and a
 * few MSG and virtual-session flags also have setters.
 */
package com.live.kanthaka.activites.Setting.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are filled by Gson through reflection rather than by code in this class, hence the
 * silenced unused warnings.
 */
@SuppressWarnings("unused")
public class NotificationSettingsResponse {

    /**
     * Every field is boxed. A key missing from the reply, or sent as JSON null, leaves null here,
     * and unboxing such a getter result straight into a boolean would throw NullPointerException.
     */
    @Expose
    @SerializedName("ENS_AddEatingHabitReminders")
    private Boolean ensAddEatingHabitReminders;

    @Expose
    @SerializedName("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSessionReminder;

    @Expose
    @SerializedName("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSessionReminder;

    @Expose
    @SerializedName("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSessionReminder;

    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * The reply repeats the request's keys. A key renamed in NotificationSettingsRequest must be
     * renamed here too, or the value read back stays null.
     */
    @Expose
    @SerializedName("ENS_AddWorkoutReminder")
    private Boolean ensAddWorkoutReminder;
    @Expose
    @SerializedName("ENS_SessionBefore1HourReminder")
    private Boolean ensSessionBefore1HourReminder;
    @Expose
    @SerializedName("ENS_SessionBefore24HourReminder")
    private Boolean ensSessionBefore24HourReminder;
    @Expose
    @SerializedName("ENS_TrainerAcceptRequest")
    private Boolean ensTrainerAcceptRequest;
    @Expose
    @SerializedName("ENS_TrainerCancelsEvent")
    private Boolean ensTrainerCancelsEvent;
    @Expose
    @SerializedName("ENS_TrainerSubmitFitnessReport")
    private Boolean ensTrainerSubmitFitnessReport;
    @Expose
    @SerializedName("MSG_AddEatingHabitReminders")
    private Boolean msgAddEatingHabitReminders;
    @Expose
    @SerializedName("MSG_AddWorkoutReminder")
    private Boolean msgAddWorkoutReminder;
    @Expose
    @SerializedName("MSG_SessionBefore1HourReminder")
    private Boolean msgSessionBefore1HourReminder;
    @Expose
    @SerializedName("MSG_SessionBefore24HourReminder")
    private Boolean msgSessionBefore24HourReminder;
    @Expose
    @SerializedName("MSG_TrainerAcceptRequest")
    private Boolean msgTrainerAcceptRequest;
    @Expose
    @SerializedName("MSG_TrainerCancelsEvent")
    private Boolean msgTrainerCancelsEvent;
    @Expose
    @SerializedName("MSG_TrainerSubmitFitnessReport")
    private Boolean msgTrainerSubmitFitnessReport;
    /**
     * This is the same Message key that SettingsCallback's error branch reads straight off the
     * error body. On a successful reply it lands here as a String instead.
     */
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("PNS_AddEatingHabitReminders")
    private Boolean pnsAddEatingHabitReminders;
    @Expose
    @SerializedName("PNS_AddWorkoutReminder")
    private Boolean pnsAddWorkoutReminder;
    /**
     * PNS_Message is a Boolean flag and is separate from the Message string above, although the
     * two keys differ only by the prefix.
     */
    @Expose
    @SerializedName("PNS_Message")
    private Boolean pnsMessage;
    @Expose
    @SerializedName("PNS_SessionBefore1HourReminder")
    private Boolean pnsSessionBefore1HourReminder;
    @Expose
    @SerializedName("PNS_SessionBefore24HourReminder")
    private Boolean pnsSessionBefore24HourReminder;
    @Expose
    @SerializedName("PNS_TrainerAcceptRequest")
    private Boolean pnsTrainerAcceptRequest;
    @Expose
    @SerializedName("PNS_TrainerCancelsEvent")
    private Boolean pnsTrainerCancelsEvent;
    @Expose
    @SerializedName("PNS_TrainerSubmitFitnessReport")
    private Boolean pnsTrainerSubmitFitnessReport;

    /**
     * Status arrives as a boxed Long and stays null if the key is absent. Nothing in this class
     * interprets its value.
     */
    @Expose
    @SerializedName("Status")
    private Long status;

    /**
     * Getters return the stored field directly with no defaulting, so a null passes through to the
     * caller unchanged.
     */
    public Boolean getEnsAddEatingHabitReminders() {
        return ensAddEatingHabitReminders;
    }

    /**
     * These setters only change a field on this parsed object. Nothing in the class sends the
     * change back to the server.
     */
    public void setEnsVirtualSessionReminder(Boolean ensVirtualSessionReminder) {
        this.ensVirtualSessionReminder = ensVirtualSessionReminder;
    }

    public Boolean getEnsAddWorkoutReminder() {
        return ensAddWorkoutReminder;
    }

    public void setMsgSessionBefore1HourReminder(Boolean msgSessionBefore1HourReminder) {
        this.msgSessionBefore1HourReminder = msgSessionBefore1HourReminder;
    }

    public Boolean getEnsSessionBefore1HourReminder() {
        return ensSessionBefore1HourReminder;
    }

    public void setMsgSessionBefore24HourReminder(Boolean msgSessionBefore24HourReminder) {
        this.msgSessionBefore24HourReminder = msgSessionBefore24HourReminder;
    }

    public Boolean getEnsSessionBefore24HourReminder() {
        return ensSessionBefore24HourReminder;
    }

    public void setMsgTrainerAcceptRequest(Boolean msgTrainerAcceptRequest) {
        this.msgTrainerAcceptRequest = msgTrainerAcceptRequest;
    }

    public Boolean getEnsTrainerAcceptRequest() {
        return ensTrainerAcceptRequest;
    }

    public void setMsgTrainerCancelsEvent(Boolean msgTrainerCancelsEvent) {
        this.msgTrainerCancelsEvent = msgTrainerCancelsEvent;
    }

    public Boolean getEnsTrainerCancelsEvent() {
        return ensTrainerCancelsEvent;
    }

    public void setMsgTrainerSubmitFitnessReport(Boolean msgTrainerSubmitFitnessReport) {
        this.msgTrainerSubmitFitnessReport = msgTrainerSubmitFitnessReport;
    }

    public Boolean getEnsTrainerSubmitFitnessReport() {
        return ensTrainerSubmitFitnessReport;
    }

    public Boolean getEnsVirtualSessionReminder() {
        return ensVirtualSessionReminder;
    }

    public Boolean getMsgSessionBefore1HourReminder() {
        return msgSessionBefore1HourReminder;
    }

    public Boolean getMsgSessionBefore24HourReminder() {
        return msgSessionBefore24HourReminder;
    }

    public Boolean getMsgTrainerAcceptRequest() {
        return msgTrainerAcceptRequest;
    }

    public Boolean getMsgTrainerCancelsEvent() {
        return msgTrainerCancelsEvent;
    }

    public Boolean getMsgTrainerSubmitFitnessReport() {
        return msgTrainerSubmitFitnessReport;
    }

    public Boolean getMsgVirtualSessionReminder() {
        return msgVirtualSessionReminder;
    }

    /**
     * Message is the only String field. It is null when the reply has no Message key.
     */
    public String getMessage() {
        return message;
    }

    public Boolean getPnsAddWorkoutReminder() {
        return pnsAddWorkoutReminder;
    }

    public Boolean getPnsAddEatingHabitReminders() {
        return pnsAddEatingHabitReminders;
    }

    public Boolean getMsgAddWorkoutReminder() {
        return msgAddWorkoutReminder;
    }

    public Boolean getMsgAddEatingHabitReminders() {
        return msgAddEatingHabitReminders;
    }

    public Boolean getPnsMessage() {
        return pnsMessage;
    }

    public Boolean getPnsSessionBefore1HourReminder() {
        return pnsSessionBefore1HourReminder;
    }

    public Boolean getPnsSessionBefore24HourReminder() {
        return pnsSessionBefore24HourReminder;
    }

    public Boolean getPnsTrainerAcceptRequest() {
        return pnsTrainerAcceptRequest;
    }

    public Boolean getPnsTrainerCancelsEvent() {
        return pnsTrainerCancelsEvent;
    }

    public Boolean getPnsTrainerSubmitFitnessReport() {
        return pnsTrainerSubmitFitnessReport;
    }

    public Boolean getPnsVirtualSessionReminder() {
        return pnsVirtualSessionReminder;
    }

    /**
     * Returns the raw Status value, with no check or mapping applied by the class.
     */
    public Long getStatus() {
        return status;
    }

    /**
     * Returns UserId exactly as the reply gave it. Nothing here compares it with the UserId sent
     * in the request.
     */
    public Integer getUserId() {
        return userId;
    }

}
