/*
 * Turns the result of the asynchronous mark-as-read call into a call on the task's listener. A
 * successful body is parsed into MarkAsReadResponse for onSuccess. Network failures, bodies that
 * are not JSON objects, and non-2xx responses reach onError as a message string.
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

class MarkAsReadCallback implements Callback<ResponseBody> {

    /**
     * Supplies the listener field that results are sent to when the call completes.
     */
    final MarkAsReadTask task;

    MarkAsReadCallback(MarkAsReadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException means a network-level failure such as no connection or a timeout; other
        // throwables get the generic message.
        if (t instanceof IOException) {
            task.listener.onError("Server down or no internet connection");
        } else {
            task.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // Parsing into a JSONObject first turns any body that is not a JSON object into a
                // JSONException, which reports the generic error.
                JSONObject json = new JSONObject(response.body().string());
                MarkAsReadResponse markAsReadResponse =new Gson().fromJson(json.toString(), MarkAsReadResponse.class);

                Log.e("json ", json.toString());
                // Success passes an empty tag.
                task.listener.onSuccess(markAsReadResponse, "");

            } catch (JSONException e) {
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();

                // Reading the body failed, so a second read looks for a server Message;
                // RuntimeException is caught too, so that attempt ends in the generic error if it
                // fails.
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
                // Expects a JSON object with a Message key, e.g. {"Message":"Denied"} sends Denied
                // to onError; a missing key sends the generic text instead.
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
