/*
 * Completes the remove request started by RemoveAvailabilityPresenter. It hides the loader first,
 * turns a 2xx JSON body into an ActionResponse for onSuccess, and turns error replies, unreadable
 * JSON and network failures into text for onError. It calls the presenter's callback field
 * directly, so that field must be non-null.
 */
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
 * Passes the remove reply to the presenter's Callback. Bad JSON or a missing "Message" prints
 * a stack trace and reports the generic error text through onError.
 */
class RemoveAvailabilityCallback implements Callback<ResponseBody> {

    /**
     * Kept so the reply can reach dismissHud and the package-private callback field.
     */
    final RemoveAvailabilityPresenter presenter;

    RemoveAvailabilityCallback(RemoveAvailabilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Runs before the branches, so the loader closes whichever branch is taken below.
        presenter.dismissHud();

        try {
            if (response.isSuccessful()) {
                try {
                    // string() reads the body once. Parsing it into JSONObject first makes a
                    // non-JSON body fail with JSONException before Gson sees it.
                    JSONObject jsonResponse = new JSONObject(response.body().string());

                    ActionResponse loginResponse = new Gson().fromJson(jsonResponse.toString(), ActionResponse.class);
                    Log.e("json ", jsonResponse.toString());
                    // The message argument is always empty here; the server's text is in
                    // loginResponse.getMessage().
                    this.presenter.callback.onSuccess(loginResponse, "");
                } catch (IOException e) {
                    e.printStackTrace();
                    // The body has already been consumed, so report the network failure text
                    this.presenter.callback.onError("Server down or no internet connection");
                }
            } else {
                // For example, a 400 with {"Message":"Not found"} gives onError("Not found"). A
                // body without "Message", or one that is not JSON, throws JSONException and gives
                // the generic text.
                JSONObject jsonResponse = new JSONObject(response.errorBody().string());
                this.presenter.callback.onError(jsonResponse.getString("Message"));
            }
        } catch (JSONException e4) {
            e4.printStackTrace();
            this.presenter.callback.onError("oops something went wrong");
        } catch (IOException e5) {
            e5.printStackTrace();
            this.presenter.callback.onError("oops something went wrong");
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // An IOException marks a call that got no reply, such as with no connection; any other
        // throwable gets the generic text.
        if (throwable instanceof IOException) {
            this.presenter.dismissHud();
            this.presenter.callback.onError("Server down or no internet connection");
        } else {
            this.presenter.dismissHud();
            this.presenter.callback.onError("oops something went wrong");
        }
    }
}
