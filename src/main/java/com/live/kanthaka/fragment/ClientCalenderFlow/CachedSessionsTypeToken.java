/*
 * Gson type token for ArrayList<ClientSessionDatum>; loadCachedSessions uses it to turn the saved
 * session JSON back into a list when the view is created.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

import com.google.gson.reflect.TypeToken;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ClientSessionDatum;

import java.util.ArrayList;

class CachedSessionsTypeToken extends TypeToken<ArrayList<ClientSessionDatum>> {
    final ClientCalenderFragment fragment;

    CachedSessionsTypeToken(ClientCalenderFragment outer_this) {
        this.fragment = outer_this;
    }
}
