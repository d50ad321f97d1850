package com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi;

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
 * Reports the result of a fetch to the fetcher's callback. The progress indicator is hidden on
 * every path.
 */
class RewardResponseCallback implements Callback<ResponseBody> {
  final RewardHistoryFetcher fetcher;

  RewardResponseCallback(RewardHistoryFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    // An IOException means no response arrived, for example with no network or an unreachable
    // server.
    if (t instanceof IOException) {
      fetcher.hideProgress();
      fetcher.callback.onError("Server down or no internet connection");
    } else {
      fetcher.hideProgress();
      fetcher.callback.onError("oops something went wrong");
    }
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    fetcher.hideProgress();
    if (response.isSuccessful()) {
      try {
        // Parsing into a JSONObject first rejects a body that is not a JSON object before Gson
        // sees it.
        JSONObject selfProfileJsonResponse = new JSONObject(response.body().string());
        RewardHistoryResponse historyResponse = new Gson().fromJson(selfProfileJsonResponse.toString(), RewardHistoryResponse.class);
        Log.e("json ", selfProfileJsonResponse.toString());
        fetcher.callback.onRewardsLoaded(historyResponse,"");
      } catch (IOException e) {
        e.printStackTrace();
        // Reading the body failed, try to report its message instead
        try {
          JSONObject selfProfileJsonResponse = new JSONObject(response.body().string());
          fetcher.callback.onError(selfProfileJsonResponse.getString("Message"));
        } catch (IOException | JSONException ioException) {
          ioException.printStackTrace();
        }
      } catch (JSONException e) {
        // A malformed success body is logged and reported to the screen as an error.
        e.printStackTrace();
        fetcher.callback.onError("oops something went wrong");
      }
    } else {
      try {
        // Error responses are expected to carry the text to show under "Message". If they don't,
        // the stack trace is logged and a generic error is reported.
        JSONObject selfProfileJsonResponse = new JSONObject(response.errorBody().string());
        fetcher.callback.onError(selfProfileJsonResponse.getString("Message"));
      } catch (IOException | JSONException ioException) {
        ioException.printStackTrace();
        fetcher.callback.onError("oops something went wrong");
      }
    }
  }
}
