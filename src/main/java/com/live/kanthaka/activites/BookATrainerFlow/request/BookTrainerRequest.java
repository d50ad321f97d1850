/*
 * Presenter that shows progress and posts a BookTrainerBody with the token through the API
 * service. BookTrainerCallback hides the progress and reports the result through
 * BookTrainerListener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.request;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BookTrainerRequest extends BasePresenter  {
    /**
     * Package-private so that BookTrainerCallback can reach it.
     */
    BookTrainerListener listener;

    public BookTrainerRequest(Context context, BookTrainerListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface BookTrainerListener {
        void onSuccess(BookTrainerResponse response, String message);
        void onError(String message);
    }

    /**
     * The request goes out through apiService.addRemoveFavoriteTrainer, and its reply is parsed as
     * BookTrainerResponse; the call is asynchronous, so the method returns right away.
     */
    public void bookTrainer(BookTrainerBody bookTrainerBody, String token) {
        showProgress();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> fetch = apiService.addRemoveFavoriteTrainer(token,bookTrainerBody);
        fetch.enqueue(new BookTrainerCallback(BookTrainerRequest.this));
    }
}
