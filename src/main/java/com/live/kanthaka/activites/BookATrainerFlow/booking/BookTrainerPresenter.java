/*
 * Starts the trainer booking request and keeps the listener that BookTrainerCallback reports to.
 * bookTrainer shows the progress indicator first, then builds ApiService from ApiClient's Retrofit
 * instance and queues deleteCardInformation asynchronously with the auth token and customer
 * request. The callback hides the indicator when the call ends.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class BookTrainerPresenter extends BasePresenter {

    /**
     * Package-private so that BookTrainerCallback can call it directly. It is set once, in the
     * constructor.
     */
    BookTrainerListener listener;

    public BookTrainerPresenter(Context context, BookTrainerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void bookTrainer(CustomerRequest customerRequest, String authToken) {

        showProgress();

        ApiClient.getRetrofit().create(ApiService.class).deleteCardInformation(
                authToken, customerRequest
        ).enqueue(new BookTrainerCallback(this));
    }

    public interface BookTrainerListener {
        void onSuccess(BookingResponse2 response, String message);

        void onError(String message);
    }
}
