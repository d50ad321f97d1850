/*
 * Delivers the result of the fetch-notifications call to the task's listener and ends the progress
 * that the task started. A successful body becomes a NotificationsResponse for onSuccess. Network
 * failures, bodies that are not JSON objects, and non-2xx responses reach onError as a message
 * string. Every path calls hideProgress before any listener call.
 */
package com.live.kanthaka.fragment.Notification.api;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class GetNotificationsCallback implements Callback<ResponseBody> {

    /**
     * Supplies both the listener and hideProgress; the callback holds no other state.
     */
    final GetNotificationsTask task;

    GetNotificationsCallback(GetNotificationsTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException means a network-level failure such as no connection or a timeout; any other
        // throwable gets the generic text.
        if (t instanceof IOException) {
            task.hideProgress();
            task.listener.onError("Server down or no internet connection");
        } else {
            task.hideProgress();
            task.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Hiding progress before any parsing means a parse exception thrown later cannot leave the
        // progress showing.
        task.hideProgress();
        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object throws JSONException here and reports the
                // generic error; Gson then maps the re-serialized text to NotificationsResponse.
                JSONObject json = new JSONObject(response.body().string());
                NotificationsResponse notificationsResponse =new Gson().fromJson(json.toString(), NotificationsResponse.class);

                Log.e("json ", json.toString());
                // The tag argument is an empty string on success.
                task.listener.onSuccess(notificationsResponse, "");

            } catch (JSONException e) {
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();

                // reading the body failed; try once more to pass on the server's message
                JSONObject jObjError = null;
                try {
                    jObjError = new JSONObject(response.body().string());
                    task.listener.onError(jObjError.getString("Message"));

                } catch (JSONException e1) {
                    e1.printStackTrace();
                    task.listener.onError("oops something went wrong");
                } catch (IOException | RuntimeException e1) {
                    e1.printStackTrace();
                    task.listener.onError("oops something went wrong");
                }

            }
        } else {
            JSONObject jObjError = null;
            try {
                // The error body is read as a JSON object with a Message key: {"Message":"Invalid
                // user"} sends Invalid user to onError, while a missing key gives the generic
                // text.
                jObjError = new JSONObject(response.errorBody().string());
                task.listener.onError(jObjError.getString("Message"));

            } catch (JSONException e) {
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                // A failed read of the error body also reports the generic message.
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            }
        }
    }
}
