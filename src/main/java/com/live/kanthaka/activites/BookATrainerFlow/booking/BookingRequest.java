/*
 * Sends a VirtualSessionBody with the device token to isVirtualSessionDurationActive. send shows
 * progress and enqueues the call, and BookingRequestCallback then hides progress and replies
 * through the listener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class BookingRequest extends BasePresenter {

    BookingRequestListener listener;

    public BookingRequest(Context context, BookingRequestListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Asynchronous: the method returns before the reply, which reaches listener later as a
     * VirtualSessionResponse or as an error text.
     */
    public void send(VirtualSessionBody body, String deviceToken) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = apiService.isVirtualSessionDurationActive(
                deviceToken, body);
        call.enqueue(new BookingRequestCallback(this));
    }

    public interface BookingRequestListener {
        void onSuccess(VirtualSessionResponse response, String message);

        void onError(String error);
    }

}
