/*
 * Starts the package checkout call: send shows progress, creates the API service, passes the
 * device token and body to bookPackage and enqueues the call with a BookingCheckoutCallback, which
 * hides progress and reports to the listener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class BookingCheckoutRequest extends BasePresenter {

    BookingCheckoutListener listener;

    public BookingCheckoutRequest(Context context, BookingCheckoutListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns at once and the result arrives later through listener, so calling send twice
     * enqueues two separate calls.
     */
    public void send(BookingCheckoutBody body, String deviceToken) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = apiService.bookPackage(
                deviceToken, body);
        call.enqueue(new BookingCheckoutCallback(this));
    }

    public interface BookingCheckoutListener {
        void onSuccess(BookingResponse response, String message);

        void onError(String error);
    }

}
