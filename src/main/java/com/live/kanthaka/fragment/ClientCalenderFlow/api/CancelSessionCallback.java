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
        // Runs before any parsing, so loading is cleared even when a body fails to parse and no
        // listener method is called.
        presenter.hideLoading();
        if (response.isSuccessful()) {
            try {
                // A JSONException from this body is only printed, so the listener receives neither
                // onSuccess nor onError.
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
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A reply where response.d() is false forwards its "Message" string to onError. A
                // missing key or an unparsable body calls no listener method.
                JSONObject jObjErrorTemp = new JSONObject(response.errorBody().string());
                presenter.listener.onError(jObjErrorTemp.getString("Message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
