package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import android.util.Log;

import c.h.d.q;

import j.S;

import java.io.IOException;

import m.b_2;
import m.d_2;
import m.u;

import org.json.JSONException;
import org.json.JSONObject;

class SearchResponseHandler implements d_2<S> {
    final TrainerSearchPresenter presenter;

    SearchResponseHandler(TrainerSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<S> call, Throwable t) {

        if (t instanceof IOException) {

            presenter.hideProgress();
            presenter.listener.onError("Server down or no internet connection");

        } else {

            presenter.hideProgress();
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void a(b_2<S> call, u<S> response) {
        presenter.hideProgress();

        try {

            if (response.d()) {

                try {
                    try {
                        JSONObject jObjError = new JSONObject(response.a().w());
                        TrainerSearchResponse searchResponse = new q().a(jObjError.toString(), TrainerSearchResponse.class);

                        Log.e("json ", jObjError.toString());

                        presenter.listener.onSuccess(searchResponse, "");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    // the body could not be read; read it again and report its message as an error
                    try {
                        JSONObject jObjError = new JSONObject(response.a().w());
                        presenter.listener.onError(jObjError.getString("Message"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                try {

                    JSONObject jObjError = new JSONObject(response.b().w());
                    presenter.listener.onError(jObjError.getString("Message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
