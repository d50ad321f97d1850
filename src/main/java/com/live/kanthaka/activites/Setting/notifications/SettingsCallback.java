/*
 * Turns the outcome of the settings update call into listener events for
 * NotificationSettingsPresenter. Retrofit invokes onResponse when an HTTP reply arrives and
 * onFailure when none does. Each path calls hideLoading and then reports to the presenter's
 * listener.
 */
package com.live.kanthaka.activites.Setting.notifications;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SettingsCallback implements Callback<ResponseBody> {

    /**
     * The callback reaches the presenter's package-private listener field directly, which works
     * because both classes share a package.
     */
    final NotificationSettingsPresenter presenter;

    SettingsCallback(NotificationSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException covers transport problems such as timeouts or a lost connection, so it gets
        // the connectivity message. Any other Throwable gets the generic one.
        if (t instanceof IOException) {
            presenter.hideLoading();
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.hideLoading();
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // isSuccessful means an HTTP code from 200 to 299. Codes such as 400 or 500 go to the else
        // branch.
        if (response.isSuccessful()) {
            try {
                presenter.hideLoading();

                // string() consumes the body, so the text is held in a JSONObject, which also
                // rejects a non-object body, and is then re-serialized for Gson.
                JSONObject jObjError = new JSONObject(response.body().string());
                NotificationSettingsResponse result = new Gson()
                        .fromJson(jObjError.toString(), NotificationSettingsResponse.class);
                Log.e("json ", jObjError.toString());
                // On this path userType is passed as an empty string.
                presenter.listener.onSuccess(result, "");
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException here means reading the body stream failed, so it gets the same
                // connectivity message as onFailure.
                presenter.listener.onError("Server down or no internet connection");
            }

        } else {
            presenter.hideLoading();
            try {
                // On this branch the text read via b().w() is parsed, and its Message value goes
                // to onError. A missing key or unreadable text gets a generic error message.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                presenter.listener.onError(jObjError.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                // In this branch a read failure on the error body gets the generic message, not
                // the connectivity one.
                presenter.listener.onError("oops something went wrong");
            }

        }
    }

}
