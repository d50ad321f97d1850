/*
 * Shows the client's chat screen. client_chatRcyl2 lists recent chat sessions from
 * AppConstants.chatMessages, and client_chatRcyl lists today's users from
 * AppConstants.chatHistory. onResume, pull-to-refresh and the scroll listener each reset or
 * advance pageNumber and then call loadChats, which asks ChatPresenter for that page. The reply
 * comes back through onChatListLoaded or onChatError. pageNumber and canLoadMore are shared with
 * ClientScrollListener and ClientRefreshListener. onChatListLoaded reads pageNumber to choose
 * between replacing and appending, so it has to still hold the page that was requested.
 */
package com.live.kanthaka.fragment.Chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.adapter.ChatSessionAdapter;
import com.live.kanthaka.fragment.Chat.dto.GetUserInput;
import com.live.kanthaka.fragment.Chat.dto.GetUserResponse;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class ClientChatFragment extends Fragment implements ChatPresenter.ChatListView {
    RecyclerView client_chatRcyl;
    RecyclerView client_chatRcyl2;
    TextView no_user_chats_Txt;
    SwipeRefreshLayout swipe_to_refresh;

    private ChatPresenter presenter;
    private String accessToken;
    private Context context;

    /**
     * One-based page index sent with each request. onResume and refresh set it to 1, and the
     * scroll listener increments it.
     */
    int pageNumber = 1;
    /**
     * The scroll listener clears it when it asks for the next page. Only a reply carrying recent
     * chats sets it back to true, so after an empty or failed page no further pages are requested
     * by scrolling.
     */
    boolean canLoadMore = true;
    /**
     * Set by setupScrolling and replaced by showChatContacts. Both attach it to client_chatRcyl,
     * and the scroll listener reads the current one.
     */
    LinearLayoutManager layoutManager;
    /**
     * Scratch values written by ClientScrollListener on each downward scroll.
     */
    int visibleItemCount;
    int totalItemCount; int firstVisibleItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_chat_fragment_lay, container, false);
        context = getContext();
        presenter = new ChatPresenter(context, this);

        // Binding must come before showChatSessions and showChatContacts, which use the bound
        // views.
        ButterKnife.bind(this, view);
        accessToken = SharedPrefs.getString2("AccessToken", context);

        // Global flag read elsewhere to know which kind of user is signed in.
        AppConstants.userType="Client";

        // The first draw uses whatever the global lists already hold, before any reply arrives.
        showChatSessions();
        showChatContacts();

        setupRefresh();
        // Runs after showChatContacts and installs the layout manager that the scroll listener
        // reads.
        setupScrolling();

        return view;
    }

    /**
     * Requires login data stored under loginDataKey; the stored profile JSON is parsed again on
     * each call.
     */
    private int getUserId() {
        Gson gson = new Gson();
        UserProfile homeData = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        return homeData.getUserId();
    }

    private void setupScrolling() {
        layoutManager = new LinearLayoutManager(getActivity());
        client_chatRcyl.setLayoutManager(layoutManager);

        client_chatRcyl.addOnScrollListener(new ClientScrollListener(this));

    }
    /**
     * Without a network it shows a toast and sends nothing, leaving pageNumber and canLoadMore as
     * they are.
     */
    final void loadChats(){
        if (AppUtils.isNetworkAvailable(context)) {
            GetUserInput getUserInput = new GetUserInput();
            // The page index goes out as a string, e.g. "2" for the second page.
            getUserInput.setPageIndex("" + pageNumber);
            getUserInput.setPageSize(AppConstants.defaultPageSize);
            getUserInput.setUserId(getUserId()+"");

            // flagOnStart decides whether the loader shows. onChatListLoaded clears it after the
            // first successful reply, so later fetches run without the indicator.
            presenter.fetchChats(getUserInput, accessToken, AppConstants.flagOnStart);

        } else {
            ToastUtils.showToast(context, getActivity().getResources().getString(R.string.internet_connection_alert_txt));
        }

    }
    /**
     * Builds a new adapter over the current AppConstants.chatMessages list each time it is called,
     * and hides the placeholder.
     */
    private void showChatSessions(){
        no_user_chats_Txt.setVisibility(View.GONE);
        client_chatRcyl2.setVisibility(View.VISIBLE);
        ChatSessionAdapter chatAdapter = new ChatSessionAdapter(context, AppConstants.chatMessages, getActivity());
        client_chatRcyl2.setAdapter(chatAdapter);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        client_chatRcyl2.setLayoutManager(mLayoutManager);
        client_chatRcyl2.setHasFixedSize(true);
        client_chatRcyl2.setNestedScrollingEnabled(false);

    }
    /**
     * Same as showChatSessions for today's users, and it also replaces the layoutManager field
     * that the scroll listener uses.
     */
    private void showChatContacts(){

        no_user_chats_Txt.setVisibility(View.GONE);
        client_chatRcyl.setVisibility(View.VISIBLE);
        ChatSessionAdapter chatAdapter = new ChatSessionAdapter(context, AppConstants.chatHistory, getActivity());
        client_chatRcyl.setAdapter(chatAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        client_chatRcyl.setLayoutManager(layoutManager);
        client_chatRcyl.setHasFixedSize(true);
        client_chatRcyl.setNestedScrollingEnabled(false);

    }

    @Override
    public void onResume(){
        super.onResume();
        // Refetches from page 1 every time the screen comes back into view.
        pageNumber = 1;
        loadChats();

    }

    @Override
    public void onChatListLoaded(GetUserResponse msg) {
        // The status checked here is the one inside the body, not the HTTP code; any other value
        // shows the body's message as an error.
        if(msg.getStatus()==200){
            AppConstants.flagOnStart = false;
            Gson gson = new Gson();
            String data = gson.toJson(msg);
            // The whole reply is kept as JSON under userChatDataKey.
            SharedPrefs.saveString(AppConstants.userChatDataKey,data,context);

            if (msg.getBadgeCount() != null) {
                ClinetHomeActivity clinetHomeActivity = (ClinetHomeActivity) getActivity();
                // The badge count arrives as a numeric string. The host activity must be a
                // ClinetHomeActivity for this cast to work.
                clinetHomeActivity.setMessageBadge(context, Integer.parseInt(msg.getBadgeCount()));
            }

            // Both lists of the first page are empty: hide both lists and show the placeholder.
            if(pageNumber == 1 && msg.getTodayUsers().size()<1 && msg.getRecentUserChats().size()<1){

                client_chatRcyl.setVisibility(View.GONE);
                client_chatRcyl2.setVisibility(View.GONE);
                no_user_chats_Txt.setVisibility(View.VISIBLE);

            }else{

                // A non-empty list replaces the global copy and rebuilds its adapter; a later page
                // of recent chats is added to it and the shown adapter told of the new rows. A page
                // with chats lets the next scroll ask for one more. Empty recent chats leave the
                // previous global data and view as they were; empty today users on page one hide
                // their list.
                if(msg.getRecentUserChats().size()>0){
                    RecyclerView.Adapter sessionsAdapter = client_chatRcyl2.getAdapter();
                    // Example: with 20 sessions shown and a page-2 reply of 5, start is 20 and
                    // rows 20 to 24 are announced as inserted.
                    if (pageNumber > 1) {
                        int start = AppConstants.chatMessages.size();
                        AppConstants.chatMessages.addAll(msg.getRecentUserChats());
                        if (sessionsAdapter != null) {
                            sessionsAdapter.notifyItemRangeInserted(start, msg.getRecentUserChats().size());
                        }
                    } else {
                        AppConstants.chatMessages=msg.getRecentUserChats();
                    }
                    canLoadMore = true;
                    // Page 1 always rebuilds the adapter; a later page rebuilds only if the list
                    // has no adapter yet.
                    if (pageNumber == 1 || sessionsAdapter == null) {
                        showChatSessions();
                    }
                }
                if(msg.getTodayUsers().size()>0){
                    // Today's users are replaced on every page, not appended. A page-2 reply with
                    // 3 users therefore shows only those 3.
                    AppConstants.chatHistory=msg.getTodayUsers();
                    showChatContacts();
                } else if (pageNumber == 1) {
                    AppConstants.chatHistory = msg.getTodayUsers();
                    client_chatRcyl.setVisibility(View.GONE);
                }
            }
        }else{
            onChatError(msg.getMessage());
        }

    }

    @Override
    public void onChatError(String error) {
        // Shown for transport errors, error replies and a non-200 body status alike.
        DialogUtils.showAlert(context, error,getActivity());
    }

    private void setupRefresh() {
        // Pull-to-refresh resets to page 1 through ClientRefreshListener.
        swipe_to_refresh.setOnRefreshListener(new ClientRefreshListener(this));
    }

}
