/*
 * Turns the Retrofit result of one reset request into exactly one listener call on the owning
 * ForgotPasswordRequest, after hiding its progress indicator. A successful HTTP reply is parsed
 * with Gson into ForgotPasswordResponse and passed to onResponse. An error reply, a parse failure
 * or a transport failure is reduced to a message for onError.
 */
package com.live.kanthaka.activites.ForgotPassword.model;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ForgotPasswordCallback implements Callback<ResponseBody> {
    private final ForgotPasswordRequest request;

    ForgotPasswordCallback(final ForgotPasswordRequest request) {
        this.request = request;
    }

    @Override public void onFailure(final Call<ResponseBody> call, final Throwable t) {
        // An IOException means the request never got a reply, for example no connection or a
        // timeout, so it gets its own message. Any other throwable gets the generic text.
        if (t instanceof IOException) {
            request.hideProgress();
            request.listener.onError("Server down or no internet connection");
        } else {
            request.hideProgress();
            request.listener.onError("oops something went wrong");
        }
    }

    @Override public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
        // Progress is hidden before any parsing, so the indicator closes on every path below,
        // including those that end in onError.
        request.hideProgress();
        if (response.isSuccessful()) {
            try {
                // The body is first parsed as a JSONObject, so text that is not a JSON object ends
                // in the JSONException branch and never reaches onResponse.
                final JSONObject jsonObject =
                        new JSONObject(response.body().string());
                final ForgotPasswordResponse forgotPasswordResponse =
                        new Gson().fromJson(jsonObject.toString(),
                                ForgotPasswordResponse.class);
                request.listener.onResponse(forgotPasswordResponse, "");
            } catch (IOException exception) {
                exception.printStackTrace();
                // Reading the body failed, try to report its message instead
                try {
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    request.listener.onError(jsonObject.getString("Message"));
                } catch (IOException | IllegalStateException e) {
                    e.printStackTrace();
                    request.listener.onError("oops something went wrong");
                } catch (JSONException e) {
                    e.printStackTrace();
                    request.listener.onError("oops something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // For a non-2xx reply the server's "Message" field is shown. If the field is
                // missing or the error body cannot be read, the generic text is shown instead.
                final JSONObject jsonObject = new JSONObject(response.errorBody().string());
                request.listener.onError(jsonObject.getString("Message"));
            } catch (IOException exception) {
                exception.printStackTrace();
                request.listener.onError("oops something went wrong");
            } catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        }
    }
}
