package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import c.h.d.c.a_2;

import java.util.ArrayList;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

/**
 * Holds the fragment for slot-list results; declares no methods of its own.
 */
class AvailableSlotsCallback extends a_2<ArrayList<TrainerAvailabilitySlot>> {
  final CalenderFragment fragment;

  AvailableSlotsCallback(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }
}
