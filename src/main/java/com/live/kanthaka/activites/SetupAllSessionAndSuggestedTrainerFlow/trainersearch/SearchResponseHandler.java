/*
 * Turns the result of the asynchronous trainer search call into a listener callback after hiding
 * the presenter's progress indicator. Transport failures arrive in onFailure and HTTP replies in
 * onResponse. Both paths end in either listener.onSuccess with a parsed TrainerSearchResponse or
 * listener.onError with a message.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SearchResponseHandler implements Callback<ResponseBody> {
    final TrainerSearchPresenter presenter;

    SearchResponseHandler(TrainerSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // Retrofit reports network-level failures such as no connection or a timeout as
        // IOException, so those get the connectivity message; any other throwable gets the generic
        // one.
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
        // Hidden before branching, so every HTTP outcome, success or error, clears the indicator
        // first.
        presenter.hideProgress();

        try {

            if (response.isSuccessful()) {

                try {
                    try {
                        // The body is read once as a string and parsed as a JSONObject first, so
                        // malformed JSON lands in the JSONException branch; the object is then
                        // re-serialized and mapped by Gson.
                        JSONObject jObjError = new JSONObject(response.body().string());
                        TrainerSearchResponse searchResponse = new Gson().fromJson(jObjError.toString(), TrainerSearchResponse.class);

                        Log.e("json ", jObjError.toString());

                        presenter.listener.onSuccess(searchResponse, "");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        presenter.listener.onError("oops something went wrong");
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    // the body could not be read; report an error
                    presenter.listener.onError("oops something went wrong");
                }
            } else {
                try {

                    // A non-2xx reply is expected to carry a JSON error body with a "Message" key;
                    // if the body is not JSON or lacks that key, a JSONException is thrown and the
                    // generic message is shown instead.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    presenter.listener.onError(jObjError.getString("Message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            }

        } catch (IOException e) {
            // Only the error-body read reaches this outer catch, since the success branch handles
            // its own IOException.
            e.printStackTrace();
            presenter.listener.onError("oops something went wrong");
        }

    }
}
