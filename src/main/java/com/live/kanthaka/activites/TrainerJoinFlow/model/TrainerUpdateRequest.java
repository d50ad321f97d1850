/*
 * The request body for saveTrainerInformation in both join services: an "Updates" string, a list
 * of TrainerPhotoInfo and the trainer's UserId.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerUpdateRequest {
    @SerializedName("Updates")
    @Expose
    private String updates;

    /**
     * Null until setPhotos is called; the list passed in is stored as the same reference.
     */
    @SerializedName("Photos")
    @Expose
    private List<TrainerPhotoInfo> photos = null;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUpdates(String updates) {
        this.updates = updates;
    }

    public void setPhotos(List<TrainerPhotoInfo> photos) {
        this.photos = photos;
    }
}
