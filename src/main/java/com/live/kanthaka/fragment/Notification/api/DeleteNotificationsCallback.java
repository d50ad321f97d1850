/*
 * Turns the result of the asynchronous delete-notifications call into a call on the task's
 * listener. A successful body is parsed into DeleteNotificationsResponse and passed to onSuccess.
 * Network failures, bodies that are not JSON objects, and non-2xx responses reach onError as a
 * message string.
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

class DeleteNotificationsCallback implements Callback<ResponseBody> {

    /**
     * Supplies the listener that every result is sent to; the task's listener field is read when
     * the result arrives.
     */
    final DeleteNotificationsTask task;

    DeleteNotificationsCallback(DeleteNotificationsTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException covers network-level failures such as no connection or a timeout; any other
        // throwable gets the generic text.
        if (t instanceof IOException) {
            task.listener.onError("Server down or no internet connection");
        } else {
            task.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful means an HTTP status from 200 to 299; other codes carry their payload in
        // errorBody rather than body.
        if (response.isSuccessful()) {
            try {
                // Parsing into a JSONObject first makes any body that is not a JSON object fail
                // with JSONException, which reports the generic error; Gson then maps the
                // re-serialized text.
                JSONObject json = new JSONObject(response.body().string());
                DeleteNotificationsResponse deleteNotificationsResponse =new Gson().fromJson(json.toString(), DeleteNotificationsResponse.class);

                Log.e("json ", json.toString());
                // The tag argument is passed as an empty string on success.
                task.listener.onSuccess(deleteNotificationsResponse, "");

            } catch (JSONException e) {
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();

                // Reading the body failed, so this tries a second read for a server Message field;
                // RuntimeException is also caught, so a failed second read still ends in the
                // generic error.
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
                // The error body must be a JSON object with a Message key: {"Message":"Not found"}
                // sends Not found to onError, while a missing key throws JSONException and sends
                // the generic text.
                jObjError = new JSONObject(response.errorBody().string());
                task.listener.onError(jObjError.getString("Message"));

            } catch (JSONException e) {
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
