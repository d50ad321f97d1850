/*
 * Turns the change-password HTTP reply into calls on the presenter's view. Every path first hides
 * the progress shown by the presenter, then either passes a parsed ChangePasswordResponse to
 * handleResponse or a text to showMessage. Successful replies are parsed as JSON and mapped with
 * Gson; error replies read the server text from a Message key.
 */
package com.live.kanthaka.activites.ChangePassword.api;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ChangePasswordCallback implements Callback<ResponseBody> {
  final ChangePasswordPresenter presenter;

  ChangePasswordCallback(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    presenter.hideProgress();
    JSONObject jObjError;
    if (response.isSuccessful()) {
      try {
        // The body must be a JSON object; otherwise the user gets the generic message.
        JSONObject jsonObject = new JSONObject(response.body().string());
        // Parsed first as a JSONObject, then again by Gson from its string form; fields absent
        // from the JSON stay null.
        ChangePasswordResponse signUpSuccess = new Gson().fromJson(jsonObject.toString(), ChangePasswordResponse.class);
        Log.e("json ", jsonObject.toString());
        // Reached even when the server's own Status is not 200; the activity decides by that
        // field.
        presenter.view.handleResponse(signUpSuccess, "");
      } catch (IOException e) {
        e.printStackTrace();
        presenter.view.showMessage("oops something went wrong");
      } catch (JSONException e) {
        e.printStackTrace();
        presenter.view.showMessage("oops something went wrong");
      }
    } else {
      try {
        // A non-2xx reply is read as JSON and only its Message key is shown; a missing key raises
        // JSONException and the generic text instead.
        jObjError = new JSONObject(response.errorBody().string());
        presenter.view.showMessage(jObjError.getString("Message"));
      } catch (IOException e) {
        e.printStackTrace();
        presenter.view.showMessage("oops something went wrong");
      } catch (JSONException e) {
        e.printStackTrace();
        presenter.view.showMessage("oops something went wrong");
      }
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    // IOException covers network failures such as no connection or a timeout; any other throwable
    // gets the generic text.
    if (t instanceof IOException) {
      presenter.hideProgress();
      presenter.view.showMessage("Server down or no internet connection");
    } else {
      presenter.hideProgress();
      presenter.view.showMessage("oops something went wrong");
    }
  }
}
