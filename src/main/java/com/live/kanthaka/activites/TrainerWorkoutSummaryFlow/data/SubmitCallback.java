/*
 * Retrofit callback for the summary submission. Every path first hides the progress indicator that
 * submitReport showed, then reports to the service's listener. A 2xx reply becomes a Gson-parsed
 * SubmitResponse for onSubmitSuccess, and transport or parse failures become onError messages.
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

class SubmitCallback implements Callback<ResponseBody> {
    final SubmitReportService service;

    SubmitCallback(SubmitReportService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Both branches hide the progress first, so a failed call does not leave the indicator
        // spinning.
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
        // Hidden before any branch is taken, so the indicator is dismissed whatever the reply
        // contains.
        service.hideProgress();

        if (response.isSuccessful()) {
            try {
                try {
                    // Read once and checked as a JSON object before Gson maps it; a JSONException
                    // or IOException gives the generic message.
                    JSONObject jsonObj = new JSONObject(response.body().string());
                    SubmitResponse signResponse = new Gson().fromJson(jsonObj.toString(), SubmitResponse.class);
                    
                    Log.e("json ", jsonObj.toString());
                    service.listener.onSubmitSuccess(signResponse, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                    service.listener.onError("oops something went wrong");
                }
            } catch (IOException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // For a non-2xx reply the Message from the error body is shown. A body that is not
                // JSON, or cannot be read, is only logged, and no listener method runs.
                JSONObject jsonObj = new JSONObject(response.errorBody().string());
                service.listener.onError(jsonObj.getString("Message"));
            } catch (JSONException je) {
                je.printStackTrace();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }
}
