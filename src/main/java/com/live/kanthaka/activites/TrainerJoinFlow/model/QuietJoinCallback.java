/*
 * Turns the reply to the saveTrainerInformation request into calls on the listener held by a
 * QuietTrainerJoinService, with no progress indicator involved. A 2xx body is first parsed as a
 * JSON object and then mapped by Gson into a TrainerProfile that goes to onSuccess. A transport
 * failure, a parse failure or a non-2xx reply becomes an onError text, taken from the body's
 * "Message" key when one can be read.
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

class QuietJoinCallback implements Callback<ResponseBody> {
    /**
     * Gives access to the listener the service was built with; the callback holds no listener of
     * its own.
     */
    final QuietTrainerJoinService service;

    QuietJoinCallback(QuietTrainerJoinService serviceInstance) {
        this.service = serviceInstance;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network failures such as a timeout or no route to the server arrive as IOException and
        // get the connectivity text; any other Throwable gets the generic one.
        if (t instanceof IOException) {

            service.listener.onError("Server down or no internet connection");

        } else {

            service.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object throws JSONException, which is reported to the
                // listener as a generic error.
                JSONObject jsonObject = new JSONObject(response.body().string());

                // Going through JSONObject first rejects a body that is not a JSON object before
                // Gson maps it; Gson ignores keys without a matching field, and keys that are
                // absent leave fields null.
                TrainerProfile trainerProfile = new Gson().fromJson(jsonObject.toString(), TrainerProfile.class);

                Log.e("json ", jsonObject.toString());
                // The message argument is empty here; a "Message" sent with a 2xx reply stays
                // readable through trainerProfile.getMessage().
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
                // A JSON error body with a "Message" key reports that message; any other body
                // reports a generic error.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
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
