/*
 * Reports the outcome of sending a message to the presenter's MessageCallbacks and dismisses the
 * indicator that ChatPresenter.sendMessage showed. Success passes the parsed SendMessageResponse
 * to onMessageSent. Each other handled case goes to onConversationError on the same interface. The
 * presenter must come from the three-argument constructor.
 */
package com.live.kanthaka.fragment.Chat;

import android.util.Log;

import com.google.gson.Gson;
import com.live.kanthaka.fragment.Chat.dto.SendMessageResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MessageCallback implements Callback<ResponseBody> {
    final ChatPresenter presenter;
    MessageCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures get their own text; the indicator is hidden in both branches.
        if (t instanceof IOException) {
            presenter.dismissHud();
            presenter.messageCallbacks.onConversationError("Server down or no internet connection");

        } else {
            presenter.dismissHud();
            presenter.messageCallbacks.onConversationError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // The body is read once; a body that is not a JSON object goes to the
                // JSONException branch.
                JSONObject obj = new JSONObject(response.body().string());
                Gson gson = new Gson();
                SendMessageResponse msg = gson.fromJson(obj.toString(), SendMessageResponse.class);
                Log.e("json ", obj.toString());
                presenter.messageCallbacks.onMessageSent(msg);
                // Dismissed after onMessageSent returns, so the listener runs while the indicator
                // is still up.
                presenter.dismissHud();
            } catch (JSONException e) {
                // A reply that is not JSON is logged, the loader is hidden and the error is
                // reported.
                e.printStackTrace();
                presenter.dismissHud();
                presenter.messageCallbacks.onConversationError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                presenter.dismissHud();
                // Unlike the other callbacks, a failed body read here reports the generic text.
                presenter.messageCallbacks.onConversationError("oops something went wrong");
            }


        } else {
            // The indicator goes before the error body is parsed, so a parse failure still leaves
            // it hidden.
            presenter.dismissHud();
            try {
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                presenter.messageCallbacks.onConversationError(jObjError.getString("Message"));
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                presenter.messageCallbacks.onConversationError("oops something went wrong");
            }
        }
    }
}
