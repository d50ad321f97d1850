/*
 * Describes one trainer photo for JSON, used in the "Photos" lists of both TrainerUpdateRequest
 * and TrainerProfile; the class has setters only.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerPhotoInfo {
    @SerializedName("TrainerPhotoId")
    @Expose
    private Integer trainerId;
    @SerializedName("Photo")
    @Expose
    private String photo;
    @SerializedName("ShortDescription")
    @Expose
    private String shortDescription;

    /**
     * Stores into the field serialized under "TrainerPhotoId"; it is an Integer, so leaving it
     * unset keeps it null.
     */
    public void setTrainerPhotoId(Integer trainerPhotoId) {
        this.trainerId = trainerPhotoId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
