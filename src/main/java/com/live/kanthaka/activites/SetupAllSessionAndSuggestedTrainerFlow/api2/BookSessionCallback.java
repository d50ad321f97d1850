/*
 * Turns the asynchronous result of BookSessionTask's call into one listener outcome. A 2xx body is
 * parsed into a RewardsResponse and passed to onSuccess, while network failures, unreadable bodies
 * and error statuses become onError strings. Every callback path calls dismissHud on the owning
 * task, matching the showHud in bookSession.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class BookSessionCallback implements Callback<ResponseBody> {

    final BookSessionTask task;

    BookSessionCallback(BookSessionTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit reports connection problems and timeouts as IOException; any other throwable
        // gets the generic text.
        if (t instanceof IOException) {
            task.dismissHud();
            task.listener.onError("Server down or no internet connection");
        } else {
            task.dismissHud();
            task.listener.onError("oops something went wrong");
        }

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        task.dismissHud();
        // response.isSuccessful() is true if the response code is 2xx
        if (response.isSuccessful()) {
            try {
                // The body is first parsed as a JSONObject, so an empty body or a top-level array
                // fails with JSONException and reports the generic error before Gson runs.
                JSONObject bodyObj = new JSONObject(response.body().string());
                RewardsResponse rewardsResponse = new Gson().fromJson(bodyObj.toString(), RewardsResponse.class);
                Log.e("json ", bodyObj.toString());
                task.listener.onSuccess(rewardsResponse, "");

            } catch (JSONException e) {
                e.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                // handle failure to read error
                task.listener.onError("oops something went wrong");
            }

        } else { // if the response has an error status

            try {
                JSONObject bodyObj = new JSONObject(response.errorBody().string());
                // A 400 with {"Message":"Invalid token"} yields onError("Invalid token"). A body
                // without that key, or one that is not JSON, makes getString or the parser throw
                // and lands in the JSONException branch.
                task.listener.onError(bodyObj.getString("Message"));

            } catch (JSONException e1) {
                e1.printStackTrace();
                task.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
