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
 * Handles the loadClientData reply, mapping a successful body to ShareHealthInfoResponse.
 */
class ClientDataCallback implements d_2<S> {

    final ClientDataPresenter presenter;

    ClientDataCallback(ClientDataPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    /**
     * No hideLoading is called, matching ClientDataPresenter, which never shows loading.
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
        // A JSONException from the success body is only printed, and then neither listener method
        // runs.
        if (response.d()) {
            try {
                JSONObject jObjErrorTemp = new JSONObject(response.a().w());
                ShareHealthInfoResponse loginResponse = new q().a(jObjErrorTemp.toString(), ShareHealthInfoResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onClientDataLoaded(loginResponse, "");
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
            // Unlike the two session callbacks, a reply where response.d() is false forwards its
            // "Message" value to onError.
            try {
                JSONObject jObjErrorTemp = new JSONObject(response.b().w());
                presenter.listener.onError(jObjErrorTemp.getString("Message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
