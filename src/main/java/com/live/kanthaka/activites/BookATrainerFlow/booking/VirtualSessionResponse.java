/*
 * Gson target for the virtual-session check reply. It holds the status and message, an active
 * flag, a join-popup flag, remaining and countdown seconds, a chat id, an access token, a room id
 * and a nested VirtualSessionDetails. Each boxed field is null when its key is missing.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualSessionResponse {

    @SerializedName("IsVirtualSessionDurationActive")
    @Expose
    private Boolean isVirtualSessionDurationActive;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;
    /**
     * Gson builds this nested object from the JSON object under the key; it is null when the key
     * is absent.
     */
    @SerializedName("VirtualSessionDetails")
    @Expose
    private VirtualSessionDetails virtualSessionDetails;
    @SerializedName("TwilioAccessToken")
    @Expose
    private String twilioAccessToken;
    /**
     * The JSON key's capitalization differs from the field name; the annotation carries the
     * mapping, so the key must stay as written.
     */
    @SerializedName("TwilioRoomSId")
    @Expose
    private String twilioRoomSid;
    @SerializedName("ShouldShowVirtualSessionJoinPopUp")
    @Expose
    private Boolean shouldShowVirtualSessionJoinPopUp;
    /**
     * Both second counts are boxed Integers, so callers should check for null before doing
     * arithmetic with them.
     */
    @SerializedName("RemainingSeconds")
    @Expose
    private Integer remainingSeconds;
    @SerializedName("CountDownSeconds")
    @Expose
    private Integer countDownSeconds;

    @SerializedName("ChatId")
    @Expose
    private String chatId;

    public String getChatId() {
        return chatId;
    }

    public Integer getCountDownSeconds() {
        return countDownSeconds;
    }

    /**
     * Boxed Boolean, so there are three states: true, false, or null when the reply omits the key.
     */
    public Boolean getIsVirtualSessionDurationActive() {
        return isVirtualSessionDurationActive;
    }

    public String getMessage() {
        return message;
    }

    public Integer getRemainingSeconds() {
        return remainingSeconds;
    }

    public Boolean getShouldShowVirtualSessionJoinPopUp() {
        return shouldShowVirtualSessionJoinPopUp;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTwilioAccessToken() {
        return twilioAccessToken;
    }

    public String getTwilioRoomSid() {
        return twilioRoomSid;
    }

    public VirtualSessionDetails getVirtualSessionDetails() {
        return virtualSessionDetails;
    }

}
