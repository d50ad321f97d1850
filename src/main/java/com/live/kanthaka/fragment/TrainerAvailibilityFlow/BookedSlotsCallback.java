/*
 * A TypeToken subclass whose getType() gives ArrayList<BookingDetails>, letting Gson deserialize a
 * JSON array of bookings into that list type.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;

class BookedSlotsCallback extends TypeToken<ArrayList<BookingDetails>> {
  final CalenderFragment fragment;

  BookedSlotsCallback(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }
}
