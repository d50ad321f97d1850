/*
 * One booked session from the ClientSessionsData array of SessionsResponse, mapped from the JSON
 * keys named in each SerializedName. Both session callbacks parse it with a default Gson, which
 * sets the private fields directly by reflection, ignores @Expose and calls none of the setters.
 * Every field except isMasterTrainer is a boxed type, so a key missing from the reply leaves it
 * null, and the getters pass that null straight through to callers.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientSessionDatum {

    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * Boolean wrapper, so a reply without this key gives null, and unboxing it in an if throws
     * NullPointerException. Boolean.TRUE.equals(value) treats null as false.
     */
    @Expose
    @SerializedName("AllowUserToAddMoreSessions")
    private Boolean allowUserToAddMoreSessions;
    /**
     * Integer, so a missing BookingId is null rather than 0. Comparing two Integers with ==
     * compares references, so 100 == 100 holds through the small-value cache, but 1000 == 1000 may
     * be false. equals compares the values.
     */
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;

    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    /**
     * Numeric code as sent. This class holds no mapping from codes to labels.
     */
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    @Expose
    @SerializedName("IsAnySessionRemain")
    private Boolean isAnySessionRemain;
    @Expose
    @SerializedName("IsFavoriteTrainer")
    private Boolean isFavoriteTrainer;
    @Expose
    @SerializedName("IsWorkoutReportSaved")
    private Boolean isWorkoutReportSaved;
    /**
     * Coordinates arrive as strings. Double.parseDouble throws NullPointerException when the key
     * was missing and NumberFormatException on non-numeric text, so callers that convert them must
     * handle both.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("OfferCode")
    private String offerCode;
    /**
     * OfferValue and OfferCode are parsed independently, so either one can be null while the other
     * is set.
     */
    @Expose
    @SerializedName("OfferValue")
    private Integer offerValue;
    @Expose
    @SerializedName("PlanTypeName")
    private String planTypeName;
    /**
     * Double, so JSON numbers such as 25 and 25.5 both load. Unboxing a null price into a double
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("Price")
    private Double price;
    /**
     * Kept as a Double, next to the integer count in totalNoOfRatingsGivenByClients. A missing
     * value is null, not 0.0.
     */
    @Expose
    @SerializedName("Rating")
    private Double rating;
    @Expose
    @SerializedName("RemainingSessionCount")
    private Integer remainingSessionCount;
    @Expose
    @SerializedName("SessionCount")
    private Integer sessionCount;
    /**
     * Date and time stay as the server's strings, and nothing here parses them. Any format or
     * timezone handling, together with SessionTimezone, falls to callers.
     */
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
    @Expose
    @SerializedName("SessionTime")
    private String sessionTime;
    @Expose
    @SerializedName("ShareHealthInfo")
    private Boolean shareHealthInfo;
    @Expose
    @SerializedName("TotalNoOfRatingsGivenByClients")
    private Integer totalNoOfRatingsGivenByClients;
    @Expose
    @SerializedName("TrainerName")
    private String trainerName;
    /**
     * The standard and thumbnail picture strings are independent, so either can be null while the
     * other is set.
     */
    @Expose
    @SerializedName("TrainerProfilePictureStandard")
    private String trainerProfilePictureStandard;
    @Expose
    @SerializedName("TrainerProfilePictureThumbnail")
    private String trainerProfilePictureThumbnail;
    /**
     * Status text as sent. This class does not restrict its values.
     */
    @Expose
    @SerializedName("TrainerStatus")
    private String trainerStatus;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    @Expose
    @SerializedName("TrainingTypeName")
    private String trainingTypeName;
    /**
     * SessionType and SessionTimezone are field names that start with a capital, so their setters
     * assign without this. The JSON keys match those field names exactly, and the getters
     * getSessionType and getSessionTimezone read them.
     */
    @Expose
    @SerializedName("SessionType")
    private String SessionType;
    @Expose
    @SerializedName("SessionTimezone")
    private String SessionTimezone;

    /**
     * The only primitive field, so a missing key leaves false and never null. Gson matches names
     * case-sensitively, and this key starts in lowercase unlike every other key here, so the reply
     * must carry exactly isMasterTrainer for the field to be read.
     */
    @Expose
    @SerializedName("isMasterTrainer")
    private boolean isMasterTrainer;

    public String getTrainerProfilePictureStandard() {
        return trainerProfilePictureStandard;
    }

    public String getTrainerProfilePictureThumbnail() {
        return trainerProfilePictureThumbnail;
    }



    public String getTrainerStatus() {
        return trainerStatus;
    }

    public Integer getTrainerUserId() {
        return trainerUserId;
    }

    public String getTrainingTypeName() {
        return trainingTypeName;
    }

    /**
     * Named with is rather than get, as for a boolean property, so bean-style tools see a property
     * called masterTrainer, which pairs with setMasterTrainer.
     */
    public boolean isMasterTrainer() {
        return isMasterTrainer;
    }


    public String getAddress() {
        return address;
    }

    /**
     * Each setter overwrites one field without checks, so any value, including null, is accepted.
     */
    public void setAllowUserToAddMoreSessions(Boolean allowUserToAddMoreSessions) {
        this.allowUserToAddMoreSessions = allowUserToAddMoreSessions;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMasterTrainer(boolean masterTrainer) {
        isMasterTrainer = masterTrainer;
    }

    public Boolean getAllowUserToAddMoreSessions() {
        return allowUserToAddMoreSessions;
    }

    public void setIsAnySessionRemain(Boolean isAnySessionRemain) {
        this.isAnySessionRemain = isAnySessionRemain;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setIsFavoriteTrainer(Boolean isFavoriteTrainer) {
        this.isFavoriteTrainer = isFavoriteTrainer;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getClientUserId() {
        return clientUserId;
    }

    public void setIsWorkoutReportSaved(Boolean isWorkoutReportSaved) {
        this.isWorkoutReportSaved = isWorkoutReportSaved;
    }

    public void setOfferValue(Integer offerValue) {
        this.offerValue = offerValue;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public Integer getGender() {
        return gender;
    }

    public void setShareHealthInfo(Boolean shareHealthInfo) {
        this.shareHealthInfo = shareHealthInfo;
    }

    public void setRemainingSessionCount(Integer remainingSessionCount) {
        this.remainingSessionCount = remainingSessionCount;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    /**
     * Returns the stored Boolean, which is null when the reply lacked IsAnySessionRemain.
     */
    public Boolean getIsAnySessionRemain() {
        return isAnySessionRemain;
    }

    public void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public Boolean getIsFavoriteTrainer() {
        return isFavoriteTrainer;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public Boolean getIsWorkoutReportSaved() {
        return isWorkoutReportSaved;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionTimezone(String sessionTimezone) {
        SessionTimezone = sessionTimezone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setTotalNoOfRatingsGivenByClients(Integer totalNoOfRatingsGivenByClients) {
        this.totalNoOfRatingsGivenByClients = totalNoOfRatingsGivenByClients;
    }

    public void setSessionType(String sessionType) {
        SessionType = sessionType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setTrainerProfilePictureStandard(String trainerProfilePictureStandard) {
        this.trainerProfilePictureStandard = trainerProfilePictureStandard;
    }

    public Integer getOfferValue() {
        return offerValue;
    }

    public void setTrainerProfilePictureThumbnail(String trainerProfilePictureThumbnail) {
        this.trainerProfilePictureThumbnail = trainerProfilePictureThumbnail;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setTrainerStatus(String trainerStatus) {
        this.trainerStatus = trainerStatus;
    }

    public Double getPrice() {
        return price;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        this.trainingTypeName = trainingTypeName;
    }

    public Double getRating() {
        return rating;
    }

    public Integer getRemainingSessionCount() {
        return remainingSessionCount;
    }

    public Integer getSessionCount() {
        return sessionCount;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public Boolean getShareHealthInfo() {
        return shareHealthInfo;
    }

    public Integer getTotalNoOfRatingsGivenByClients() {
        return totalNoOfRatingsGivenByClients;
    }

    public String getTrainerName() {
        return trainerName;
    }

    /**
     * Prints every field, quoting the strings. A missing address prints as address='null', while a
     * missing price prints as price=null. The text begins with ClientSessionsDatum{.
     */
    @Override
    public String toString() {
        return "ClientSessionsDatum{" +
                "address='" + address + '\'' +
                ", allowUserToAddMoreSessions=" + allowUserToAddMoreSessions +
                ", bookingId=" + bookingId +
                ", clientUserId=" + clientUserId +
                ", gender=" + gender +
                ", isAnySessionRemain=" + isAnySessionRemain +
                ", isFavoriteTrainer=" + isFavoriteTrainer +
                ", isWorkoutReportSaved=" + isWorkoutReportSaved +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", offerCode='" + offerCode + '\'' +
                ", offerValue=" + offerValue +
                ", planTypeName='" + planTypeName + '\'' +
                ", price=" + price +
                ", rating=" + rating +
                ", remainingSessionCount=" + remainingSessionCount +
                ", sessionCount=" + sessionCount +
                ", sessionDate='" + sessionDate + '\'' +
                ", sessionDuration=" + sessionDuration +
                ", sessionId=" + sessionId +
                ", sessionTime='" + sessionTime + '\'' +
                ", shareHealthInfo=" + shareHealthInfo +
                ", totalNoOfRatingsGivenByClients=" + totalNoOfRatingsGivenByClients +
                ", trainerName='" + trainerName + '\'' +
                ", trainerProfilePictureStandard='" + trainerProfilePictureStandard + '\'' +
                ", trainerProfilePictureThumbnail='" + trainerProfilePictureThumbnail + '\'' +
                ", trainerStatus='" + trainerStatus + '\'' +
                ", trainerUserId=" + trainerUserId +
                ", trainingTypeName='" + trainingTypeName + '\'' +
                ", SessionType='" + SessionType + '\'' +
                ", SessionTimezone='" + SessionTimezone + '\'' +
                ", isMasterTrainer=" + isMasterTrainer +
                '}';
    }

    public String getSessionTimezone() {
        return SessionTimezone;
    }

    public String getSessionType() {
        return SessionType;
    }
}
