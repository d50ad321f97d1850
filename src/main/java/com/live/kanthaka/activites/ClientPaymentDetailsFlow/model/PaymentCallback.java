package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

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
 * Handles the payment list call for PaymentPresenter. Every path hides the progress before
 * reporting to the listener.
 */
class PaymentCallback implements d_2<S> {

    final PaymentPresenter presenter;

    PaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<S> call, Throwable t) {

        // An IOException gets the connectivity message. Any other failure gets the generic one.
        if (t instanceof IOException) {
            presenter.hideProgress();
            presenter.view.onError("Server down or no internet connection");
        } else {
            presenter.hideProgress();
            presenter.view.onError("oops something went wrong");
        }
    }

    @Override
    public void a(b_2<S> call, u<S> response) {
        presenter.hideProgress();

        if (response.d()) {
            try {
                // Malformed text ends in the JSONException branch, which only logs, so no listener
                // method is called then.
                JSONObject n = new JSONObject(response.a().w());
                q gson = new q();
                PaymentListResponse data = gson.a(n.toString(), PaymentListResponse.class);
                Log.e("json ",n.toString());
                // The message is always empty on this path. Callers read the status and text from
                // the parsed response instead.
                presenter.view.onPaymentsLoaded(data,"");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            catch (IOException e) {
                e.printStackTrace();
                // This reads the payload again to show its Message. If that fails too, nothing
                // reaches the listener.
                try {
                    JSONObject n = new JSONObject(response.a().w());
                    presenter.view.onError(n.getString("Message"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                // The error payload must carry a "Message" key. Without it getString throws, and
                // the failure is only logged.
                JSONObject n = new JSONObject(response.b().w());
                presenter.view.onError(n.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
