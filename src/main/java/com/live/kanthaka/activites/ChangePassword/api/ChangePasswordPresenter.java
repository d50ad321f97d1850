/*
 * Starts the change-password request and holds the screen that receives its result. changePassword
 * shows progress and enqueues the call; ChangePasswordCallback later hides progress and reports
 * through view.
 */
package com.live.kanthaka.activites.ChangePassword.api;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

public class ChangePasswordPresenter extends BasePresenter {
    /**
     * Package-private so the callback in this package can reach it.
     */
    ChangePasswordView view;

    public ChangePasswordPresenter(Context context, ChangePasswordView changePasswordView) {
        super(context);
        this.view=changePasswordView;
    }

    public void changePassword(ChangePasswordRequest request, String accessToken) {
        showProgress();
        ApiClient.getRetrofit().create(ApiService.class).changePassword((accessToken),request).enqueue(new ChangePasswordCallback(this));
    }

    public interface ChangePasswordView {
        void handleResponse(ChangePasswordResponse data, String message);

        void showMessage(String message);
    }
}
