/*
 * Turns the reply to a conversation request into a call on the presenter's ConversationCallbacks:
 * onConversationLoaded for a parsed 2xx body, and onConversationError otherwise. No progress
 * indicator is touched, matching postAction, which shows none. The presenter must come from the
 * three-argument constructor, because only that one sets conversationCallbacks.
 */
package com.live.kanthaka.fragment.Chat;

import android.util.Log;

import com.google.gson.Gson;
import com.live.kanthaka.fragment.Chat.dto.GetConversationResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ConversationCallback implements Callback<ResponseBody> {
    final ChatPresenter presenter;

    ConversationCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // IOException here means a transport problem; any other throwable gets the generic text.
        if (t instanceof IOException) {
            presenter.conversationCallbacks.onConversationError("Server down or no internet connection");

        } else {
            presenter.conversationCallbacks.onConversationError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // The body is read once as a string. A body that is not a JSON object fails here,
                // before Gson maps it.
                JSONObject obj = new JSONObject(response.body().string());
                Gson gson = new Gson();
                GetConversationResponse msg = gson.fromJson(obj.toString(), GetConversationResponse.class);
                Log.e("json ", obj.toString());
                presenter.conversationCallbacks.onConversationLoaded(msg);

            } catch (JSONException e) {
                // A body that is not JSON is logged and reported through the error callback.
                e.printStackTrace();
                presenter.conversationCallbacks.onConversationError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                presenter.conversationCallbacks.onConversationError("Server down or no internet connection");
            }


        } else {

            try {
                // The error body is expected to be a JSON object with a "Message" key; without
                // one, the generic text is sent instead.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                presenter.conversationCallbacks.onConversationError(jObjError.getString("Message"));
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                presenter.conversationCallbacks.onConversationError("oops something went wrong");
            }

        }
    }
}
