package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import c.h.d.c.a_2;

import java.util.ArrayList;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;

/**
 * Holds the fragment for booking-list results; declares no methods of its own.
 */
class SessionBookedCallback extends a_2<ArrayList<BookingDetails>> {
  final CalenderFragment fragment;

  SessionBookedCallback(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }
}
