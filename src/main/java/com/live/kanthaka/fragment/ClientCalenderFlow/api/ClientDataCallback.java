/*
 * Reports the reply to the share-health-info status update to the listener. A transport failure
 * gives one of two fixed texts. A 2xx body is mapped to ShareHealthInfoResponse and passed to
 * onClientDataLoaded with an empty message. Any other status sends the error body's Message value
 * to onError. Unlike CancelSessionCallback, it touches no loading state.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ClientDataCallback implements Callback<ResponseBody> {

    final ClientDataPresenter presenter;

    ClientDataCallback(ClientDataPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit passes network problems, such as no connection or a timeout, as IOException.
        // Any other Throwable gets the generic text.
        if (t instanceof IOException) {
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A JSONException from the success body is printed and then reported through the listener's
        // onError.
        if (response.isSuccessful()) {
            try {
                // string() consumes the body. The JSONObject round trip rejects text that is not a
                // JSON object before Gson maps it.
                JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                ShareHealthInfoResponse loginResponse = new Gson().fromJson(jObjErrorTemp.toString(), ShareHealthInfoResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onClientDataLoaded(loginResponse, "");
            } catch (IOException e) {
                e.printStackTrace();
                // Second read after an IOException. A body that has already been consumed can make
                // it fail again, and IllegalStateException is caught here too, so that case also
                // ends in the generic text.
                try {
                    JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                    presenter.listener.onError(jObjErrorTemp.getString("Message"));
                } catch (JSONException | IOException | IllegalStateException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        } else {
            // A reply where response.d() is false forwards its "Message" value to onError.
            try {
                JSONObject jObjErrorTemp = new JSONObject(response.errorBody().string());
                presenter.listener.onError(jObjErrorTemp.getString("Message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        }
    }
}
