/*
 * Posts a workout session to the server and hands the outcome back to a screen through
 * SessionListener. postSession shows progress, builds the service from ApiClient's Retrofit
 * instance and queues the call to run asynchronously. SessionResponseCallback then hides progress
 * and calls the listener.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow.session;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SessionPresenter extends BasePresenter {


    /**
     * SessionResponseCallback reads this field directly, so it must be set before a response can
     * arrive.
     */
    SessionPresenter.SessionListener listener;

    public SessionPresenter(Context context, SessionPresenter.SessionListener listener) {
        super(context);
        this.listener = listener;
    }

    public void postSession(SessionRequest sessionRequest, String token)
    {
        showProgress();
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> workoutResponseCall = service.myKanthakaWorkouts(token,sessionRequest);
       workoutResponseCall.enqueue(new SessionResponseCallback(this));

    }
    public interface SessionListener {
        void onSuccess(WorkoutSessionResponse schedulerResponse, String message);
        void onError(String message);
    }

}
