/*
 * Delivers the result of the trainer search queued by TrainerListPresenter to that presenter's
 * listener. A 2xx body is logged and mapped to TrainerListResponse for onSuccess. Network and
 * parse failures become onError texts, and a non-2xx reply becomes the server's "Message" when one
 * can be read. No progress indicator is touched here, which matches fetchTrainers, where none is
 * shown.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TrainerListCallback implements Callback<ResponseBody> {

    /**
     * The presenter whose listener receives each result.
     */
    final TrainerListPresenter presenter;

    TrainerListCallback(TrainerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // An IOException means the server could not be reached or read, which gives the
        // connectivity text. Any other throwable gives the generic text.
        if (t instanceof IOException) {
            presenter.listener.onError("Server down or no internet connection");
        } else {
            presenter.listener.onError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            try {
                // The body is first parsed into a JSONObject, so malformed JSON goes to the
                // JSONException branch. The re-serialized text is then mapped by Gson, and the
                // same text is written to the log.
                JSONObject respObj = new JSONObject(response.body().string());
                TrainerListResponse object = new Gson().fromJson(respObj.toString(), TrainerListResponse.class);

                Log.e("json ", respObj.toString());

                        presenter.listener.onSuccess(object, "");

            } catch (IOException e) {
                e.printStackTrace();
                // After a read error, the body is read again to look for "Message". A second JSON
                // error gives the generic text, and a second read error gives the connectivity
                // text.
                try {
                    JSONObject respObj = new JSONObject(response.body().string());
                    presenter.listener.onError(respObj.getString("Message"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("oops something went wrong");
                } catch (IOException e1) {
                    e1.printStackTrace();
                    presenter.listener.onError("Server down or no internet connection");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");

            }
        } else {
            try {

                // A non-2xx reply such as {"Message":"No trainers found"} leads to onError("No
                // trainers found"). A body that is not JSON, or one without "Message", leads to
                // the generic text.
                JSONObject respObj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(respObj.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();

            }
        }

    }
}
