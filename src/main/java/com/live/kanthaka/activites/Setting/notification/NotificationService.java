/*
 * Sends the user's notification settings: sendNotificationSettings shows the HUD, builds an
 * ApiService from ApiClient's Retrofit instance and enqueues updateTrainerSettings with the token
 * and settings. NotificationCallback then dismisses the HUD and calls the listener.
 */
package com.live.kanthaka.activites.Setting.notification;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotificationService extends BasePresenter {


    /**
     * Package-private so NotificationCallback can report through it; the constructor sets it once.
     */
    NotificationListener listener;

    public NotificationService(Context context, NotificationListener listener) {
        super(context);
        this.listener = listener;
    }

    public void sendNotificationSettings(NotificationSettings settings, String token) {
        showHud();
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = service.updateTrainerSettings(token,settings);
        call.enqueue(new NotificationCallback(this));
    }

    public interface NotificationListener {
        void onSuccess(NotificationResponse response, String msg);

        void onError(String msg);

    }

}
