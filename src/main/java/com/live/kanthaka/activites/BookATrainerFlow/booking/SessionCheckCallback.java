/*
 * Turns the reply to a session date-time check into calls on the listener of the
 * SessionCheckRequest. It first hides the progress indicator that checkSession showed. A
 * successful body becomes a SessionCheckResponse, an error body supplies its "Message" text, and a
 * transport failure gives a fixed text.
 */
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

class SessionCheckCallback implements Callback<ResponseBody> {
    /**
     * Source of the listener and of hideProgress for every outcome below.
     */
    final SessionCheckRequest request;

    SessionCheckCallback(SessionCheckRequest request) {
        this.request=request;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Hidden before any branch, so the indicator is removed even when parsing fails.
        request.hideProgress();
        JSONObject jsonObject;
        if (response.isSuccessful()) {
            try {
                // Parsing into a JSONObject before Gson rejects a body that is not a JSON object.
                jsonObject = new JSONObject(response.body().string());

                SessionCheckResponse responseFetchBody = (new Gson().fromJson(jsonObject.toString(), SessionCheckResponse.class));
                Log.e("json ", jsonObject.toString());
                request.listener.onSuccess(responseFetchBody, "");
            } catch (IOException e) {

                e.printStackTrace();
                // the body could not be read, so report a connection problem
                request.listener.onError("Server down or no internet connection");
            }catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Error statuses: the body's "Message" value is shown. An unreadable error body
                // gives the connectivity text, and a body that is not JSON, or has no such key,
                // gives the generic text.
                jsonObject = new JSONObject(response.errorBody().string());
                request.listener.onError(jsonObject.getString("Message"));

            } catch (IOException e) {
                e.printStackTrace();
                request.listener.onError("Server down or no internet connection");
            }catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Progress is hidden on both branches, so the indicator never outlives a failed call.
        if (t instanceof IOException) {
            request.hideProgress();
            request.listener.onError( "Server down or no internet connection");
        } else {
            request.hideProgress();
            request.listener.onError("oops something went wrong" );
        }
    }
}
