/*
 * Subclasses Gson's TypeToken so its type stays ArrayList<TrainerAvailabilitySlot> at runtime,
 * letting Gson build a typed list from JSON.
 */
package com.live.kanthaka.activites;

import com.google.gson.reflect.TypeToken;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.util.ArrayList;

class TrainerUnitListTypeToken extends TypeToken<ArrayList<TrainerAvailabilitySlot>> {
        final DeleteAvailabilityActivity activity;

        TrainerUnitListTypeToken(DeleteAvailabilityActivity activity) {
            this.activity = activity;
        }
    }
