/*
 * Retrofit callback for the report-list request started by ReportPresenter.requestReports. On each
 * reply or failure it first hides the presenter's progress. A successful body becomes a
 * ReportsResponse for presenter.listener.onReportsLoaded, while error bodies and transport
 * failures become messages for onError.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportCallback implements Callback<ResponseBody> {

    final ReportPresenter presenter;


    ReportCallback(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        presenter.hideProgress();
        if (response.isSuccessful()) {
            try {
                // The body is read as a string, checked as JSON by JSONObject, then re-serialised
                // for Gson. Gson is the default instance here, so the @Expose marks on
                // ReportsResponse have no effect.
                JSONObject jsonObject = new JSONObject(response.body().string());
                ReportsResponse reportsResponse = new Gson().fromJson(jsonObject.toString(), ReportsResponse.class);
                Log.e("json ", jsonObject.toString());
                // The second argument, the request URL, is passed as an empty string from here.
                presenter.listener.onReportsLoaded(reportsResponse,"");
            } catch (IOException e) {
                e.printStackTrace();
                // Fall back to reporting the server's message from the body
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String message = jsonObject.getString("Message");
                    presenter.listener.onError(message);
                } catch (IOException | JSONException e1) {
                    e1.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Error bodies are expected to hold a "Message" key; without it getString throws and
                // the listener gets the generic message.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                String message = jsonObject.getString("Message");
                presenter.listener.onError(message);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // Retrofit reports network-level problems, such as no connection or a timeout, as
        // IOException. Any other throwable, for example a conversion error, gets the generic
        // message.
        if (throwable instanceof IOException) {
            presenter.hideProgress();
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.hideProgress();
            presenter.listener.onError("oops something went wrong");
        }
    }
}
