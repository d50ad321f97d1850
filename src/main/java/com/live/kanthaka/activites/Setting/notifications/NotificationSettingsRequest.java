/*
 * Holds the notification preferences sent to the server. The presenter's updateSettings passes an
 * instance, with an auth header value, to updateClientSettings on the Retrofit service, whose
 * converter turns it into the request body. Callers fill it only through setters, since the class
 * has no getters and no constructor beyond the default. Each field's SerializedName fixes its JSON
 * key, so renaming a Java field leaves the body unchanged, but editing a key string changes what
 * the server receives. Field names follow the key prefixes ENS, MSG and PNS, and only PNS has a
 * Message flag.
 */
package com.live.kanthaka.activites.Setting.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No code in the class reads the fields. They reach the JSON through reflection during
 * serialization, which is why unused warnings are silenced.
 */
@SuppressWarnings("unused")
public class NotificationSettingsRequest {

    /**
     * Every flag is a boxed Boolean, so it starts as null rather than false until its setter is
     * called. Whether a null goes out as a missing key or a JSON null depends on the converter's
     * settings, not on this class.
     */
    @Expose
    @SerializedName("ENS_AddEatingHabitReminders")
    private Boolean ensAddEatingHabitReminders;

    //virtual session reminder
    @Expose
    @SerializedName("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSessionReminder;

    /**
     * This is the same virtual-session reminder under the PNS prefix. These three keys sit apart
     * from the alphabetical run below, but field order has no effect on the key names.
     */
    @Expose
    @SerializedName("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSessionReminder;

    @Expose
    @SerializedName("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSessionReminder;


    /**
     * Sent under the UserId key. As a boxed Integer it stays null unless setUserId is called with
     * a value.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * From here on, ENS, MSG and PNS each carry the same reminder kinds. A new kind therefore
     * needs three fields and three setters to keep the prefixes aligned, plus matching fields in
     * NotificationSettingsResponse to read it back.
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
    @Expose
    @SerializedName("PNS_AddEatingHabitReminders")
    private Boolean pnsAddEatingHabitReminders;
    @Expose
    @SerializedName("PNS_AddWorkoutReminder")
    private Boolean pnsAddWorkoutReminder;
    /**
     * PNS_Message has no ENS or MSG counterpart in this class, so it is the one flag that exists
     * under a single prefix only.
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
     * Each setter stores the value exactly as given, null included, with no validation, and writes
     * only the field its name mirrors.
     */
    public void setEnsAddEatingHabitReminders(Boolean ensAddEatingHabitReminders) {
        this.ensAddEatingHabitReminders = ensAddEatingHabitReminders;
    }

    /**
     * Passing null here leaves userId in the same state as never calling the setter at all.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setEnsAddWorkoutReminder(Boolean ensAddWorkoutReminder) {
        this.ensAddWorkoutReminder = ensAddWorkoutReminder;
    }

    public void setEnsSessionBefore1HourReminder(Boolean ensSessionBefore1HourReminder) {
        this.ensSessionBefore1HourReminder = ensSessionBefore1HourReminder;
    }

    public void setEnsSessionBefore24HourReminder(Boolean ensSessionBefore24HourReminder) {
        this.ensSessionBefore24HourReminder = ensSessionBefore24HourReminder;
    }

    public void setEnsTrainerAcceptRequest(Boolean ensTrainerAcceptRequest) {
        this.ensTrainerAcceptRequest = ensTrainerAcceptRequest;
    }

    public void setEnsTrainerCancelsEvent(Boolean ensTrainerCancelsEvent) {
        this.ensTrainerCancelsEvent = ensTrainerCancelsEvent;
    }

    public void setEnsTrainerSubmitFitnessReport(Boolean ensTrainerSubmitFitnessReport) {
        this.ensTrainerSubmitFitnessReport = ensTrainerSubmitFitnessReport;
    }

    /**
     * The virtual-session setters come after the others in each prefix group. Every field still
     * has exactly one setter despite the uneven order.
     */
    public void setEnsVirtualSessionReminder(Boolean ensVirtualSessionReminder) {
        this.ensVirtualSessionReminder = ensVirtualSessionReminder;
    }

    public void setMsgAddEatingHabitReminders(Boolean msgAddEatingHabitReminders) {
        this.msgAddEatingHabitReminders = msgAddEatingHabitReminders;
    }

    public void setMsgAddWorkoutReminder(Boolean msgAddWorkoutReminder) {
        this.msgAddWorkoutReminder = msgAddWorkoutReminder;
    }

    public void setMsgSessionBefore1HourReminder(Boolean msgSessionBefore1HourReminder) {
        this.msgSessionBefore1HourReminder = msgSessionBefore1HourReminder;
    }

    public void setMsgSessionBefore24HourReminder(Boolean msgSessionBefore24HourReminder) {
        this.msgSessionBefore24HourReminder = msgSessionBefore24HourReminder;
    }

    public void setMsgTrainerAcceptRequest(Boolean msgTrainerAcceptRequest) {
        this.msgTrainerAcceptRequest = msgTrainerAcceptRequest;
    }

    public void setMsgTrainerCancelsEvent(Boolean msgTrainerCancelsEvent) {
        this.msgTrainerCancelsEvent = msgTrainerCancelsEvent;
    }

    public void setMsgTrainerSubmitFitnessReport(Boolean msgTrainerSubmitFitnessReport) {
        this.msgTrainerSubmitFitnessReport = msgTrainerSubmitFitnessReport;
    }

    public void setMsgVirtualSessionReminder(Boolean msgVirtualSessionReminder) {
        this.msgVirtualSessionReminder = msgVirtualSessionReminder;
    }

    public void setPnsAddEatingHabitReminders(Boolean pnsAddEatingHabitReminders) {
        this.pnsAddEatingHabitReminders = pnsAddEatingHabitReminders;
    }

    public void setPnsAddWorkoutReminder(Boolean pnsAddWorkoutReminder) {
        this.pnsAddWorkoutReminder = pnsAddWorkoutReminder;
    }

    public void setPnsMessage(Boolean pnsMessage) {
        this.pnsMessage = pnsMessage;
    }

    public void setPnsSessionBefore1HourReminder(Boolean pnsSessionBefore1HourReminder) {
        this.pnsSessionBefore1HourReminder = pnsSessionBefore1HourReminder;
    }

    public void setPnsSessionBefore24HourReminder(Boolean pnsSessionBefore24HourReminder) {
        this.pnsSessionBefore24HourReminder = pnsSessionBefore24HourReminder;
    }

    public void setPnsTrainerAcceptRequest(Boolean pnsTrainerAcceptRequest) {
        this.pnsTrainerAcceptRequest = pnsTrainerAcceptRequest;
    }

    public void setPnsTrainerCancelsEvent(Boolean pnsTrainerCancelsEvent) {
        this.pnsTrainerCancelsEvent = pnsTrainerCancelsEvent;
    }

    public void setPnsTrainerSubmitFitnessReport(Boolean pnsTrainerSubmitFitnessReport) {
        this.pnsTrainerSubmitFitnessReport = pnsTrainerSubmitFitnessReport;
    }

    public void setPnsVirtualSessionReminder(Boolean pnsVirtualSessionReminder) {
        this.pnsVirtualSessionReminder = pnsVirtualSessionReminder;
    }

}
