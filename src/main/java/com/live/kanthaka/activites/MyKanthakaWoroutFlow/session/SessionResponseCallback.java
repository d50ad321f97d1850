/*
 * Turns the Retrofit result of a session post into a call on the presenter's listener. Both
 * callback methods hide the presenter's progress first. They then either pass a parsed
 * WorkoutSessionResponse to onSuccess or pass a message to onError.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow.session;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SessionResponseCallback implements Callback<ResponseBody>
{

    final SessionPresenter presenter;
    SessionResponseCallback(SessionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit reports network and read failures as IOException; any other throwable gets the
        // generic message.
        if (t instanceof IOException) {
            presenter.hideProgress();
            presenter.listener.onError("Server down or no internet connection");

        } else {
            presenter.hideProgress();
            presenter.listener.onError("oops something went wrong");

        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Runs before any branching, so the indicator is cleared whatever the status code or parse
        // outcome.
        presenter.hideProgress();
        if (response.isSuccessful())
        {

            try {

                try {
                    // string() consumes the body, so it can be read only once. Parsing into a
                    // JSONObject first means a body that is not a JSON object fails with
                    // JSONException here.
                    JSONObject mainobj = new JSONObject(response.body().string());
                    // Gson maps keys such as WorkoutId and Message from the re-serialized text
                    // onto the response fields.
                    WorkoutSessionResponse session = new Gson().fromJson(mainobj.toString(), WorkoutSessionResponse.class);

                    Log.e("json ",mainobj.toString());
                    // The message argument is always empty, so any server text has to come from
                    // session.getMessage().
                    presenter.listener.onSuccess(session, "");

                } catch (JSONException e) {
                    e.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Reading the body failed; report it as an error
                presenter.listener.onError("Server down or no internet connection");
            }

        } else {
            try {
                try {
                    // The listener gets the "Message" value if the error body is a JSON object
                    // with that key, else a generic message.
                    JSONObject mainobj = new JSONObject(response.errorBody().string());
                    presenter.listener.onError(mainobj.getString("Message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            } catch (IOException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        }


    }



}
