/*
 * Handles the outcome of the trainer payments request for PaymentPresenter. Each path first hides
 * the progress indicator and then reports to the presenter's listener. A success parses the body
 * as JSON and then into PaymentResponse with Gson; an HTTP error takes the Message field from the
 * error body. Transport failures and unreadable bodies become fixed messages.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow.model;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PaymentCallback implements Callback<ResponseBody> {
    final PaymentPresenter presenter;

    PaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException covers network-level failures such as no connection; any other throwable
        // gets the generic message.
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
        presenter.hideProgress();
        JSONObject jsonObject;
        if (response.isSuccessful()) {
            try {
                // The body is parsed into a JSONObject first, so a body that isn't a JSON object
                // is rejected before Gson sees it; the body's string() can be read only once.
                jsonObject = new JSONObject(response.body().string());
                PaymentResponse paymentResponse = new Gson().fromJson(jsonObject.toString(), PaymentResponse.class);
                Log.e("json ", jsonObject.toString());
                // The message argument is empty on success; the activity reads status and data
                // from the response object.
                presenter.listener.onSuccess(paymentResponse, "");
            } catch (IOException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            } catch (JSONException e) {
                // A body that is not a JSON object is logged and a generic message reaches the listener.
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // Error responses are expected to carry a JSON body with a "Message" field. If
                // that body can't be read or parsed, a generic message reaches the listener.
                jsonObject = new JSONObject(response.errorBody().string());
                presenter.listener.onError(jsonObject.getString("Message"));
            } catch (JSONException je) {
                je.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            } catch (IOException ie) {
                ie.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }

        }
    }
}
