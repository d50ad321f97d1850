/*
 * Retrofit callback for the pending-summary request that reports results to the owning
 * PendingSummaryService's listener. A successful body is parsed with Gson into a
 * PendingSummaryResponse and passed to onPendingSuccess. Transport failures, unreadable JSON and
 * server error bodies become onError messages.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class FetchCallback implements Callback<ResponseBody> {
    final PendingSummaryService service;

    FetchCallback(PendingSummaryService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit passes an IOException for network-level failures, and any other Throwable gets
        // the generic message.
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
                try {
                    // The body can be read only once. Passing it through JSONObject first makes
                    // text that is not a JSON object fail as a JSONException before Gson maps it.
                    JSONObject jsonObj = new JSONObject(response.body().string());
                    PendingSummaryResponse signResponse = new Gson().fromJson(jsonObj.toString(), PendingSummaryResponse.class);
                    Log.e("json ", jsonObj.toString());
                    service.listener.onPendingSuccess(signResponse, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                    service.listener.onError("oops something went wrong");
                }
            } catch (IOException e) {
                e.printStackTrace();
                service.listener.onError("Server down or no internet connection");
            }
        } else {
            try {
                // For a non-2xx reply the error body is expected to be JSON with a Message key,
                // whose text is shown as is. If the body cannot be read, the IOException is only
                // logged and no listener method runs.
                JSONObject jsonObj = new JSONObject(response.errorBody().string());
                service.listener.onError(jsonObj.getString("Message"));
            } catch (JSONException je) {
                je.printStackTrace();
                service.listener.onError("oops something went wrong");
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }
}
