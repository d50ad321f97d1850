/*
 * Turns the reply to an event-logging call into a call on the owning EventSender's listener. A 2xx
 * body must parse as a JSON object. Gson then maps it to EventResponse, which goes to onSuccess.
 * For any other status, the error body's "Message" string goes to onError. Transport failures
 * arrive in onFailure, which picks the error text by exception type.
 */
package com.live.kanthaka.activites.booking;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class EventCallback implements retrofit2.Callback<ResponseBody> {
    final EventSender sender;

    EventCallback(EventSender eventSender) {
        sender = eventSender;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> responseStr) {
        JSONObject jsonObject = null;
        // isSuccessful is true for HTTP codes 200 through 299. Any other code, such as 401 or 500,
        // takes the error-body branch.
        if (responseStr.isSuccessful()){
            try {
                // If the body is not a JSON object, this ends in the JSONException catch, which
                // reports the generic error text.
                jsonObject = new JSONObject(responseStr.body().string());
                // Gson maps the JSONObject's own text, so a body that is not a JSON object has
                // already failed before mapping. onSuccess always gets an empty msg string.
                EventResponse response = new Gson().fromJson(jsonObject.toString(), EventResponse.class);
                Log.e("json ",jsonObject.toString());
                sender.listener.onSuccess(response, "");
            } catch (JSONException e) {
                e.printStackTrace();
                sender.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                sender.listener.onError("Server down or no internet connection");
            }
        }else {
            try {
                jsonObject = new JSONObject(responseStr.errorBody().string());
                // The key lookup is case-sensitive. If the error body is not JSON or has no
                // "Message" key, the exception is only printed and the listener receives no call.
                sender.listener.onError(jsonObject.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        // IOException, which covers timeouts and unreachable hosts, gets the connectivity text.
        // Every other Throwable gets the generic text.
        if (t instanceof IOException){
            sender.listener.onError("Server down or no internet connection");
        }else {
            sender.listener.onError("oops something went wrong");
        }
    }
}
