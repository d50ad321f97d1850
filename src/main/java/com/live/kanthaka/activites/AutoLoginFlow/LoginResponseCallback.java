/*
 * Retrofit callback that turns the login response into a call on the owning task's listener. On
 * success it stores the AccessToken header, parses the body into a UserProfile and reports it. On
 * an HTTP error it reports the Message field of the error body, and on a transport failure it
 * reports a fixed text. The progress indicator is hidden before the listener is called on every
 * path.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.util.Log;

import com.google.gson.Gson;

import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.util.SharedPrefs;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseCallback implements retrofit2.Callback<ResponseBody> {
  final SplashLoginTask task;

  LoginResponseCallback(SplashLoginTask task) {
    this.task=task;
  }

  @Override
  public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
    task.hideProgress();
    if (response.isSuccessful()) {
      try {
        // The header is saved only when present, so a response without it leaves the token stored
        // earlier in place.
        String uId = response.headers().get("AccessToken");
        if (uId != null) {
          SharedPrefs.saveString("AccessToken", "" + uId, task.context);
        }

        JSONObject jsonObject = new JSONObject(response.body().string());

        UserProfile profile = new Gson().fromJson(jsonObject.toString(), UserProfile.class);

        Log.e("json ", jsonObject.toString());

        // The token argument is always empty here; the header value reaches only SharedPrefs.
        task.listener.onLoginResponse(profile, "");

      } catch (JSONException e) {
        e.printStackTrace();
        task.listener.onLoginFailure("oops something went wrong");
      } catch (IOException e) {
        e.printStackTrace();
        task.listener.onLoginFailure("Server down or no internet connection");
      }
    } else {
      // A non-2xx response is expected to carry a JSON body with a Message field; a missing field
      // or an unreadable body falls back to the generic text.
      try {
        JSONObject jsonObject = new JSONObject(response.errorBody().string());
        task.listener.onLoginFailure(jsonObject.getString("Message"));

      } catch (JSONException | IOException e) {
        e.printStackTrace();
        task.listener.onLoginFailure("oops something went wrong");
      }
    }
  }

  @Override
  public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
    // An IOException means the call itself failed, so it gets the connectivity text; any other
    // throwable gets the generic one.
    if (t instanceof IOException) {
      task.hideProgress();
      task.listener.onLoginFailure("Server down or no internet connection");
    } else {
      task.hideProgress();
      task.listener.onLoginFailure("oops something went wrong");
    }
  }
}
