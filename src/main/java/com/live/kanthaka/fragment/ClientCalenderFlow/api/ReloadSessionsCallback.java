/*
 * Handles replies to the client-calendar request sent by ReloadSessionsPresenter. A transport
 * failure maps to one of two fixed texts, chosen by whether the Throwable is an IOException. A 2xx
 * body is mapped to SessionsResponse, logged, and passed to onSessionsLoaded with an empty
 * message. Any other status sends the error body's Message to onError, or the generic text when
 * the body can't be read or lacks that key. Parse errors on the success path are only printed.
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

class ReloadSessionsCallback implements Callback<ResponseBody> {

    final ReloadSessionsPresenter presenter;

    ReloadSessionsCallback(ReloadSessionsPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (t instanceof IOException) {
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful means a 2xx status. Any other status is read from errorBody instead of
        // body.
        if (response.isSuccessful()) {
            try {
                // string() consumes the response stream, so the body can be read only once per
                // response.
                JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                SessionsResponse loginResponse = new Gson().fromJson(jObjErrorTemp.toString(), SessionsResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onSessionsLoaded(loginResponse, "");
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                    presenter.listener.onError(jObjErrorTemp.getString("Message"));
                } catch (JSONException | IOException e1) {
                    e1.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The message from the error body is reported to the listener.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                presenter.listener.onError(jObjError.getString("Message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        }
    }
}
