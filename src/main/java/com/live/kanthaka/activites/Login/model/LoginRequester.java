/*
 * Starts the login request: it shows progress through BasePresenter, builds ApiService from
 * ApiClient's Retrofit instance, and enqueues the call with a LoginCallback that reports through
 * the LoginListener.
 */
package com.live.kanthaka.activites.Login.model;

import android.content.Context;
import android.util.Log;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

public class LoginRequester extends BasePresenter {
    /**
     * Package-private so LoginCallback can reach the listener and the context it hands to
     * SharedPrefs.
     */
    LoginRequester.LoginListener listener;
    Context context;

    public LoginRequester(Context context, LoginRequester.LoginListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Progress is shown before enqueueing. LoginCallback hides it on every outcome.
     */
    public void login(LoginRequest loginRequest) {
        this.showProgress();
        Log.e("input", "" + loginRequest.toString());
        ApiClient.getRetrofit().create(ApiService.class).logIn(loginRequest).enqueue(new LoginCallback(this));
    }

    public interface LoginListener {
        void onSuccess(UserProfile profile, String message);

        void onError(String message);
    }
}
