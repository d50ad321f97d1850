/*
 * Sends a ClientNamesBody with the device token to checkClientNewReferralRewards and leaves
 * ClientNamesCallback to turn the reply into a ClientNamesResponse or an error text for the
 * listener.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class ClientNamesRequest extends BasePresenter {

    ClientNamesListener listener;

    public ClientNamesRequest(Context context, ClientNamesListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Unlike the other requests in this package, send does not call showProgress and
     * ClientNamesCallback never calls hideProgress, so no progress is shown for this call.
     */
    public void send(ClientNamesBody body, String deviceToken) {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = apiService.checkClientNewReferralRewards(
                deviceToken, body);
        call.enqueue(new ClientNamesCallback(this));
    }

    public interface ClientNamesListener {
        void onSuccess(ClientNamesResponse response, String message);

        void onError(String error);
    }

}
