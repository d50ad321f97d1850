/*
 * A Gson TypeToken for ArrayList<TrainerAvailabilitySlot>, keeping the element type at runtime so
 * a JSON array parses into slot objects.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

class SessionSlotsCallback extends TypeToken<ArrayList<TrainerAvailabilitySlot>> {
  final CalenderFragment fragment;

  SessionSlotsCallback(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }
}
