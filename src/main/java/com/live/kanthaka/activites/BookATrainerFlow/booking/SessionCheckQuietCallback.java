/*
 * Handles the reply to a session date-time check the same way SessionCheckCallback does, but it
 * never touches a progress indicator. This matches SessionCheckQuietRequest, which never shows
 * one. A successful body becomes a SessionCheckResponse for onSuccess. Otherwise the server's
 * "Message" or a fixed text goes to onError.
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

class SessionCheckQuietCallback implements Callback<ResponseBody> {
    /**
     * Used only for its listener; there is no progress call, unlike in the other callbacks.
     */
    final SessionCheckQuietRequest request;

    SessionCheckQuietCallback(SessionCheckQuietRequest request) {
        this.request=request;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // No hideProgress here, because checkSessionQuietly never showed an indicator.
        JSONObject jsonObject;
        if (response.isSuccessful()) {
            try {
                // The body is read once into a string and checked as JSON before Gson maps it.
                jsonObject = new JSONObject(response.body().string());

                SessionCheckResponse responseFetchBody = (new Gson().fromJson(jsonObject.toString(), SessionCheckResponse.class));
                Log.e("json ", jsonObject.toString());
                // The message argument is empty; the details are in the response object.
                request.listener.onSuccess(responseFetchBody, "");
            } catch (IOException e) {

                e.printStackTrace();
                // retry reading the body for an error message
                try {
                    jsonObject = new JSONObject(response.body().string());
                    request.listener.onError(jsonObject.getString("Message"));
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // A second read failure falls back to the connectivity text.
                    request.listener.onError("Server down or no internet connection");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    request.listener.onError("oops something went wrong");
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Non-2xx codes: the "Message" value from the error body goes to the listener, for
                // example {"Message":"Slot taken"} leads to onError("Slot taken").
                jsonObject = new JSONObject(response.errorBody().string());
                request.listener.onError(jsonObject.getString("Message"));

            } catch (IOException e) {
                e.printStackTrace();
            }catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException means the call never got a response, for example a network loss; other
        // throwables get the generic text.
        if (t instanceof IOException) {
            request.listener.onError( "Server down or no internet connection");
        } else {
            request.listener.onError("oops something went wrong" );
        }
    }
}
