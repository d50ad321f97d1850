/*
 * Starts the three chat network requests and routes each reply through a Retrofit callback to the
 * view interface the presenter was built with. The three-argument constructor sets the message and
 * conversation callbacks, and the two-argument one sets the chat-list view. The fields a
 * constructor leaves unset stay null, so a presenter must be used only for the calls its
 * constructor covers. Each request builds an ApiService from ApiClient's Retrofit and enqueues it
 * asynchronously. The callback classes then read this presenter's fields directly.
 */
package com.live.kanthaka.fragment.Chat;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;
import com.live.kanthaka.fragment.Chat.dto.GetConversationInput;
import com.live.kanthaka.fragment.Chat.dto.GetConversationResponse;
import com.live.kanthaka.fragment.Chat.dto.GetUserInput;
import com.live.kanthaka.fragment.Chat.dto.GetUserResponse;
import com.live.kanthaka.fragment.Chat.dto.SendMessageInput;
import com.live.kanthaka.fragment.Chat.dto.SendMessageResponse;
import com.live.kanthaka.util.BasePresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChatPresenter extends BasePresenter {

    public interface ChatListView{
        void onChatListLoaded(GetUserResponse msg);
        void onChatError(String err);
    }
    public interface MessageCallbacks {
        void onMessageSent(SendMessageResponse msg);
        void onConversationError(String err);
    }
    public interface ConversationCallbacks {
        void onConversationLoaded(GetConversationResponse msg);
        void onConversationError(String err);
    }
    /**
     * Package-private so the callback classes can reach it; null when the three-argument
     * constructor was used.
     */
    ChatListView chatListView;
    Context context;
    MessageCallbacks messageCallbacks;
    ConversationCallbacks conversationCallbacks;


    public ChatPresenter(Context context,MessageCallbacks messageCallbacks, ConversationCallbacks conversationCallbacks) {
        super(context);
        this.messageCallbacks = messageCallbacks;
        this.conversationCallbacks = conversationCallbacks;
        // The two-argument constructor leaves this field null and passes the context only to the
        // base class.
        this.context = context;
    }

    public ChatPresenter(Context context,ChatListView chatListView) {
        super(context);
        this.chatListView = chatListView;
    }
    /**
     * No indicator is shown for this request, and ConversationCallback dismisses none.
     */
    public void postAction(GetConversationInput input,String token) {
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = api.getChatConversation(token,input);
        call.enqueue(new ConversationCallback(this));
    }
    public void fetchChats(GetUserInput getUserInput,String acckess_Token,
                           boolean showLoader) {
        // The indicator is shown before the call is queued, and the same flag goes to
        // ChatListCallback so that only an indicator shown here gets dismissed.
        if(showLoader){
            showHud();
        }
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = api.getUserChats(acckess_Token,getUserInput);
        call.enqueue(new ChatListCallback(this, showLoader));

    }

    public void sendMessage(SendMessageInput input,String token) {
        // Always shows the indicator; MessageCallback dismisses it on each handled path.
        showHud();
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        Call<ResponseBody> call = api.sendMessage(token,input);
        call.enqueue(new MessageCallback(this));
    }
}
