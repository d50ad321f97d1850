/*
 * Lets Gson recover the generic type ArrayList<BookingDetails> through getType() when parsing a
 * JSON array of bookings.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;

class SessionBookedCallback extends TypeToken<ArrayList<BookingDetails>> {
  final CalenderFragment fragment;

  SessionBookedCallback(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }
}
