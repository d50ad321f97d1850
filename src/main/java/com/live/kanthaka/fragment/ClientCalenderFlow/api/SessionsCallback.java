/*
 * Handles client-calendar replies for SessionsPresenter and reports them through onSessionsLoaded2
 * or onError. A transport failure gives one of two fixed texts. A 2xx body becomes a
 * SessionsResponse. A failed status sends the error body's Message value, or the generic text when
 * the body can't be read as a JSON object.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SessionsCallback implements Callback<ResponseBody> {

    final SessionsPresenter presenter;

    SessionsCallback(SessionsPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit passes network problems, such as no connection or a timeout, as IOException.
        // Any other Throwable gets the generic text.
        if (t instanceof IOException) {
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A successful body is logged at error level, then passed on with an empty message. A
        // JSONException here is printed and reported to the listener as an error.
        if (response.isSuccessful()) {
            try {
                JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                SessionsResponse loginResponse = new Gson().fromJson(jObjErrorTemp.toString(), SessionsResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onSessionsLoaded2(loginResponse, "");
            } catch (IOException e) {
                e.printStackTrace();
                // Second read after an IOException. A JSONException, a missing Message or another
                // IOException here each fall back to the generic text.
                try {
                    JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                    presenter.listener.onError(jObjErrorTemp.getString("Message"));
                } catch (JSONException | IOException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // The error body is parsed and its message reported to the listener.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                // optString returns the fallback when Message is absent, so an error body such as
                // {"Status":0} still reports the generic text instead of throwing.
                presenter.listener.onError(jObjError.optString("Message", "oops something went wrong"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        }
    }
}
