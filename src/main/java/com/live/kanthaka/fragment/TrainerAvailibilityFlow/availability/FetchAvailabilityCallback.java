package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the fetch reply to onSuccess3 or onError. No loader is touched, because fetchAvailability
 * never shows one. Bad JSON or a missing "Message" prints a stack trace and passes the generic text
 * to onError.
 */
class FetchAvailabilityCallback implements Callback<ResponseBody> {

    final FetchAvailabilityPresenter presenter;

    FetchAvailabilityCallback(FetchAvailabilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                try {
                    // The JSONObject step rejects a body that is not a JSON object before Gson
                    // maps it.
                    JSONObject jsonResponse = new JSONObject(response.body().string());

                    AvailabilityListResponse loginResponse = new Gson().fromJson(jsonResponse.toString(), AvailabilityListResponse.class);
                    Log.e("json ", jsonResponse.toString());
                    this.presenter.callback.onSuccess3(loginResponse, "");
                } catch (IOException e) {
                    e.printStackTrace();
                    // The body has already been consumed, so report the network failure text
                    this.presenter.callback.onError("Server down or no internet connection");
                }
            } else {
                // An error reply must carry a JSON "Message" string, forwarded to onError
                // unchanged.
                JSONObject jsonResponse = new JSONObject(response.errorBody().string());
                this.presenter.callback.onError(jsonResponse.getString("Message"));
            }
        } catch (JSONException e4) {
            e4.printStackTrace();
            this.presenter.callback.onError("oops something went wrong");
        } catch (IOException e5) {
            e5.printStackTrace();
            this.presenter.callback.onError("Server down or no internet connection");
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // IOException means the network failed. Other throwables get the generic text.
        if (throwable instanceof IOException) {
            this.presenter.callback.onError("Server down or no internet connection");
        } else {
            this.presenter.callback.onError("oops something went wrong");
        }
    }
}
