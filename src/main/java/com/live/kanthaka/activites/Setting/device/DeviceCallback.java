package com.live.kanthaka.activites.Setting.device;

import c.h.d.q;

import j.S;

import java.io.IOException;

import m.b_2;
import m.d_2;
import m.u;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the result of a device registration started by DeviceService and passes it on to that
 * service's listener.
 */
class DeviceCallback implements d_2<S> {

    final DeviceService service;

    DeviceCallback(DeviceService service) {
        this.service = service;
    }

    /**
     * An IOException gets the connectivity message and any other Throwable gets the generic one.
     * Progress is hidden first in both cases.
     */
    @Override
    public void a(b_2<S> call, Throwable t) {
        if (t instanceof IOException) {
            service.hideProgress();
            service.listener.onError("Server down or no internet connection");

        } else {
            service.hideProgress();
            service.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void a(b_2<S> call, u<S> response) {
        // Progress is hidden before any branching, so it is cleared whichever path runs below.
        service.hideProgress();
        try {
            if (response.d()) {
                try {
                    // The body goes through JSONObject first, so text that is not JSON ends in the
                    // JSONException catch before the listener is reached.
                    JSONObject jsonRESULTS = new JSONObject(response.a().w());
                    DeviceResponse model = new q().a(jsonRESULTS.toString(), DeviceResponse.class);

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
                    // getString throws JSONException when "Message" is absent. In that case only
                    // the stack trace is printed.
                    JSONObject jObjError = new JSONObject(response.b().w());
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
