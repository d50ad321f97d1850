package com.live.kanthaka.activites.Setting.notifications;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Mirrors the request flags plus Message and Status. SettingsCallback builds it from the parsed
 * response text. Several fields are never read here, hence the suppression.
 */
@SuppressWarnings("unused")
public class NotificationSettingsResponse {

    /**
     * Every field starts out null. Any getter may return null, and unboxing that result to boolean
     * throws NullPointerException.
     */
    @a_2
    @c_2("ENS_AddEatingHabitReminders")
    private Boolean ensAddEatingHabitReminders;

    @a_2
    @c_2("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSessionReminder;

    @a_2
    @c_2("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSessionReminder;

    @a_2
    @c_2("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSessionReminder;

    @a_2
    @c_2("UserId")
    private Integer userId;
    @a_2
    @c_2("ENS_AddWorkoutReminder")
    private Boolean ensAddWorkoutReminder;
    @a_2
    @c_2("ENS_SessionBefore1HourReminder")
    private Boolean ensSessionBefore1HourReminder;
    @a_2
    @c_2("ENS_SessionBefore24HourReminder")
    private Boolean ensSessionBefore24HourReminder;
    @a_2
    @c_2("ENS_TrainerAcceptRequest")
    private Boolean ensTrainerAcceptRequest;
    @a_2
    @c_2("ENS_TrainerCancelsEvent")
    private Boolean ensTrainerCancelsEvent;
    @a_2
    @c_2("ENS_TrainerSubmitFitnessReport")
    private Boolean ensTrainerSubmitFitnessReport;
    @a_2
    @c_2("MSG_AddEatingHabitReminders")
    private Boolean msgAddEatingHabitReminders;
    @a_2
    @c_2("MSG_AddWorkoutReminder")
    private Boolean msgAddWorkoutReminder;
    @a_2
    @c_2("MSG_SessionBefore1HourReminder")
    private Boolean msgSessionBefore1HourReminder;
    @a_2
    @c_2("MSG_SessionBefore24HourReminder")
    private Boolean msgSessionBefore24HourReminder;
    @a_2
    @c_2("MSG_TrainerAcceptRequest")
    private Boolean msgTrainerAcceptRequest;
    @a_2
    @c_2("MSG_TrainerCancelsEvent")
    private Boolean msgTrainerCancelsEvent;
    @a_2
    @c_2("MSG_TrainerSubmitFitnessReport")
    private Boolean msgTrainerSubmitFitnessReport;
    /**
     * Message is the same key that SettingsCallback reads with getString on its error paths. In
     * this class it is just another field.
     */
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("PNS_AddEatingHabitReminders")
    private Boolean pnsAddEatingHabitReminders;
    @a_2
    @c_2("PNS_AddWorkoutReminder")
    private Boolean pnsAddWorkoutReminder;
    @a_2
    @c_2("PNS_Message")
    private Boolean pnsMessage;
    @a_2
    @c_2("PNS_SessionBefore1HourReminder")
    private Boolean pnsSessionBefore1HourReminder;
    @a_2
    @c_2("PNS_SessionBefore24HourReminder")
    private Boolean pnsSessionBefore24HourReminder;
    @a_2
    @c_2("PNS_TrainerAcceptRequest")
    private Boolean pnsTrainerAcceptRequest;
    @a_2
    @c_2("PNS_TrainerCancelsEvent")
    private Boolean pnsTrainerCancelsEvent;
    @a_2
    @c_2("PNS_TrainerSubmitFitnessReport")
    private Boolean pnsTrainerSubmitFitnessReport;

    /**
     * Status is the only Long. It may be null, so check it before unboxing or comparing
     * numerically.
     */
    @a_2
    @c_2("Status")
    private Long status;

    /**
     * MSG_AddEatingHabitReminders, MSG_AddWorkoutReminder and PNS_AddEatingHabitReminders have no
     * getter, so their values cannot be read from outside this class.
     */
    public Boolean getEnsAddEatingHabitReminders() {
        return ensAddEatingHabitReminders;
    }

    /**
     * Setters exist only for ENS_VirtualSessionReminder and the MSG_ session and trainer flags.
     * Every other field is fixed once the object is built.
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

    public String getMessage() {
        return message;
    }

    public Boolean getPnsAddWorkoutReminder() {
        return pnsAddWorkoutReminder;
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

    public Long getStatus() {
        return status;
    }

    /**
     * UserId mirrors the request's Integer field and, like the flags, may be null.
     */
    public Integer getUserId() {
        return userId;
    }

}
