/*
 * Receives the full login response body from LoginCallback, where a plain Gson instance maps each
 * JSON key named in @SerializedName onto its field. Nested objects become their own model types:
 * card details, client and trainer notification settings, and six price-list variants split by
 * session mode and master-trainer status. Fields are boxed types, so any key the server leaves out
 * reads back as null rather than 0 or false. Most members are plain getters; a few setters change
 * the in-memory copy after parsing.
 */
package com.live.kanthaka.activites.Login.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.kanthaka.activites.ClientJoinFlow.model.NotificationSettings;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerNotificationSettings;

public class UserProfile {

    /**
     * Typed as List<Object>, so Gson fills the elements with its generic types, such as maps for
     * JSON objects and Double for numbers, rather than a model class.
     */
    @SerializedName("Photos")
    @Expose
    private List<Object> photos = null;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Certification")
    @Expose
    private String certification;
    @SerializedName("ClientToken")
    @Expose
    private String clientToken;
    @SerializedName("CustomerId")
    @Expose
    private String customerId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * Gender and GenderPreference arrive as integer codes; a missing key leaves them null, so
     * unboxing them to int throws NullPointerException.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("GenderPreference")
    @Expose
    private Integer genderPreference;
    @SerializedName("IdentificationProofImage")
    @Expose
    private String identificationProofImage;
    @SerializedName("Keywords")
    @Expose
    private String keywords;
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("FavoriteExercise")
    @Expose
    private String favoriteExercise;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("JoiningDate")
    @Expose
    private String joiningDate;
    /**
     * LoginCallback passes an empty string as the success message, so any server text for a
     * successful login has to be read here through getMessage.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("MerchantId")
    @Expose
    private String merchantId;
    @SerializedName("MyGoals")
    @Expose
    private String myGoals;
    @SerializedName("MyHealth")
    @Expose
    private String myHealth;
    @SerializedName("Biography")
    @Expose
    private String biography;
    @SerializedName("MottoInLive")
    @Expose
    private String mottoInLive;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("ProfilePictureStandard")
    @Expose
    private String profilePictureStandard;
    @SerializedName("ProfilePictureThumbnail")
    @Expose
    private String profilePictureThumbnail;
    /**
     * Double, so a JSON integer such as 4 reads back as 4.0.
     */
    @SerializedName("Rating")
    @Expose
    private Double rating;
    @SerializedName("ReferralCode")
    @Expose
    private String referralCode;
    @SerializedName("ServiceRadius")
    @Expose
    private Integer serviceRadius;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("TotalNoOfRatingsGivenByClients")
    @Expose
    private Integer totalNoOfRatingsGivenByClients;
    @SerializedName("TrainerProfileVerificationStatus")
    @Expose
    private Boolean trainerProfileVerificationStatus;
    @SerializedName("TrainingTypes")
    @Expose
    private String trainingTypes;
    /**
     * Built as CardDetails from the nested "UserCardInfo" object; no getter in this class exposes
     * it.
     */
    @SerializedName("UserCardInfo")
    @Expose
    private CardDetails userCardInfo;
    /**
     * UserId, UserRoleId and ClientId are Integer, so a missing key gives null, not 0.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("UserRoleId")
    @Expose
    private Integer userRoleId;
    /**
     * ClientSettings and TrainerSettings use model classes from the client and trainer join-flow
     * packages, so changes to those classes alter how these keys parse.
     */
    @SerializedName("ClientSettings")
    @Expose
    private NotificationSettings clientSettings;
    /**
     * The key is "TrainerID" with capital letters; Gson matches keys case-sensitively, so
     * "TrainerId" would leave this null.
     */
    @SerializedName("TrainerID")
    @Expose
    private Integer trainerId;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * Timezones is a list of strings held apart from the single Timezone value below, and each has
     * its own getter.
     */
    @SerializedName("Timezones")
    @Expose
    private List<String> timezones = null;
    /**
     * Password has no getter or setter here, so within this class only Gson fills it.
     */
    @SerializedName("Password")
    @Expose
    private String password;

    @SerializedName("TrainerReferralCode")
    @Expose
    private String trainerReferralCode;

    @SerializedName("ClientId")
    @Expose
    private Integer clientId;

    /**
     * These two keys use snake_case, unlike the rest, and must match the server exactly for the
     * badge counts to be filled.
     */
    @SerializedName("badge_count_message")
    @Expose
    private Integer badgeCountMessage;
    @SerializedName("badge_count_notification")
    @Expose
    private Integer badgeCountNotification;
    @SerializedName("Timezone")
    @Expose
    private String timezone;

    @SerializedName("TrainerSettings")
    @Expose
    private TrainerNotificationSettings trainerSettings;
    /**
     * The pending-state flags are Boolean, so a missing key gives null, and a check such as if
     * (getIsAnyFeedbackPendingForSession()) then throws NullPointerException.
     */
    @SerializedName("IsAnySessionBookingPending")
    @Expose
    private Boolean isAnySessionBookingPending;
    @SerializedName("IsCardInformationSaved")
    @Expose
    private Boolean isCardInformationSaved;
    @SerializedName("IsAnyFeedbackPendingForSession")
    @Expose
    private Boolean isAnyFeedbackPendingForSession;
    @SerializedName("IsAnyWorkoutSummaryPendingForSession")
    @Expose
    private Boolean isAnyWorkoutSummaryPendingForSession;
    @SerializedName("IsCertifiedTrainer")
    @Expose
    private Boolean isCertifiedTrainer;
    /**
     * This key starts lowercase ("isJoinFlowCompleted") while its neighbours start uppercase; the
     * field binds only to that exact spelling.
     */
    @SerializedName("isJoinFlowCompleted")
    @Expose
    private Boolean isJoinFlowCompleted;
    @SerializedName("BlockInPersonSessionBookings")
    @Expose
    private Boolean blockInPersonSessionBookings;
    @SerializedName("IsMasterTrainer")
    @Expose
    private Boolean isMasterTrainer;

    /**
     * Six price lists are bound from separate keys; PriceList and PriceListForMasterTrainer expect
     * MultiSession as an array, and the other four expect a single object.
     */
    @SerializedName("PriceList")
    @Expose
    private PriceList priceList;
    @SerializedName("PriceListVirtual")
    @Expose
    private PriceListVirtual priceListVirtual;
    @SerializedName("PriceListInPerson")
    @Expose
    private PriceListInPerson priceListInPerson;
    @SerializedName("PriceListForMasterTrainer")
    @Expose
    private PriceListForMasterTrainer priceListForMasterTrainer;
    @SerializedName("PriceListVirtualForMasterTrainer")
    @Expose
    private PriceListVirtualForMasterTrainer priceListVirtualForMasterTrainer;
    @SerializedName("PriceListInPersonForMasterTrainer")
    @Expose
    private PriceListInPersonForMasterTrainer priceListInPersonForMasterTrainer;
    @SerializedName("IsUserHasAnyActiveChallenge")
    @Expose
    private Boolean isUserHasAnyActiveChallenge;

    /**
     * Returns the server-supplied "Message" text, or null when the response has none.
     */
    public String getMessage() {
        return message;
    }

    public String getMottoInLive() {
        return mottoInLive;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public PriceListInPerson getPriceListInPerson() {
        return priceListInPerson;
    }

    public PriceListInPersonForMasterTrainer getPriceListInPersonForMasterTrainer() {
        return priceListInPersonForMasterTrainer;
    }

    public PriceListVirtual getPriceListVirtual() {
        return priceListVirtual;
    }

    public PriceListVirtualForMasterTrainer getPriceListVirtualForMasterTrainer() {
        return priceListVirtualForMasterTrainer;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public Double getRating() {
        return rating;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public Integer getServiceRadius() {
        return serviceRadius;
    }

    public Integer getStatus() {
        return status;
    }
    /**
     * Returns the single "Timezone" string, separate from the list that getTimezones returns.
     */
    public String getTimezone() {
        return timezone;
    }

    public List<String> getTimezones() {
        return timezones;
    }

    public Integer getTotalNoOfRatingsGivenByClients() {
        return totalNoOfRatingsGivenByClients;
    }

    /**
     * Boolean from "TrainerProfileVerificationStatus"; unboxing it when the key was absent throws
     * NullPointerException.
     */
    public Boolean getTrainerProfileVerificationStatus() {
        return trainerProfileVerificationStatus;
    }

    public TrainerNotificationSettings getTrainerSettings() {
        return trainerSettings;
    }

    public String getTrainingTypes() {
        return trainingTypes;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserRoleId() {
        return userRoleId;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The setters below only assign fields on this parsed object and make no network call.
     */
    public void setIsMasterTrainer(Boolean isMasterTrainer) {
        this.isMasterTrainer = isMasterTrainer;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setClientSettings(NotificationSettings clientSettings) {
        this.clientSettings = clientSettings;
    }

    /**
     * Badge counts are Integer and stay null when the server omits the snake_case keys.
     */
    public Integer getBadgeCountMessage() {
        return badgeCountMessage;
    }


    public void setIsUserHasAnyActiveChallenge(Boolean isUserHasAnyActiveChallenge) {
        this.isUserHasAnyActiveChallenge = isUserHasAnyActiveChallenge;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getBadgeCountNotification() {
        return badgeCountNotification;

    }

    public String getBiography() {
        return biography;
    }


    /**
     * Null when "BlockInPersonSessionBookings" is absent, which is distinct from false.
     */
    public Boolean getBlockInPersonSessionBookings() {
        return blockInPersonSessionBookings;
    }

    public String getCertification() {
        return certification;
    }


    public NotificationSettings getClientSettings() {
        return clientSettings;
    }

    public String getClientToken() {
        return clientToken;
    }


    public String getCustomerId() {
        return customerId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFavoriteExercise() {
        return favoriteExercise;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGenderPreference() {
        return genderPreference;
    }

    public String getIdentificationProofImage() {
        return identificationProofImage;
    }

    public Boolean getIsAnyFeedbackPendingForSession() {
        return isAnyFeedbackPendingForSession;
    }


    public Boolean getIsAnyWorkoutSummaryPendingForSession() {
        return isAnyWorkoutSummaryPendingForSession;
    }

    public Boolean getIsJoinFlowCompleted() {
        return isJoinFlowCompleted;
    }

    /**
     * Returns the current master-trainer flag, which setIsMasterTrainer may have replaced after
     * parsing.
     */
    public Boolean getIsMasterTrainer() {
        return isMasterTrainer;
    }

    /**
     * Returns the value passed to setIsUserHasAnyActiveChallenge if that was called after parsing,
     * otherwise the parsed "IsUserHasAnyActiveChallenge" value.
     */
    public Boolean getIsUserHasAnyActiveChallenge() {
        return isUserHasAnyActiveChallenge;
    }

    public String getKeywords() {
        return keywords;
    }


    public String getLastName() {
        return lastName;
    }

    /**
     * Coordinates are strings as sent by the server, so callers parse them before any numeric use.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
