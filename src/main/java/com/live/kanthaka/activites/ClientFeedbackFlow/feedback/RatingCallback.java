/*
 * Turns the Retrofit result of a trainer-rating save into listener calls on the RatingSubmitter
 * that enqueued it. Every completed or failed call first hides the progress indicator that
 * submitRating showed. It then reports either a RatingResponse parsed from the JSON body or an
 * error string. For non-2xx replies the error body's "Message" field becomes the error text.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RatingCallback implements Callback<ResponseBody> {

    final RatingSubmitter owner;

    RatingCallback(RatingSubmitter trainerJoinPresenter) {
        owner = trainerJoinPresenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException covers network-level failures such as no connection or a timeout; any other
        // throwable gets the generic text.
        if (t instanceof IOException) {
            owner.hideProgress();
            owner.listener.onError("Server down or no internet connection");
        } else {
            owner.hideProgress();
            owner.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Hidden before any branch, so the indicator clears even when parsing fails or no listener
        // method ends up being called.
        owner.hideProgress();

        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object is reported to the listener as an error.
                JSONObject jsonObject = new JSONObject(response.body().string());
                // Parsed twice: JSONObject checks that the text is an object, then Gson maps its
                // re-serialized form onto RatingResponse.
                RatingResponse ratingResponse = new Gson().fromJson(jsonObject.toString(), RatingResponse.class);
                Log.e("json ", jsonObject.toString());
                owner.listener.onResponse(ratingResponse, "");
            } catch (JSONException e) {
                e.printStackTrace();
                owner.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    String message = jsonObject.getString("Message");
                    owner.listener.onError(message);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        } else {
            // A non-2xx body without a "Message" key, or one that is not JSON, is reported as a
            // generic error.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.errorBody().string());

                String message = jsonObject.getString("Message");
                owner.listener.onError(message);
            } catch (JSONException e) {
                e.printStackTrace();
                owner.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
