package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.util.Log;

import c.h.d.q;

import j.S;

import java.io.IOException;

import m.b_2;
import m.d_2;
import m.u;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the loadSessions reply; a parsed body goes to onSessionsLoaded2.
 */
class SessionsCallback implements d_2<S> {

    final SessionsPresenter presenter;

    SessionsCallback(SessionsPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    /**
     * No loading state is touched here because SessionsPresenter never calls showLoading.
     */
    @Override
    public void a(b_2<S> call, Throwable t) {
        if (t instanceof IOException) {
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void a(b_2<S> call, u<S> response) {
        // A successful body is logged at error level, then passed on with an empty message. A
        // JSONException here is only printed, and no listener method runs.
        if (response.d()) {
            try {
                JSONObject jObjErrorTemp = new JSONObject(response.a().w());
                SessionsResponse loginResponse = new q().a(jObjErrorTemp.toString(), SessionsResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onSessionsLoaded2(loginResponse, "");
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    JSONObject jObjErrorTemp = new JSONObject(response.a().w());
                    presenter.listener.onError(jObjErrorTemp.getString("Message"));
                } catch (JSONException | IOException e1) {
                    e1.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The error body is parsed but not reported to the listener.
                new JSONObject(response.b().w());
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
