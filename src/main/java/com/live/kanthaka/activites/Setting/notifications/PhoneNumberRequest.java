package com.live.kanthaka.activites.Setting.notifications;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Holds a single phone number string. It is write-only here, with a setter and no getter.
 */
public class PhoneNumberRequest {

    @a_2
    @c_2("PhoneNumber")
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
