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

/**
 * Handles the reply to cancelSession and reports it to the presenter's CancelSessionListener.
 */
class CancelSessionCallback implements Callback<ResponseBody> {

    final CancelSessionPresenter presenter;

    CancelSessionCallback(CancelSessionPresenter backFeedPresenter) {
        this.presenter = backFeedPresenter;
    }

    /**
     * Hides loading before reporting, so the indicator shown by cancelSession is cleared. An
     * IOException gets the connectivity text and any other Throwable gets the generic text.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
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
        // Runs before any parsing, so loading is cleared even when a body fails to parse.
        presenter.hideLoading();
        if (response.isSuccessful()) {
            try {
                // A JSONException from this body is reported to onError with the generic text.
                JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                CancelSessionResponse loginResponse = new Gson().fromJson(jObjErrorTemp.toString(), CancelSessionResponse.class);
                Log.e("json ", jObjErrorTemp.toString());
                presenter.listener.onSuccess(loginResponse, "");
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    JSONObject jObjErrorTemp = new JSONObject(response.body().string());
                    presenter.listener.onError(jObjErrorTemp.getString("Message"));
                } catch (JSONException | IOException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // A reply where response.d() is false forwards its "Message" string to onError. A
                // missing key or an unparsable body reports the generic text to onError.
                JSONObject jObjErrorTemp = new JSONObject(response.errorBody().string());
                presenter.listener.onError(jObjErrorTemp.getString("Message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            }
        }
    }
}
