/*
 * Carries a trainer's identification image, motto, gender preference and favourite exercise under
 * the same JSON keys that TrainerProfile reads back.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerPreferences {
    /**
     * Holds whatever string the caller sets, with no encoding or checking in this class.
     */
    @SerializedName("IdentificationProofImage")
    @Expose
    private String identificationProofImage;
    @SerializedName("MottoInLive")
    @Expose
    private String mottoInLive;
    /**
     * Boxed, so it stays null until setGenderPreference is called.
     */
    @SerializedName("GenderPreference")
    @Expose
    private Integer genderPreference;
    @SerializedName("FavoriteExercise")
    @Expose
    private String favoriteExercise;

    public void setGenderPreference(Integer genderPreference) {
        this.genderPreference = genderPreference;
    }

    public void setFavoriteExercise(String favoriteExercise) {
        this.favoriteExercise = favoriteExercise;
    }

    public void setIdentificationProofImage(String identificationProofImage) {
        this.identificationProofImage = identificationProofImage;
    }

    public void setMottoInLive(String mottoInLive) {
        this.mottoInLive = mottoInLive;
    }
}
