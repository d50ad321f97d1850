/*
 * Turns the outcome of the update-merchant HTTP call into a listener call on the owning
 * MerchantUpdateService. Transport failures, HTTP error statuses and unreadable bodies become
 * onError with a short text. A successful body is parsed with Gson into MerchantUpdateResponse and
 * passed to onSuccess with an empty message. Every path first calls hideProgress, matching the
 * showProgress in updateMerchantAccount.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow.account;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MerchantUpdateCallback implements Callback<ResponseBody> {
    /**
     * Service that enqueued the call, giving access to its listener and progress methods.
     */
    final MerchantUpdateService service;


    MerchantUpdateCallback(MerchantUpdateService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // Retrofit signals transport failures such as a lost connection or a timeout with
        // IOException; these get the connectivity text, and any other throwable gets the generic
        // one.
        if (t instanceof IOException) {
            service.hideProgress();
            service.listener.onError("Server down or no internet connection");

        } else {
            service.hideProgress();
            service.listener.onError("oops something went wrong");

        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        service.hideProgress();
        if (response.isSuccessful()){
            try {
                // Building a JSONObject before Gson means a body that is not a JSON object throws
                // JSONException and ends in the generic error below.
                JSONObject jObjError = new JSONObject(response.body().string());
                MerchantUpdateResponse updateResponse  = new Gson().fromJson(jObjError.
                        toString(),MerchantUpdateResponse.class);
                android.util.Log.e("json ",jObjError.toString());
                service.listener.onSuccess(updateResponse,"");
            } catch (IOException e) {
                e.printStackTrace();
                // body could not be read; try once more for the error message
                try {
                    JSONObject jObjError = new JSONObject(response.body().string());
                    service.listener.onError(jObjError.getString("Message"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    service.listener.onError("oops something went wrong");
                } catch (IOException | IllegalStateException e1) {
                    e1.printStackTrace();
                    service.listener.onError("oops something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // Without a string "Message" key, getString throws, the exception is printed
                // and the listener gets the generic error.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                service.listener.onError(jObjError.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                service.listener.onError("oops something went wrong");
            }
        }

    }
}
