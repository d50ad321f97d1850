/*
 * Turns the reply to a chat-list request into a call on the presenter's ChatListView. A parsed 2xx
 * body goes to onChatListLoaded. Transport failures, unreadable bodies and error replies go to
 * onChatError, with the server's "Message" text or a fixed text. When showLoader is true, the
 * progress indicator that ChatPresenter.fetchChats showed is dismissed on each handled path.
 */
package com.live.kanthaka.fragment.Chat;

import android.util.Log;

import com.google.gson.Gson;
import com.live.kanthaka.fragment.Chat.dto.GetUserResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ChatListCallback implements Callback<ResponseBody> {
    final ChatPresenter presenter;
    /**
     * Must be the same flag fetchChats used to decide whether to call showHud; if they differ, an
     * indicator shown for this request is not dismissed here.
     */
    final boolean showLoader;

    ChatListCallback(ChatPresenter presenter, boolean showLoader) {
        this.presenter = presenter;
        this.showLoader = showLoader;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit hands an IOException for transport problems such as no connection or a timeout;
        // any other throwable gets the generic text.
        if (t instanceof IOException) {
            if(showLoader){
                presenter.dismissHud();
            }
            presenter.chatListView.onChatError("Server down or no internet connection");

        } else {
            if(showLoader){
                presenter.dismissHud();
            }
            presenter.chatListView.onChatError("oops something went wrong");
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // The body can be read as a string only once. Parsing it with JSONObject first
                // sends a body that is not a JSON object into the JSONException branch before Gson
                // sees it.
                JSONObject obj = new JSONObject(response.body().string());
                Gson gson = new Gson();
                GetUserResponse msg = gson.fromJson(obj.toString(), GetUserResponse.class);
                Log.e("json ", obj.toString());
                // The view is notified before the indicator is dismissed, so the list handler runs
                // while the indicator may still be showing.
                presenter.chatListView.onChatListLoaded(msg);
                if(showLoader){
                    presenter.dismissHud();
                }
            } catch (JSONException e) {
                // A body that is not JSON is logged and reported through onChatError.
                e.printStackTrace();
                if(showLoader){
                    presenter.dismissHud();
                }
                presenter.chatListView.onChatError("oops something went wrong");
            } catch (IOException e) {
                e.printStackTrace();
                if(showLoader){
                    presenter.dismissHud();
                }
                presenter.chatListView.onChatError("Server down or no internet connection");
            }


        } else {
            if(showLoader){
                presenter.dismissHud();
            }
            try {
                // An error body is expected to be a JSON object with a "Message" key; a missing
                // key or a non-JSON body throws JSONException and falls back to the generic text.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                presenter.chatListView.onChatError(jObjError.getString("Message"));
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                presenter.chatListView.onChatError("oops something went wrong");
            }

        }
    }
}
