/*
 * Starts the booking request. bookSession shows the progress indicator, builds the service from
 * ApiClient's Retrofit and enqueues the call with a BookSessionCallback, which reports back
 * through the listener held here.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BookSessionTask extends BasePresenter {

    BookSessionListener listener;

    public BookSessionTask(Context mContext, BookSessionListener mListener) {
        super(mContext);
        listener = mListener;
    }


    public void bookSession(PageRequest mRequest, String token) {
        showHud();
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = api.getClientReferralRewards(token, mRequest);
        // enqueue returns at once; the listener is called later, on the Android main thread by
        // Retrofit's default.
        call.enqueue(new BookSessionCallback(this));
    }



    public interface BookSessionListener {
        public void onSuccess(RewardsResponse obj, String msg);

        public void onError(String msg);
    }
}
