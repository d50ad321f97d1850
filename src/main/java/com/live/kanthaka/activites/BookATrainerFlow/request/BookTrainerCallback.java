/*
 * Turns the reply of the call that BookTrainerRequest enqueues into listener calls. Progress is
 * hidden first on both the response path and the failure path. A successful body is mapped by Gson
 * to BookTrainerResponse. Error statuses supply their "Message" text, and read or parse failures
 * give fixed texts.
 */
package com.live.kanthaka.activites.BookATrainerFlow.request;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BookTrainerCallback implements Callback<ResponseBody> {
    /**
     * Gives access to the listener and to hideProgress, which is inherited from BasePresenter.
     */
    final BookTrainerRequest request;

    BookTrainerCallback(BookTrainerRequest request) {
        this.request=request;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Called before any branch, so the indicator clears even when reading or parsing fails.
        request.hideProgress();
        JSONObject jsonObject;
        if (response.isSuccessful()) {
            try {
                // The body is read into a string once and checked as a JSON object before the Gson
                // mapping.
                jsonObject = new JSONObject(response.body().string());
                BookTrainerResponse responseFetchBody = (new Gson().fromJson(jsonObject.toString(), BookTrainerResponse.class));
                Log.e("json ", jsonObject.toString());
                // Passes an empty message; callers read status and text from the response.
                request.listener.onSuccess(responseFetchBody, "");
            } catch (IOException e) {

                e.printStackTrace();
                // retry reading the body for an error message
                try {
                    jsonObject = new JSONObject(response.body().string());
                    request.listener.onError(jsonObject.getString("Message"));
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // A second failed read gives the generic text.
                    request.listener.onError("oops something went wrong");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    request.listener.onError("oops something went wrong");
                }
            }catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // Non-2xx codes: the error body's "Message" value goes to onError. For example,
                // {"Message":"Not allowed"} leads to onError("Not allowed").
                jsonObject = new JSONObject(response.errorBody().string());
                request.listener.onError(jsonObject.getString("Message"));

            } catch (IOException e) {
                e.printStackTrace();
            }catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException means no response arrived, so the connectivity text is used; anything else
        // gets the generic text.
        if (t instanceof IOException) {
            request.hideProgress();
            request.listener.onError( "Server down or no internet connection");
        } else {
            request.hideProgress();
            request.listener.onError("oops something went wrong" );
        }
    }
}
