/*
 * Maps one booking JSON object to Java. Gson fills each field from the key in its @SerializedName,
 * and the getters and setters read and write the fields with no checks or conversion. Boxed fields
 * stay null when their key is missing or null, while isMasterTrainer is a primitive and falls back
 * to false. Dates, times, coordinates and the timezone stay strings as received.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One booked session of the trainer, an entry of TrainerSessionsData in the calendar reply. The
 * calendar screen copies the sessions of the chosen date into new instances for its list.
 */
public class BookingDetails {

    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * AllowReportEditing, IsWorkoutReportSaved and ShareHealthInfo are the three boxed Boolean
     * flags, and each can be null.
     */
    @Expose
    @SerializedName("AllowReportEditing")
    private Boolean allowReportEditing;
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;
    /**
     * ClientHealthData is one string, and any structure inside it is not parsed by this class.
     */
    @Expose
    @SerializedName("ClientHealthData")
    private String clientHealthData;
    @Expose
    @SerializedName("ClientName")
    private String clientName;
    /**
     * The standard and thumbnail pictures are two separate strings, passed through as given.
     */
    @Expose
    @SerializedName("ClientProfilePictureStandard")
    private String clientProfilePictureStandard;
    @Expose
    @SerializedName("ClientProfilePictureThumbnail")
    private String clientProfilePictureThumbnail;
    @Expose
    @SerializedName("ClientRegistrationDate")
    private String clientRegistrationDate;
    /**
     * Integer ids can be null, so comparing them with == or unboxing them to int needs a null
     * check first.
     */
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    /**
     * Gender and GenderPreference arrive as numbers; the codes they use are not defined in this
     * class.
     */
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    /**
     * Kept as the raw string; any parsing into a date is left to callers.
     */
    @Expose
    @SerializedName("DOB")
    private String dob;
    @Expose
    @SerializedName("GenderPreference")
    private Integer genderPreference;
    /**
     * Unboxing a null flag, for example in an if on the getter's result, throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("IsWorkoutReportSaved")
    private Boolean workoutReportSaved;
    /**
     * Both coordinates are strings and must be parsed, e.g. with Double.parseDouble, before they
     * are used as numbers.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    /**
     * PlanPrice and Price are two separate amounts, each a Double that can be null.
     */
    @Expose
    @SerializedName("PlanPrice")
    private Double planPrice;
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("PlanTypeName")
    private String planTypeName;
    @Expose
    @SerializedName("SessionCount")
    private Integer sessionCount;
    /**
     * SessionDate, SessionTime and SessionTimezone are separate strings; combining them into one
     * moment is left to callers.
     */
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate;
    /**
     * A number whose unit this class does not state.
     */
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("SessionTime")
    private String sessionTime;
    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
    @Expose
    @SerializedName("ShareHealthInfo")
    private Boolean shareHealthInfo;
    @Expose
    @SerializedName("TrainerStatus")
    private String trainerStatus;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    @Expose
    @SerializedName("TrainingTypeName")
    private String trainingTypeName;
    @Expose
    @SerializedName("SessionType")
    private String sessionType;
    @Expose
    @SerializedName("SessionTimezone")
    private String sessionTimezone;
    /**
     * The only key that starts in lower case and the only primitive field; a missing key leaves it
     * false.
     */
    @Expose
    @SerializedName("isMasterTrainer")
    private boolean isMasterTrainer;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored value, which can be null.
     */
    public Boolean getAllowReportEditing() {
        return allowReportEditing;
    }

    public void setAllowReportEditing(Boolean allowReportEditing) {
        this.allowReportEditing = allowReportEditing;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public String getClientHealthData() {
        return clientHealthData;
    }

    public void setClientHealthData(String clientHealthData) {
        this.clientHealthData = clientHealthData;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientProfilePictureStandard() {
        return clientProfilePictureStandard;
    }

    public void setClientProfilePictureStandard(String clientProfilePictureStandard) {
        this.clientProfilePictureStandard = clientProfilePictureStandard;
    }

    public String getClientProfilePictureThumbnail() {
        return clientProfilePictureThumbnail;
    }

    public void setClientProfilePictureThumbnail(String clientProfilePictureThumbnail) {
        this.clientProfilePictureThumbnail = clientProfilePictureThumbnail;
    }

    public String getClientRegistrationDate() {
        return clientRegistrationDate;
    }

    public void setClientRegistrationDate(String clientRegistrationDate) {
        this.clientRegistrationDate = clientRegistrationDate;
    }

    public Integer getClientUserId() {
        return clientUserId;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public Integer getGenderPreference() {
        return genderPreference;
    }

    public void setGenderPreference(Integer genderPreference) {
        this.genderPreference = genderPreference;
    }

    /**
     * Returns null, true or false; Boolean.TRUE.equals on the result gives a plain boolean without
     * a null check.
     */
    public Boolean getWorkoutReportSaved() {
        return workoutReportSaved;
    }

    public void setWorkoutReportSaved(Boolean workoutReportSaved) {
        this.workoutReportSaved = workoutReportSaved;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Double getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(Double planPrice) {
        this.planPrice = planPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public Integer getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public Boolean getShareHealthInfo() {
        return shareHealthInfo;
    }

    public void setShareHealthInfo(Boolean shareHealthInfo) {
        this.shareHealthInfo = shareHealthInfo;
    }

    public String getTrainerStatus() {
        return trainerStatus;
    }

    public void setTrainerStatus(String trainerStatus) {
        this.trainerStatus = trainerStatus;
    }

    /**
     * The same key, TrainerUserId, is used in AvailabilityRequest.
     */
    public Integer getTrainerUserId() {
        return trainerUserId;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public String getTrainingTypeName() {
        return trainingTypeName;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        this.trainingTypeName = trainingTypeName;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Returned as received; no zone lookup happens here.
     */
    public String getSessionTimezone() {
        return sessionTimezone;
    }

    public void setSessionTimezone(String sessionTimezone) {
        this.sessionTimezone = sessionTimezone;
    }

    /**
     * Named in the boolean "is" style, so bean tools see a property called masterTrainer; Gson
     * ignores accessors and uses the field's key.
     */
    public boolean isMasterTrainer() {
        return isMasterTrainer;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this.
     */
    public void setMasterTrainer(boolean masterTrainer) {
        isMasterTrainer = masterTrainer;
    }
}
