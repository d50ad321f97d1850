/*
 * Runs a one-to-one chat between the signed-in user and a trainer, whose id, the chat id and two
 * flags arrive as intent extras. History loads and sends both go through one ChatPresenter, which
 * is given this activity for both callback roles, so replies are handled in onConversationLoaded,
 * onMessageSent or onConversationError. A load sends a page request, copies each returned message
 * into the shared messages list and rebuilds the adapter. A successful send clears the input and
 * reloads page 1, which replaces the list. Push broadcasts are listened for only between onResume
 * and onPause.
 */
package com.live.kanthaka.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.adapter.ChatAdapter;
import com.live.kanthaka.fragment.Chat.ChatPresenter;
import com.live.kanthaka.fragment.Chat.dto.ConversationMessage;
import com.live.kanthaka.fragment.Chat.dto.GetConversationInput;
import com.live.kanthaka.fragment.Chat.dto.GetConversationResponse;
import com.live.kanthaka.fragment.Chat.dto.SendMessageInput;
import com.live.kanthaka.fragment.Chat.dto.SendMessageResponse;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientGetChatActivity extends AppCompatActivity implements
        ChatPresenter.MessageCallbacks, ChatPresenter.ConversationCallbacks {


    /**
     * Backing list for the adapter: setupAdapter hands this exact list to a new ChatAdapter, and
     * loadChatHistory swaps in a fresh list before each page-1 request so the reply replaces the
     * history rather than extending it.
     */
    List<ConversationMessage> messages;

    LinearLayout backBtn;
    TextView getchat_titleTxt;
    EditText insertchatEdt;
    RelativeLayout send_chatLay;
    RelativeLayout send_chatLay_enabled;
    RecyclerView getchatRcl;


    public ChatAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Number of items in the most recent status-200 conversation response, zero included.
     */
    int messageCount;
    /**
     * Loading indicator, shown once in onCreate and hidden by the load callback, the error
     * callback, or at once when a first load finds no network.
     */
    BasePresenter progress;


    /**
     * Removed from handler in onPause and onStop, so no refresh stays queued once the screen
     * leaves the front.
     */
    Runnable refreshRunnable;
    Handler handler;
    int refreshDelay = 2000;

    /**
     * Page size sent with every conversation request, as a string, so each page asks for up to 70
     * messages.
     */
    String amount = "70";


    /**
     * Page index sent by loadMoreChat; loadChatHistory always asks for page 1 instead.
     */
    int pageNo = 1;

    private boolean loaded = true;
    private Context context;
    private BroadcastReceiver pushReceiver;
    private ChatPresenter chatPresenter;
    private String accessToken;
    /**
     * Set by readIntentExtras: chatId and trainerId go into every request, allowChat gates the
     * input box and fromVideo picks the back behaviour.
     */
    private String chatId, allowChat, trainerId, fromVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_get_chat);
        context = ClientGetChatActivity.this;
        // Fills the view fields, so it must run before setupEditor and readIntentExtras touch
        // them.
        ButterKnife.bind(this);
        // The activity is passed as both message and conversation callback, so both reply types
        // come back to this class.
        chatPresenter = new ChatPresenter(context, this, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);


        handler = new Handler();

        AppUtils.getUserId(context);

        setupEditor();

        // Must come before loadChatHistory, which puts chatId and trainerId into the request.
        readIntentExtras();

        progress = new BasePresenter(context);
        messages = new ArrayList<>();

        progress.showProgress();

        loadChatHistory();



        // Created here but registered only in onResume, which runs after onCreate.
        pushReceiver = new ClientChatBroadcastReceiver(this);
        // Attaches the scroll listener; the reversed vertical layout manager is installed later by
        // setupAdapter, once a page of messages arrives.
        setupRecycler();
    }

    /**
     * Requests the first page of the conversation. Replacing messages first means
     * onConversationLoaded fills an empty list. Without network it hides the progress shown by
     * onCreate and shows a toast instead.
     */
    final void loadChatHistory() {

        if (AppUtils.isNetworkAvailable(context)) {

            messages = new ArrayList<>();

            GetConversationInput input = new GetConversationInput();
            input.setChatId(chatId);
            input.setPageIndex("1");
            input.setPageSize(amount);
            input.setReceiverUserId(trainerId);
            // Sender and user id are both the signed-in user; string concatenation turns the
            // numeric id into text.
            input.setSenderUserId("" + AppUtils.getUserId(context));
            input.setUserId("" + AppUtils.getUserId(context));

            chatPresenter.postAction(input, accessToken);
        } else {
            progress.hideProgress();
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens only for the local "pushNotification" action, while this screen is in front;
        // onPause unregisters it.
        LocalBroadcastManager.getInstance(ClientGetChatActivity.this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        // Drops any pending refresh before pausing, then stops listening for the push broadcasts
        // registered in onResume.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
        LocalBroadcastManager.getInstance(ClientGetChatActivity.this).unregisterReceiver(pushReceiver);
    }

    @Override
    protected void onStop() {
        // Repeats the onPause cleanup when the screen stops.
        handler.removeCallbacks(refreshRunnable);
        super.onStop();
        LocalBroadcastManager.getInstance(ClientGetChatActivity.this).unregisterReceiver(pushReceiver);
    }


    /**
     * Reads the chat parameters from the launching intent; it sets the title and may disable the
     * input, so the views must already be bound.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        String tname = intent.getStringExtra("trainer_name");
        intent.getStringExtra("trainer_profile");

        trainerId = intent.getStringExtra("trainer_id");
        chatId = intent.getStringExtra("chat_id");
        allowChat = intent.getStringExtra("allow_chat");
        fromVideo = intent.getStringExtra("fromVideo");

        // The title is set only when a trainer name was passed.
        if (tname != null) {
            getchat_titleTxt.setText(tname);
        }

        // allow_chat equal to "false" in any case disables typing and shows the
        // alert_chat_24hours_txt hint; a missing extra leaves chat enabled.
        if (allowChat != null && allowChat.equalsIgnoreCase("false")) {
            insertchatEdt.setEnabled(false);
            insertchatEdt.setHint(getResources().getString(R.string.alert_chat_24hours_txt));
        }
    }

    /**
     * Requests page pageNo without clearing messages, so onConversationLoaded appends that page to
     * the existing list and rebuilds the adapter over the combined list. Unlike loadChatHistory it
     * shows no progress, so the no-network branch only shows a toast.
     */
    final void loadMoreChat() {
        if (AppUtils.isNetworkAvailable(context)) {
            GetConversationInput input = new GetConversationInput();
            input.setChatId(chatId);
            input.setPageIndex("" + pageNo);
            input.setPageSize(amount);
            input.setReceiverUserId(trainerId);
            input.setSenderUserId("" + AppUtils.getUserId(context));
            input.setUserId("" + AppUtils.getUserId(context));


            chatPresenter.postAction(input, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }



    /**
     * Click target for the back button and the enabled send layout, wired in the view binding. A
     * send goes ahead only when validateInput passes; the keyboard is then hidden whatever the
     * network check in sendChatMessage finds.
     */
    public void submit(View view) {

        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.send_chatLay_enabled && validateInput()) {

            sendChatMessage();
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            im.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * Uses the Done IME action with plain text input; the text watcher and the editor-action
     * listener are both given this activity.
     */
    private void setupEditor() {
        insertchatEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        insertchatEdt.setRawInputType(InputType.TYPE_CLASS_TEXT);

        insertchatEdt.addTextChangedListener(new ClientChatTextWatcher(this));

        insertchatEdt.setOnEditorActionListener(new ClientChatEditorActionListener(this));
    }

    private void setupRecycler() {
        getchatRcl.setLayoutManager(layoutManager);

        getchatRcl.addOnScrollListener(new ClientChatScrollListener(this));
    }

    /**
     * Sends the trimmed text to the trainer. trainerId must be a decimal integer string, because
     * Integer.valueOf throws NumberFormatException otherwise. The reply is handled by
     * onMessageSent.
     */
    private void sendChatMessage() {
        if (AppUtils.isNetworkAvailable(context)) {

            String msgText = insertchatEdt.getText().toString().trim();

            SendMessageInput sendInput = new SendMessageInput();
            sendInput.setChatId(chatId);
            sendInput.setMessageText(msgText);
            sendInput.setReceiverUserId(Integer.valueOf(trainerId));
            sendInput.setSenderUserId(AppUtils.getUserId(context));
            sendInput.setUserId(AppUtils.getUserId(context));

            chatPresenter.sendMessage(sendInput, accessToken);

        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Builds a new adapter over messages on every call. The layout manager's third argument turns
     * on reverse layout, so position 0 is drawn at the bottom of the list.
     */
    private void setupAdapter() {
        Log.e("conversationDatumList", " " + messages.size());
        adapter = new ChatAdapter(context, messages);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        getchatRcl.setLayoutManager(layoutManager);
        getchatRcl.setAdapter(adapter);
        getchatRcl.setHasFixedSize(true);
        getchatRcl.setNestedScrollingEnabled(false);
    }

    /**
     * Handles replies to both loadChatHistory and loadMoreChat. On status 200 each returned item
     * is copied field by field into a new ConversationMessage and appended to messages; for
     * example, three items on a just-emptied list give a list of three. The adapter is rebuilt
     * only when at least one item came back, so an empty page leaves the screen as it was. Any
     * other status goes to onConversationError with the server's message.
     */
    @Override
    public void onConversationLoaded(GetConversationResponse response) {
        progress.hideProgress();

        if (response.getStatus() == 200) {
            messageCount = response.getChatConversationData().size();

            if (response.getChatConversationData().size() > 0) {
                for (int i = 0; i < response.getChatConversationData().size(); i++) {
                    ConversationMessage msg = new ConversationMessage();

                    msg.setAllowUserToSendMessage(response.getChatConversationData().get(i).getAllowUserToSendMessage());
                    msg.setCreatedDate(response.getChatConversationData().get(i).getCreatedDate());

                    msg.setIsRead(response.getChatConversationData().get(i).getIsRead());
                    msg.setIsSentMessage(response.getChatConversationData().get(i).getIsSentMessage());
                    msg.setMessageId(response.getChatConversationData().get(i).getMessageId());
                    msg.setMessageText(response.getChatConversationData().get(i).getMessageText());
                    msg.setReceiverName(response.getChatConversationData().get(i).getReceiverName());
                    msg.setReceiverProfilePictureStandard(response.getChatConversationData().get(i).getReceiverProfilePictureStandard());
                    msg.setReceiverProfilePictureThumbnail(response.getChatConversationData().get(i).getReceiverProfilePictureThumbnail());

                    msg.setReceiverUserId(response.getChatConversationData().get(i).getReceiverUserId());
                    msg.setSenderName(response.getChatConversationData().get(i).getSenderName());
                    msg.setSenderProfilePictureStandard(response.getChatConversationData().get(i).getSenderProfilePictureStandard());
                    msg.setSenderProfilePictureThumbnail(response.getChatConversationData().get(i).getSenderProfilePictureThumbnail());
                    msg.setSenderUserId(response.getChatConversationData().get(i).getSenderUserId());
                    msg.setTimeInText(response.getChatConversationData().get(i).getTimeInText());
                    msg.setTimeInUnixTimestamp(response.getChatConversationData().get(i).getTimeInUnixTimestamp());

                    messages.add(msg);
                }

                setupAdapter();

            }
        } else {
            onConversationError(response.getMessage());
        }
    }

    /**
     * On status 200 it stores the whole response as JSON under AppConstants.sendMessageData,
     * clears the input, switches back to the disabled send layout and reloads page 1. Other
     * statuses go to onConversationError.
     */
    @Override
    public void onMessageSent(SendMessageResponse response) {

        if (response.getStatus() == 200) {

            String userJson = new Gson().toJson(response);
            SharedPrefs.saveString(AppConstants.sendMessageData, userJson, context);

            insertchatEdt.getText().clear();
            send_chatLay_enabled.setVisibility(View.GONE);
            send_chatLay.setVisibility(View.VISIBLE);

            loadChatHistory();
        } else {
            onConversationError(response.getMessage());
        }
    }

    /**
     * Shared failure path for both request types: hides the progress indicator and shows the
     * message in an alert.
     */
    @Override
    public void onConversationError(String value) {
        progress.hideProgress();
        DialogUtils.showAlert(context, value, this);
    }


    /**
     * Checks the trimmed text, showing an alert and returning false when it is empty or longer
     * than 250 characters. For example, three spaces trim to length 0 and are rejected, and 250
     * letters pass while 251 do not.
     */
    public boolean validateInput() {

        if (insertchatEdt.getText().toString().trim().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alert_msg_txt), this);
            return false;
        } else if (insertchatEdt.getText().toString().trim().length() > 250) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alert_more_than_txt), this);
            return false;
        }

        return true;
    }

    /**
     * With fromVideo equal to "true" in any case, the screen only finishes. Otherwise it opens the
     * client or trainer home screen based on the stored login profile, tagged with fromChat set to
     * "yes"; this path does not call finish().
     */
    @Override
    public void onBackPressed() {

        if (fromVideo != null && fromVideo.equalsIgnoreCase("true")) {
            finish();
        } else {
            com.live.kanthaka.activites.Login.model.UserProfile user = new Gson().fromJson(
                    SharedPrefs.getString2(AppConstants.loginDataKey, context),
                    com.live.kanthaka.activites.Login.model.UserProfile.class);
            // Role id 1 is a client, as at login.
            String userRole = user != null && user.getUserRoleId() != null && user.getUserRoleId() == 1 ? "Client" : "Trainer";
            // If the login data is missing or has no role id, userRole becomes "Trainer", so the
            // trainer home opens.
            Intent intent = null;
            if (userRole != null && userRole.equalsIgnoreCase("Client")) {
                intent = new Intent(context, ClinetHomeActivity.class);
            } else {
                intent = new Intent(context, TrainerHomeActivity.class);
            }

            intent.putExtra("fromChat", "yes");
            startActivity(intent);
        }
    }
}
