package com.live.kanthaka.activites.BookATrainerFlow.booking;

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
 * Parses replies to SessionBookingRequest.send and reports them to that request's listener.
 */
class SessionBookingCallback implements Callback<ResponseBody> {

    final SessionBookingRequest request;

    SessionBookingCallback(SessionBookingRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException covers transport trouble such as no network or a timeout; any other
        // throwable gets the generic text.
        if (t instanceof IOException) {
            request.hideProgress();
            request.listener.onError("Server down or no internet connection");
        } else {
            request.hideProgress();
            request.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Hidden before branching, so progress closes even on the paths below where no listener
        // method is reached.
        request.hideProgress();
        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object throws JSONException here, and that exception
                // is reported to the listener as an error.
                JSONObject jsonResponse = new JSONObject(response.body().string());
                Gson gson = new Gson();
                SessionBookingResult result = gson.fromJson(jsonResponse.toString(),
                        SessionBookingResult.class);
                Log.e("json ", jsonResponse.toString());
                request.listener.onSuccess(result, "");
            } catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                // reading the body failed: read it again and report its message
                try {
                    JSONObject jsonResponse = new JSONObject(response.body().string());
                    request.listener.onError(jsonResponse.getString("Message"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        } else {
            try {
                // The error text is the body's "Message" value; if that key is missing or the body
                // is not JSON, the generic text is reported.
                JSONObject jsonResponse = new JSONObject(response.errorBody().string());
                request.listener.onError(jsonResponse.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }

        }
    }

}
