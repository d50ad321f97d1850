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
 * Handles the reply to cancelSession and reports it to the presenter's CancelSessionListener.
 */
class CancelSessionCallback implements d_2<S> {

    final CancelSessionPresenter presenter;

    CancelSessionCallback(CancelSessionPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    /**
     * Hides loading before reporting, so the indicator shown by cancelSession is cleared. An
     * IOException gets the connectivity text and any other Throwable gets the generic text.
     */
    @Override
    public void a(b_2<S> call, Throwable t) {
        if (t instanceof IOException) {
            presenter.hideLoading();
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.hideLoading();
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void a(b_2<S> call, u<S> response) {
        // Runs before any parsing, so loading is cleared even when a body fails to parse and no
        // listener method is called.
        presenter.hideLoading();
        if (response.d()) {
            try {
                // A JSONException from this body is only printed, so the listener receives neither
                // onSuccess nor onError.
                JSONObject jObjErrorTemp = new JSONObject(response.a().w());
                CancelSessionResponse loginResponse = new q().a(jObjErrorTemp.toString(), CancelSessionResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onSuccess(loginResponse, "");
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
                // A reply where response.d() is false forwards its "Message" string to onError. A
                // missing key or an unparsable body calls no listener method.
                JSONObject jObjErrorTemp = new JSONObject(response.b().w());
                presenter.listener.onError(jObjErrorTemp.getString("Message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
