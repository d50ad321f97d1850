/*
 * Handles the reply to the settings update that NotificationService enqueues. Both onFailure and
 * onResponse dismiss the HUD that NotificationService showed, then report to the listener:
 * onSuccess with the parsed NotificationResponse, or onError with the server's Message text or a
 * fixed fallback string. The listener and the HUD are both reached through the shared
 * NotificationService instance.
 */
package com.live.kanthaka.activites.Setting.notification;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationCallback implements Callback<ResponseBody> {

    final NotificationService service;

    NotificationCallback(NotificationService service) {
        this.service = service;
    }

    /**
     * An IOException here means no reply arrived, so it gets the connection message; any other
     * Throwable gets the generic one.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (t instanceof IOException) {
            service.dismissHud();
            service.listener.onError("Server down or no internet connection");

        } else {
            service.dismissHud();
            service.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // The outer catch only sees an IOException from reading errorBody, because the success
        // branch catches its own; by then dismissHud has already run.
        try {
            if (response.isSuccessful()) {
                try {
                    service.dismissHud();
                    // string() consumes the body stream, so the body is read only this once.
                    JSONObject jsonRESULTS = new JSONObject(response.body().string());
                    // JSONObject rejects text that is not a JSON object before Gson runs. A plain
                    // new Gson() ignores @Expose, so each field is filled from its @SerializedName
                    // key, and any key missing from the reply leaves null.
                    NotificationResponse model = new Gson().fromJson(jsonRESULTS.toString(), NotificationResponse.class);
                    Log.e("json ", jsonRESULTS.toString());
                    service.listener.onSuccess(model, "");

                } catch (JSONException e) {
                    e.printStackTrace();
                    service.listener.onError("oops something went wrong");
                } catch (IOException e) {
                    e.printStackTrace();
                    // The body could not be read; report it as an error
                    service.listener.onError("oops something went wrong");
                }


            } else {
                // The HUD is dismissed before errorBody is read, so it still closes when that read
                // throws and the outer catch reports the error.
                service.dismissHud();
                try {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    // getString throws JSONException when "Message" is absent. In that case the
                    // generic error is reported.
                    service.listener.onError(jObjError.getString("Message"));


                } catch (JSONException e) {
                    e.printStackTrace();
                    service.listener.onError("oops something went wrong");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            service.listener.onError("oops something went wrong");
        }

    }
}
