package com.live.kanthaka.activites.Setting.device;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the result of a device registration started by DeviceService and passes it on to that
 * service's listener.
 */
class DeviceCallback implements Callback<ResponseBody> {

    final DeviceService service;

    DeviceCallback(DeviceService service) {
        this.service = service;
    }

    /**
     * An IOException gets the connectivity message and any other Throwable gets the generic one.
     * Progress is hidden first in both cases.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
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
        // Progress is hidden before any branching, so it is cleared whichever path runs below.
        service.hideProgress();
        try {
            if (response.isSuccessful()) {
                try {
                    // The body goes through JSONObject first, so text that is not JSON ends in the
                    // JSONException catch before onSuccess is reached.
                    JSONObject jsonRESULTS = new JSONObject(response.body().string());
                    DeviceResponse model = new Gson().fromJson(jsonRESULTS.toString(), DeviceResponse.class);

                    service.listener.onSuccess(model, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                    service.listener.onError("oops something went wrong");
                } catch (IOException e) {
                    e.printStackTrace();
                    // The body could not be read; read it once more and report its message as an error
                    try {
                        JSONObject jObjError = new JSONObject(response.body().string());
                        service.listener.onError(jObjError.getString("Message"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        service.listener.onError("oops something went wrong");
                    }
                }


            } else {
                try {
                    // getString throws JSONException when "Message" is absent. In that case the
                    // generic error is reported.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    service.listener.onError(jObjError.getString("Message"));


                } catch (JSONException e) {
                    e.printStackTrace();
                    service.listener.onError("oops something went wrong");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            service.listener.onError("oops something went wrong");
        }

    }
}
