/*
 * Turns the outcome of the login call into one listener callback: a parsed UserProfile on success,
 * or an error string from the server's "Message" field or a fixed fallback. The requester's
 * progress indicator is hidden before the listener is called on each path.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.Gson;
import com.live.kanthaka.util.SharedPrefs;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<ResponseBody> {

    final LoginRequester requester;

    LoginCallback(LoginRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // An IOException means no response arrived, so the network message is shown; any other
        // throwable gets the generic text.
        if (t instanceof IOException) {
            requester.hideProgress();
            requester.listener.onError("Server down or no internet connection");
        } else {
            requester.hideProgress();
            requester.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        requester.hideProgress();
        try {
            if (response.isSuccessful()) {
                try {
                    // The token is read from the headers and saved before the body is parsed, so
                    // it is stored even when parsing later fails.
                    String accessToken = response.headers().get("AccessToken");
                    if (accessToken != null) {
                        SharedPrefs.saveString("AccessToken", accessToken + "", requester.context);

                    }
                    JSONObject object = new JSONObject(response.body().string());
                    UserProfile entity = new Gson().fromJson(object.toString(), UserProfile.class);
                    requester.listener.onSuccess(entity, "");
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // reading the body failed; read it once more for the server's message
                    try {
                        JSONObject jObjError = new JSONObject(response.body().string());
                        requester.listener.onError(jObjError.getString("Message"));
                        return;
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                try {
                    // For non-2xx codes the error body must be JSON with a "Message" key; invalid
                    // JSON or a missing key throws JSONException and falls through to the generic
                    // error.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    requester.listener.onError(jObjError.getString("Message"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when no branch above returned, including when an IOException from a nested
        // read reaches the outer handler.
        requester.listener.onError("oops something went wrong");
    }
}
