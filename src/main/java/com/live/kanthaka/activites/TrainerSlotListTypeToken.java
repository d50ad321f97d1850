/*
 * A Gson type token subclass whose captured type is ArrayList<BookingDetails>, so JSON can be
 * parsed into a typed list despite erasure.
 */
package com.live.kanthaka.activites;

import com.google.gson.reflect.TypeToken;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;

import java.util.ArrayList;

class TrainerSlotListTypeToken extends TypeToken<ArrayList<BookingDetails>> {
        final DeleteAvailabilityActivity activity;

        TrainerSlotListTypeToken(DeleteAvailabilityActivity activity) {
            this.activity = activity;
        }
    }
