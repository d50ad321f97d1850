/*
 * Receives the trainer search reply and hands the outcome to the owning SuggestedTrainerSearch's
 * ResultCallback, hiding progress first on failure and on every response. A success body is read
 * as JSON and mapped to TrainerSearchResponse; an error body yields its Message text.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ApiCallback implements Callback<ResponseBody> {
    final SuggestedTrainerSearch task;

    ApiCallback(SuggestedTrainerSearch suggestedTrainerSearch) {
        task = suggestedTrainerSearch;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        SuggestedTrainerSearch.ResultCallback sessionCallback;
        String message;
        // Retrofit reports transport faults such as a lost connection as IOException; any other
        // throwable gets the generic message.
        if (th instanceof IOException) {
            task.hideProgress();
            sessionCallback = task.callback;
            message = "Server down or no internet connection";
        } else {
            task.hideProgress();
            sessionCallback = task.callback;
            message = "oops something went wrong";
        }
        sessionCallback.onError(message);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        task.hideProgress();
        try {
            if (response.isSuccessful()) {
                // Parsing through JSONObject first means a body that is not a JSON object throws
                // JSONException and ends in the generic error.
                JSONObject json = new JSONObject(response.body().string());
                TrainerSearchResponse searchResponse = new Gson().fromJson(json.toString(), TrainerSearchResponse.class);
                Log.e("json ", json.toString());
                // No timezone text is produced here, so onSuccess always receives an empty string.
                task.callback.onSuccess(searchResponse, "");
            } else {
                JSONObject json = new JSONObject(response.errorBody().string());
                // A missing Message key throws JSONException, which is logged and reported through
                // the error callback.
                task.callback.onError(json.getString("Message"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            task.callback.onError("oops something went wrong");
        } catch (IOException ex) {
            ex.printStackTrace();
            // a failed read of the success body is reported as an error message
            if (response.isSuccessful()) {
                task.callback.onError("oops something went wrong");
            }

        }
    }
}
