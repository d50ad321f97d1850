/*
 * Runs the automatic login request for the splash screen and relays the outcome to a listener.
 * performLogin shows the progress views, creates the service from the shared Retrofit client and
 * queues the call asynchronously. LoginResponseCallback later hides the progress views and calls
 * the listener.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.content.Context;
import android.view.View;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.activites.Login.model.LoginRequest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

public class SplashLoginTask extends BasePresenter {
    SplashLoginListener listener;
    Context context;

    public SplashLoginTask(Context context, SplashLoginListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public void performLogin(LoginRequest loginRequest) {
        showProgress();
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        retrofit2.Call<ResponseBody> call = service.logIn(loginRequest);
        // Reads the static layout set in SplashActivity.onCreate, so performLogin works only after
        // that onCreate has run and before onDestroy clears the field.
        SplashActivity.progressLayout.setVisibility(View.VISIBLE);
        call.enqueue(new LoginResponseCallback(this));
    }

    public interface SplashLoginListener {
        void onLoginResponse(UserProfile profile, String token);
        void onLoginFailure(String merchant_id);
    }
}
