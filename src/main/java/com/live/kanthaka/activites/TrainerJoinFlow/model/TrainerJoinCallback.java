/*
 * Handles the reply to the saveTrainerInformation request for TrainerJoinService. It first
 * dismisses the progress indicator the service showed, then reports to the service's listener. A
 * 2xx body passes a JSON-object check, is mapped by Gson into a TrainerProfile and goes to
 * onSuccess with an empty message. Transport errors, unreadable bodies and non-2xx replies reach
 * onError.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class TrainerJoinCallback implements Callback<ResponseBody> {
     final TrainerJoinService service;

    TrainerJoinCallback(TrainerJoinService serviceInstance) {
        this.service = serviceInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException marks connectivity problems such as timeouts, and other failures get the
        // generic text; both branches hide the progress indicator before notifying the listener.
        if (t instanceof IOException) {
            service.hideProgress();
            service.listener.onError("Server down or no internet connection");

        } else {
            service.hideProgress();
            service.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The indicator is dismissed before any parsing, so it is gone even if a later step throws
        // an exception that is not caught below.
        service.hideProgress();
        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object throws JSONException, which is printed and
                // reported through onError.
                JSONObject jsonObject = new JSONObject(response.body().string());

                // Gson maps keys by their @SerializedName names; a nested "TrainerSettings" object
                // and a "Photos" array fill TrainerNotificationSettings and TrainerPhotoInfo
                // objects.
                TrainerProfile trainerProfile = new Gson().fromJson(jsonObject.toString(), TrainerProfile.class);

                Log.e("json ", jsonObject.toString());
                service.listener.onSuccess(trainerProfile, "");

            } catch (JSONException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                // Retry reading the body to report the server's message
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String message = jsonObject.getString("Message");

                    service.listener.onError(message);

                } catch (JSONException e1) {
                    e1.printStackTrace();
                    service.listener.onError("oops something went wrong");
                } catch (IOException e1) {
                    e1.printStackTrace();
                    service.listener.onError("oops something went wrong");
                }
            }
        } else {
            try {
                // A non-2xx body reaches onError only if it is a JSON object with a "Message" key.
                // Otherwise the generic text is reported.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                // Example: the error body {"Message":"Invalid token"} makes onError receive
                // "Invalid token", while {"Error":"x"} makes getString throw JSONException, so the
                // generic text is reported.
                String message = jsonObject.getString("Message");
                service.listener.onError(message);

            } catch (JSONException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            }
        }
    }

}
