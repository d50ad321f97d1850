/*
 * Handles the Retrofit result started by ClientUpdateService.submitUpdate. It closes the progress
 * indicator, then reports either a parsed ClientProfile or an error message to the service's
 * listener.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ClientUpdateCallback implements Callback<ResponseBody> {
  final ClientUpdateService client;

  ClientUpdateCallback(ClientUpdateService clientUpdateService) {
    client = clientUpdateService;
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable throwable) {
    // IOException covers connection and read failures, so those get the network message; any other
    // throwable gets the generic one.
    if (throwable instanceof IOException) {
      client.hideProgress();
      client.listener.onError("Server down or no internet connection");
    } else {
      client.hideProgress();
      client.listener.onError("oops something went wrong");
    }
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> apiResponse) {
    // Hidden before branching, so progress closes on every path.
    client.hideProgress();
    if (apiResponse.isSuccessful()) {
      try {
        // The body is first parsed into a JSONObject, so text that is not a JSON object raises
        // JSONException before Gson runs.
        JSONObject jsonObject = new JSONObject(apiResponse.body().string());
        Gson gson = new Gson();
        ClientProfile response = gson.fromJson(jsonObject.toString(), ClientProfile.class);
        // Logs the raw response JSON at error level on every successful call.
        Log.e("json ", jsonObject.toString());
        // The message argument is always empty on success; callers read Status or Message from the
        // profile instead.
        client.listener.onSuccess(response, "");
      } catch (JSONException e) {
        e.printStackTrace();
        client.listener.onError("oops something went wrong");
      } catch (IOException e) {
        e.printStackTrace();
        // Fall back to reporting the message field of the body
        try {
          JSONObject jsonObject2 = new JSONObject(apiResponse.body().string());
          client.listener.onError(jsonObject2.getString("Message"));
        } catch (JSONException e3) {
          e3.printStackTrace();
          client.listener.onError("oops something went wrong");
        } catch (IOException e3) {
          e3.printStackTrace();
          client.listener.onError("oops something went wrong");
        }
      }
    } else {
      // The error body should be a JSON object with a Message key. Otherwise the generic message
      // is reported to the listener.
      try {
        // errorBody holds the payload of non-2xx responses, since body() is only filled for
        // successful ones.
        JSONObject jsonObject3 = new JSONObject(apiResponse.errorBody().string());
        client.listener.onError(jsonObject3.getString("Message"));
      } catch (JSONException e2) {
        e2.printStackTrace();
        client.listener.onError("oops something went wrong");
      } catch (IOException e4) {
        e4.printStackTrace();
        client.listener.onError("oops something went wrong");
      }
    }
  }
}
