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
 * Parses replies to ClientNamesRequest.send. Unlike the booking callbacks it never calls
 * hideProgress, because send never calls showProgress.
 */
class ClientNamesCallback implements Callback<ResponseBody> {

    final ClientNamesRequest request;

    ClientNamesCallback(ClientNamesRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException covers transport trouble such as no network or a timeout; any other
        // throwable gets the generic text.
        if (t instanceof IOException) {
            request.listener.onError("Server down or no internet connection");
        } else {
            request.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object throws JSONException here, and the listener
                // gets the generic error text.
                JSONObject jsonResponse = new JSONObject(response.body().string());
                Gson gson = new Gson();
                ClientNamesResponse result = gson.fromJson(jsonResponse.toString(),
                        ClientNamesResponse.class);
                Log.e("json ", jsonResponse.toString());
                request.listener.onSuccess(result, "");
            } catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                // reading the body failed: the body cannot be read again, so report a generic error
                request.listener.onError("oops something went wrong");
            }

        } else {
            try {
                // The error text is the body's "Message" value; if that key is missing or the body
                // is not JSON, the listener gets the generic error text.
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
