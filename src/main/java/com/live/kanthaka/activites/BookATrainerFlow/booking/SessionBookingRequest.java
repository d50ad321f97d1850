/*
 * Books a session. send shows progress, passes the device token and a SessionBookingBody to
 * bookTrainer and enqueues the call. SessionBookingCallback then hides progress and hands the
 * listener either a SessionBookingResult or an error text.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class SessionBookingRequest extends BasePresenter {

    SessionBookingListener listener;

    public SessionBookingRequest(Context context, SessionBookingListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns before the server replies, and each call enqueues a new request.
     */
    public void send(SessionBookingBody body, String deviceToken) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = apiService.bookTrainer(
                deviceToken, body);
        call.enqueue(new SessionBookingCallback(this));
    }

    public interface SessionBookingListener {
        void onSuccess(SessionBookingResult response, String message);

        void onError(String error);
    }

}
