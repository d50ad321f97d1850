/*
 * Starts the signup call by showing progress and sending the input through Retrofit
 * asynchronously. A SignupCallback receives the result, hides the progress and reports to the
 * listener.
 */
package com.live.kanthaka.activites.Signup.model;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

public class SignupRequest extends BasePresenter
{
    /**
     * Read by SignupCallback when it stores the access token.
     */
    Context context;


    public interface SignupListener
    {

        void onSuccess(SignupSuccess signupSuccess, String phoneNumber);

        void onError(String errorMessage);
    }


    SignupListener listener;

    public SignupRequest(Context context, SignupListener listener)
    {
        super(context);
        this.listener = listener;
        this.context = context;

    }


    public void signup(SignupInput signupInput)

    {

        showProgress();
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        api.signUp(signupInput).enqueue(new SignupCallback(this));

    }
}
