/*
 * Turns the reply of the virtual-session check into listener calls on VirtualSessionRequest, with
 * no progress handling because fetchVirtualSession shows none. A successful body is mapped by Gson
 * to VirtualSessionResponse and passed to onSuccess2. An error body supplies its "Message" text,
 * and read or parse failures give fixed texts.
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

class VirtualSessionCallback implements Callback<ResponseBody> {
    final VirtualSessionRequest request;

    VirtualSessionCallback(VirtualSessionRequest request) {
        this.request=request;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        JSONObject jsonObject;
        // Only 2xx codes reach the Gson mapping; every other code is treated as an error below.
        if (response.isSuccessful()) {
            try {
                jsonObject = new JSONObject(response.body().string());
                VirtualSessionResponse responseFetchBody = (new Gson().fromJson(jsonObject.toString(), VirtualSessionResponse.class));
                // The listener method is onSuccess2, not onSuccess, so an implementer must
                // override that exact name.
                request.listener.onSuccess2(responseFetchBody, "");
            } catch (IOException e) {

                e.printStackTrace();
                // the body could not be read, so report it as a connection problem
                request.listener.onError("Server down or no internet connection");
            }catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        } else {
            try {
                // The server's error body is expected to carry a "Message" key. A missing key or a
                // body that is not JSON gives the generic text.
                jsonObject = new JSONObject(response.errorBody().string());
                request.listener.onError(jsonObject.getString("Message"));

            } catch (IOException e) {
                e.printStackTrace();
                request.listener.onError("Server down or no internet connection");
            }catch (JSONException e) {
                e.printStackTrace();
                request.listener.onError("oops something went wrong");
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport-level IOException gets the connectivity text, and any other throwable gets
        // the generic one.
        if (t instanceof IOException) {
            request.listener.onError( "Server down or no internet connection");
        } else {
            request.listener.onError("oops something went wrong" );
        }
    }
}
