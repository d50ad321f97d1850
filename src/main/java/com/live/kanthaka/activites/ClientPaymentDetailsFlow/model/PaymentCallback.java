/*
 * Turns the Retrofit result of the payment-list call into a call on the presenter's listener. Both
 * callbacks hide the progress that fetchPayments showed before they report anything. A successful
 * body is parsed to JSON and mapped by Gson into PaymentListResponse, and an error body supplies
 * its Message text. Transport failures and parse errors map to fixed messages.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentCallback implements Callback<ResponseBody> {

    final PaymentPresenter presenter;

    PaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // IOException covers network failures such as no connection or a timeout. Any other
        // throwable gets the generic message.
        if (t instanceof IOException) {
            presenter.hideProgress();
            presenter.view.onError("Server down or no internet connection");
        } else {
            presenter.hideProgress();
            presenter.view.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        presenter.hideProgress();

        if (response.isSuccessful()) {
            try {
                // Malformed text ends in the JSONException branch, which reports the generic
                // message.
                JSONObject n = new JSONObject(response.body().string());
                Gson gson = new Gson();
                // The body is first parsed into a JSONObject, and its text is then given to Gson,
                // which maps keys through the SerializedName annotations in PaymentListResponse.
                PaymentListResponse data = gson.fromJson(n.toString(), PaymentListResponse.class);
                // Logs the full JSON at error level on each successful parse.
                Log.e("json ",n.toString());
                // The message argument is always empty on this path.
                presenter.view.onPaymentsLoaded(data,"");
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.view.onError("oops something went wrong");
            }

            catch (IOException e) {
                e.printStackTrace();
                // The payload was closed by the failed read, so the generic message is reported.
                presenter.view.onError("oops something went wrong");
            }
        } else {
            try {
                // The error payload must carry a "Message" key. Without it getString throws, and
                // the generic message is reported.
                JSONObject n = new JSONObject(response.errorBody().string());
                // Shows the server's own Message text to the user.
                presenter.view.onError(n.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.view.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                presenter.view.onError("oops something went wrong");
            }
        }
    }
}
