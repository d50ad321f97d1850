/*
 * Turns the result of the call queued by ClientTokenPresenter into a call on that presenter's
 * listener. The progress indicator is hidden as soon as any outcome arrives. A 2xx body is mapped
 * to ClientTokenResponse and sent to onSuccess. Network failures, parse failures and non-2xx
 * replies become onError texts, and a non-2xx reply uses the server's "Message" when one can be
 * read.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ClientTokenCallback implements Callback<ResponseBody> {

    /**
     * Back-reference used only to hide the presenter's progress indicator and to reach its
     * listener.
     */
    final ClientTokenPresenter presenter;

    ClientTokenCallback(ClientTokenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException marks a failure to reach the server or to read from it, so the user is told
        // to check the connection. Any other throwable maps to the generic message.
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
        // This runs before any parsing, so the indicator clears even when the body cannot be
        // parsed.
        presenter.hideProgress();

        if (response.isSuccessful()) {
            try {
                // Parsing into a JSONObject first makes malformed JSON fail with JSONException,
                // which is caught below. Gson then reads the re-serialized text into
                // ClientTokenResponse.
                JSONObject respObj = new JSONObject(response.body().string());
                ClientTokenResponse object = new Gson().fromJson(respObj.toString(), ClientTokenResponse.class);

                        presenter.listener.onSuccess(object, "");

            } catch (IOException e) {
                e.printStackTrace();
                // After a read error, a second read of the same body is tried in order to extract
                // "Message". If that read or that parse fails, the generic message is used.
                try {
                    JSONObject respObj = new JSONObject(response.body().string());
                    presenter.listener.onError(respObj.getString("Message"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                } catch (IOException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");

            }
        } else {
            try {

                // For a non-2xx code the error body is parsed as JSON. For example,
                // {"Message":"Invalid token"} produces onError("Invalid token"). If the body is
                // not JSON, or "Message" is missing, the generic message is used.
                JSONObject respObj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(respObj.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");

            }
        }

    }
}
