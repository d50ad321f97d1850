/*
 * Gson type token for ArrayList<ClientSessionDatum>; onDaySelected uses it to read the cached
 * sessions before filtering them by date.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

import com.google.gson.reflect.TypeToken;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ClientSessionDatum;

import java.util.ArrayList;

class DateFilterTypeToken extends TypeToken<ArrayList<ClientSessionDatum>> {
    final ClientCalenderFragment fragment;

    DateFilterTypeToken(ClientCalenderFragment outer_this) {
        this.fragment = outer_this;
    }
}
