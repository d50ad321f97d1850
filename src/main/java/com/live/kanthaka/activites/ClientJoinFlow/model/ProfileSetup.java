/*
 * Gson request body for the profile setup step, holding date of birth, a Gender code, the
 * HowToFindAboutUs answer and a profile picture, all set through setters.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileSetup {
    /**
     * The DOB value is sent as whatever string the caller sets; no format is checked here.
     */
    @Expose
    @SerializedName("DOB")
    private String dob;
    /**
     * Gender is a boxed Integer code. If setGender is never called it stays null, and default Gson
     * omits it from the request.
     */
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    @Expose
    @SerializedName("HowToFindAboutUs")
    private String howToFindAboutUs;
    @Expose
    @SerializedName("ProfilePicture")
    private String profilePicture;

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setHowToFindAboutUs(String howToFindAboutUs) {
        this.howToFindAboutUs = howToFindAboutUs;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
