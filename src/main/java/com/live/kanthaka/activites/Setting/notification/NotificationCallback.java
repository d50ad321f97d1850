package com.live.kanthaka.activites.Setting.notification;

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
 * Receives the result of saving notification settings and passes it on to NotificationService's
 * listener.
 */
class NotificationCallback implements d_2<S> {

    final NotificationService service;

    NotificationCallback(NotificationService service) {
        this.service = service;
    }

    /**
     * An IOException gets the connectivity message and any other Throwable gets the generic one.
     * The loader is hidden first in either case.
     */
    @Override
    public void a(b_2<S> call, Throwable t) {
        if (t instanceof IOException) {
            service.hideLoader();
            service.listener.onError("Server down or no internet connection");

        } else {
            service.hideLoader();
            service.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void a(b_2<S> call, u<S> response) {

        try {
            if (response.d()) {
                try {
                    // Hiding the loader before parsing clears it even when parsing throws.
                    service.hideLoader();
                    JSONObject jsonRESULTS = new JSONObject(response.a().w());
                    NotificationResponse model = new q().a(jsonRESULTS.toString(), NotificationResponse.class);
                    // The parsed JSON is logged at error level under the tag "json " before the
                    // listener runs.
                    Log.e("json ", jsonRESULTS.toString());
                    service.listener.onSuccess(model, "");

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The body could not be read; read it once more and report its message as an error
                    try {
                        JSONObject jObjError = new JSONObject(response.a().w());
                        service.listener.onError(jObjError.getString("Message"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }


            } else {
                try {
                    JSONObject jObjError = new JSONObject(response.b().w());
                    // getString throws JSONException when "Message" is absent. In that case only
                    // the stack trace is printed.
                    service.listener.onError(jObjError.getString("Message"));


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
