/*
 * One pending session as delivered in PendingWorkoutSummaryData, filled by Gson from the key named
 * in each SerializedName. showSummary reads the date, time, first and last name, thumbnail and
 * session id. SessionDuration and ProfilePictureStandard are parsed but have no getter.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingWorkoutSummary {

@SerializedName("SessionId")
@Expose
private Integer sessionId;
@SerializedName("SessionDate")
@Expose
private String sessionDate;
@SerializedName("SessionTime")
@Expose
private String sessionTime;
@SerializedName("SessionDuration")
@Expose
private Integer sessionDuration;
@SerializedName("FirstName")
@Expose
private String firstName;
@SerializedName("LastName")
@Expose
private String lastName;
@SerializedName("ProfilePictureThumbnail")
@Expose
private String profilePictureThumbnail;
@SerializedName("ProfilePictureStandard")
@Expose
private String profilePictureStandard;

public String getFirstName() {
return firstName;
}

public String getLastName() {
return lastName;
}

public String getProfilePictureThumbnail() {
return profilePictureThumbnail;
}

public String getSessionDate() {
return sessionDate;
}

/**
 * Boxed Integer; showSummary unboxes it into the activity's int sessionId field.
 */
public Integer getSessionId() {
return sessionId;
}

public String getSessionTime() {
return sessionTime;
}
}
