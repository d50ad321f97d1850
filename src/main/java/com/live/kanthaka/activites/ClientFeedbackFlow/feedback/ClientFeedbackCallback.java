package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the pending-feedback reply for ClientFeedbackSubmitter and passes every result it can
 * parse to owner.listener. No progress dialog is touched here, because submitFeedback never shows
 * one.
 */
class ClientFeedbackCallback implements Callback<ResponseBody> {

    final ClientFeedbackSubmitter owner;

    ClientFeedbackCallback(ClientFeedbackSubmitter presenter) {
        owner = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // I/O failures such as a missing connection or a timeout get the connectivity message. Any
        // other throwable gets the generic one.
        if (t instanceof IOException) {
            owner.listener.onError("Server down or no internet connection");
        } else {
            owner.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


        if (response.isSuccessful()) {
            try {
                // The body is parsed as a JSONObject before Gson sees it. A body that is not a
                // JSON object is logged and reported to the listener as an error.
                JSONObject jsonObject = new JSONObject(response.body().string());
                PendingFeedbackResponse pendingFeedbackResponse = new Gson().fromJson(jsonObject.toString(), PendingFeedbackResponse.class);
                Log.e("json ", jsonObject.toString());
                owner.listener.onResponse(pendingFeedbackResponse, "");
            } catch (JSONException e) {
                e.printStackTrace();
                owner.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    String message = jsonObject.getString("Message");
                    owner.listener.onError(message);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        } else {
            // Error bodies are expected to carry a "Message" field. If the body is not JSON or has
            // no such key, it is logged and the listener gets the generic error.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.errorBody().string());

                String message = jsonObject.getString("Message");
                owner.listener.onError(message);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                owner.listener.onError("oops something went wrong");
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }
}
