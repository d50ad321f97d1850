package com.live.kanthaka.activites.AutoLoginFlow;

import android.util.Log;

import c.h.d.q;

import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.util.SharedPrefs;

import j.S;

import java.io.IOException;

import m.u;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseCallback implements m.d_2<S> {
  final SplashLoginTask task;

  LoginResponseCallback(SplashLoginTask task) {
    this.task=task;
  }

  @Override
  public void a(m.b_2<S> call, u<S> response) {
    if (response.d()) {
      try {
        String uId = response.c().a("AccessToken");
        if (uId != null) {
          SharedPrefs.saveString("AccessToken", "" + uId, task.context);
        }

        JSONObject jsonObject = new JSONObject(response.a().w());

        UserProfile profile = new q().a(jsonObject.toString(), UserProfile.class);

        Log.e("json ", jsonObject.toString());

        task.listener.onLoginResponse(profile, "");

        task.hideProgress();

      } catch (JSONException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
        try {
          JSONObject jsonObject = new JSONObject(response.a().w());
          task.listener.onLoginFailure(jsonObject.getString("Message"));
        } catch (JSONException | IOException e1) {
          e1.printStackTrace();
        }
      }
    } else {
      try {
        JSONObject jsonObject = new JSONObject(response.b().w());
        task.listener.onLoginFailure(jsonObject.getString("Message"));

      } catch (JSONException | IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void a(m.b_2<S> call, Throwable t) {
    if (t instanceof IOException) {
      task.hideProgress();
      task.listener.onLoginFailure("Server down or no internet connection");
    } else {
      task.hideProgress();
      task.listener.onLoginFailure("oops something went wrong");
    }
  }
}
