/*
 * Gson type token for ArrayList<ClientSessionDatum>; onSessionsLoaded uses it to read the cached
 * list that new sessions are merged into.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

import com.google.gson.reflect.TypeToken;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ClientSessionDatum;

import java.util.ArrayList;

class SavedSessionsTypeToken extends TypeToken<ArrayList<ClientSessionDatum>> {
    final ClientCalenderFragment fragment;

    SavedSessionsTypeToken(ClientCalenderFragment outer_this) {
        this.fragment = outer_this;
    }
}
