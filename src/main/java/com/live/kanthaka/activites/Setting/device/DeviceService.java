/*
 * Starts the device request: sendDeviceInfo shows progress, builds an ApiService from ApiClient's
 * Retrofit instance and enqueues the logout call with the token and DeviceInfo. DeviceCallback
 * later hides progress and reports to the listener.
 */
package com.live.kanthaka.activites.Setting.device;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeviceService extends BasePresenter {


    /**
     * Package-private so DeviceCallback can report through it.
     */
    DeviceListener listener;

    public DeviceService(Context context, DeviceListener listener) {
        super(context);
        this.listener = listener;
    }

    public void sendDeviceInfo(DeviceInfo info, String token) {
        showProgress();
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = service.logout(token, info);
        call.enqueue(new DeviceCallback(this));
    }

    public interface DeviceListener {
        void onSuccess(DeviceResponse response, String msg);

        void onError(String msg);

    }

}
