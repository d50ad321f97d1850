package com.live.kanthaka.activites.Setting.notifications;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Drives the notification settings update. It shows loading, starts the call and hands the results
 * to the listener through SettingsCallback.
 */
public class NotificationSettingsPresenter extends BasePresenter {

    /**
     * Listener communications
     */
    public interface SettingsListener {
        void onSuccess(NotificationSettingsResponse response, String userType);

        void onError(String errorString);
    }

    /**
     * Package-private so SettingsCallback, in the same package, can call onSuccess and onError
     * directly.
     */
    SettingsListener listener;

    /**
     * Notification settings presenter
     *
     * @param mContext - context
     */
    public NotificationSettingsPresenter(Context mContext, SettingsListener listener) {
        super(mContext);
        this.listener = listener;
    }

    /**
     * Update notification settings api
     *
     * @param loginRequest    - request params
     * @param authHeaderValue - auth value
     */
    public void updateSettings(NotificationSettingsRequest loginRequest, String authHeaderValue) {
        // Loading is shown before the call is created, so it is already up before any callback can
        // run.
        showLoading();

        // set API
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);

        // set calling
        Call<ResponseBody> call
                = apiService.updateClientSettings(
                authHeaderValue,
                loginRequest
        );

        // enqueue with the response callback
        call.enqueue(new SettingsCallback(this));
    }
}
