/*
 * Body for deleteTrainerAvailability, sent by RemoveAvailabilityPresenter: a user id and the list
 * of availability ids to remove.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityIdsRequest {
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Serialized as a JSON array under the singular key. For example, ids 4 and 9 become
     * "AvailabilityId":[4,9].
     */
    @Expose
    @SerializedName("AvailabilityId")
    private List<Integer> availabilityIds = null;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAvailabilityIds(List<Integer> availabilityIds) {
        this.availabilityIds = availabilityIds;
    }
}
