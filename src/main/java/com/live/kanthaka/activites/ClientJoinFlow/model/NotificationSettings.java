/*
 * Gson model of a client's notification preferences, nested under ClientSettings in ClientProfile.
 * Each preference is a boxed Boolean keyed by a prefix (ENS_, MSG_ or PNS_) and an event name, so
 * a key absent from the JSON stays null rather than false. Lombok generates getters for every
 * field except userId, and setters only for those marked @Setter.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class NotificationSettings {
    /**
     * Because the type is boxed Boolean, Lombok names the getter getEnsAddWorkoutReminder, not
     * isEnsAddWorkoutReminder.
     */
    @Getter
    @Expose
    @SerializedName("ENS_AddWorkoutReminder")
    private Boolean ensAddWorkoutReminder;
    @Getter
    @Expose
    @SerializedName("ENS_AddEatingHabitReminders")
    private Boolean ensAddEatingHabitReminders;
    @Getter
    @Expose
    @SerializedName("ENS_SessionBefore1HourReminder")
    private Boolean ensSessionBefore1HourReminder;
    @Getter
    @Expose
    @SerializedName("ENS_SessionBefore24HourReminder")
    private Boolean ensSessionBefore24HourReminder;
    @Getter
    @Expose
    @SerializedName("ENS_TrainerAcceptRequest")
    private Boolean ensTrainerAcceptRequest;
    @Getter
    @Expose
    @SerializedName("ENS_TrainerCancelsEvent")
    private Boolean ensTrainerCancelsEvent;
    @Getter
    @Expose
    @SerializedName("ENS_TrainerSubmitFitnessReport")
    private Boolean ensTrainerSubmitFitnessReport;
    @Getter
    @Expose
    @SerializedName("MSG_AddWorkoutReminder")
    private Boolean msgAddWorkoutReminder;
    @Getter
    @Expose
    @SerializedName("MSG_AddEatingHabitReminders")
    private Boolean msgAddEatingHabitReminders;
    /**
     * This field and the four MSG_ fields after it also get setters, for example
     * setMsgSessionBefore1HourReminder(Boolean).
     */
    @Getter
    @Setter
    @Expose
    @SerializedName("MSG_SessionBefore1HourReminder")
    private Boolean msgSessionBefore1HourReminder;
    @Getter
    @Setter
    @Expose
    @SerializedName("MSG_SessionBefore24HourReminder")
    private Boolean msgSessionBefore24HourReminder;
    @Getter
    @Setter
    @Expose
    @SerializedName("MSG_TrainerAcceptRequest")
    private Boolean msgTrainerAcceptRequest;
    @Getter
    @Setter
    @Expose
    @SerializedName("MSG_TrainerCancelsEvent")
    private Boolean msgTrainerCancelsEvent;
    @Getter
    @Setter
    @Expose
    @SerializedName("MSG_TrainerSubmitFitnessReport")
    private Boolean msgTrainerSubmitFitnessReport;
    @Getter
    @Expose
    @SerializedName("PNS_AddWorkoutReminder")
    private Boolean pnsAddWorkoutReminder;
    @Getter
    @Expose
    @SerializedName("PNS_AddEatingHabitReminders")
    private Boolean pnsAddEatingHabitReminders;
    @Getter
    @Expose
    @SerializedName("PNS_SessionBefore1HourReminder")
    private Boolean pnsSessionBefore1HourReminder;
    @Getter
    @Expose
    @SerializedName("PNS_SessionBefore24HourReminder")
    private Boolean pnsSessionBefore24HourReminder;
    @Getter
    @Expose
    @SerializedName("PNS_TrainerAcceptRequest")
    private Boolean pnsTrainerAcceptRequest;
    @Getter
    @Expose
    @SerializedName("PNS_TrainerCancelsEvent")
    private Boolean pnsTrainerCancelsEvent;
    @Getter
    @Expose
    @SerializedName("PNS_TrainerSubmitFitnessReport")
    private Boolean pnsTrainerSubmitFitnessReport;
    /**
     * PNS_Message has no ENS_ or MSG_ counterpart in this class.
     */
    @Getter
    @Expose
    @SerializedName("PNS_Message")
    private Boolean pnsMessage;
    /**
     * userId has no Lombok annotation, so only Gson reflection reads or writes it.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * The only ENS_ preference with a setter; the PNS_ and MSG_ virtual-session fields below have
     * getters only.
     */
    @Getter
    @Setter
    @Expose
    @SerializedName("ENS_VirtualSessionReminder")
    private Boolean ensVirtualSessionReminder;
    @Getter
    @Expose
    @SerializedName("PNS_VirtualSessionReminder")
    private Boolean pnsVirtualSessionReminder;
    @Getter
    @Expose
    @SerializedName("MSG_VirtualSessionReminder")
    private Boolean msgVirtualSessionReminder;
}
