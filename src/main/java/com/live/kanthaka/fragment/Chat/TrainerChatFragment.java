/*
 * Shows the trainer's chat screen. t_client_chatRcyl2 lists recent chat sessions from
 * AppConstants.chatMessages, and t_client_chatRcyl lists today's users from
 * AppConstants.chatHistory. onResume, pull-to-refresh and the scroll listener set or advance
 * pageNumber and call loadChats, which asks ChatPresenter for a 20-item page. The reply arrives in
 * onChatListLoaded or onChatError. pageNumber, canLoadMore and layoutManager are shared with
 * TrainerScrollListener and TrainerRefreshListener. onChatListLoaded uses pageNumber to decide
 * between replacing and appending, so it must still hold the requested page.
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
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.adapter.ChatSessionAdapter;
import com.live.kanthaka.fragment.Chat.dto.GetUserInput;
import com.live.kanthaka.fragment.Chat.dto.GetUserResponse;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class TrainerChatFragment extends Fragment implements ChatPresenter.ChatListView {
    RecyclerView t_client_chatRcyl;
    RecyclerView t_client_chatRcyl2;
    TextView t_no_user_chats_Txt;
    SwipeRefreshLayout t_swipe_to_refresh;

    private ChatPresenter presenter;
    private String accessToken;
    private Context context;

    /**
     * One-based page index; reset to 1 by onResume and refresh, and incremented by the scroll
     * listener.
     */
    int pageNumber = 1;
    /**
     * Cleared by the scroll listener when it asks for a page, and set back to true only when a
     * reply carries recent chats.
     */
    boolean canLoadMore = true;
    /**
     * Attached to t_client_chatRcyl by setupScrolling and replaced by showChatContacts; the scroll
     * listener reads the current one.
     */
    LinearLayoutManager layoutManager;
    int visibleItemCount;
    int totalItemCount; int firstVisibleItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trainer_chat_fragment_lay, container, false);
        context = getContext();
        presenter = new ChatPresenter(context, this);
        // Must run before the show methods below, which use the bound views.
        ButterKnife.bind(this, view);
        accessToken = SharedPrefs.getString2("AccessToken", context);

        AppConstants.userType="Trainer";
        // The first draw uses whatever the global lists hold before any reply.
        showChatSessions();
        showChatContacts();

        setupRefresh();
        setupScrolling();

        return view;
    }
    /**
     * Requires login data stored under loginDataKey; the profile JSON is parsed on each call.
     */
    private int getUserId() {
        Gson gson = new Gson();
        UserProfile homeData = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        return homeData.getUserId();
    }

    /**
     * Runs after showChatContacts, so this layout manager is the one on the list when the screen
     * first appears.
     */
    private void setupScrolling() {
        layoutManager = new LinearLayoutManager(getActivity());
        t_client_chatRcyl.setLayoutManager(layoutManager);
        t_client_chatRcyl.addOnScrollListener(new TrainerScrollListener(this));
    }

    private void showChatSessions(){

        // A null or empty list leaves the adapter and visibility as they were; the placeholder is
        // not hidden here.
        if(AppConstants.chatMessages != null && AppConstants.chatMessages.size()>0){

            t_no_user_chats_Txt.setVisibility(View.GONE);
            t_client_chatRcyl2.setVisibility(View.VISIBLE);
            ChatSessionAdapter chatAdapter = new ChatSessionAdapter(context, AppConstants.chatMessages, getActivity());
            t_client_chatRcyl2.setAdapter(chatAdapter);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            t_client_chatRcyl2.setLayoutManager(mLayoutManager);
            t_client_chatRcyl2.setHasFixedSize(true);
            t_client_chatRcyl2.setNestedScrollingEnabled(false);

        }

    }
    private void showChatContacts(){
        // Same guard for today's users. When it passes, it also replaces the layoutManager field
        // the scroll listener reads.
        if(AppConstants.chatHistory!=null && AppConstants.chatHistory.size()>0) {

            t_no_user_chats_Txt.setVisibility(View.GONE);
            t_client_chatRcyl.setVisibility(View.VISIBLE);
            ChatSessionAdapter chatAdapter = new ChatSessionAdapter(context, AppConstants.chatHistory, getActivity());
            t_client_chatRcyl.setAdapter(chatAdapter);
            layoutManager = new LinearLayoutManager(getActivity());
            t_client_chatRcyl.setLayoutManager(layoutManager);
            t_client_chatRcyl.setHasFixedSize(true);
            t_client_chatRcyl.setNestedScrollingEnabled(false);
        }

    }
    /**
     * Without a network it only shows a toast, and pageNumber and canLoadMore keep their values.
     */
    final void loadChats(){
        if (AppUtils.isNetworkAvailable(context)) {
            GetUserInput getUserInput = new GetUserInput();
            getUserInput.setPageIndex("" + pageNumber);
            getUserInput.setPageSize("20");
            getUserInput.setUserId(getUserId()+"");
            // flagOnStart is true until the first successful reply, so only the early fetches show
            // the loader.
            presenter.fetchChats(getUserInput, accessToken, AppConstants.flagOnStart);

        } else {
            ToastUtils.showToast(context, getActivity().getResources().getString(R.string.internet_connection_alert_txt));
        }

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
        // The status is read from the body; any value other than 200 shows the body's message as
        // an error.
        if(msg.getStatus()==200){
            AppConstants.flagOnStart = false;
            Gson gson = new Gson();
            String data = gson.toJson(msg);
            // The whole reply is stored as JSON under userChatDataKey.
            SharedPrefs.saveString(AppConstants.userChatDataKey,data,context);

            if (msg.getBadgeCount() != null) {
                TrainerHomeActivity trainerHomeActivity = (TrainerHomeActivity) getActivity();
                // The badge count must be a numeric string, and the host activity must be a
                // TrainerHomeActivity for the cast to work.
                trainerHomeActivity.updateMessageBadge(context, Integer.parseInt(msg.getBadgeCount()));
            }

            // Both lists of the first page are empty: hide both lists and show the placeholder.
            if(pageNumber == 1 && msg.getTodayUsers().size()<1 && msg.getRecentUserChats().size()<1){

                t_client_chatRcyl.setVisibility(View.GONE);
                t_client_chatRcyl2.setVisibility(View.GONE);
                t_no_user_chats_Txt.setVisibility(View.VISIBLE);

            }else{
                // Both lists are made visible first. Empty recent chats are not redrawn below, so
                // that list keeps its previous adapter content; empty today users on page one hide
                // their list.
                t_client_chatRcyl.setVisibility(View.VISIBLE);
                t_client_chatRcyl2.setVisibility(View.VISIBLE);
                t_no_user_chats_Txt.setVisibility(View.GONE);

                // Later pages add to the recent chats, and a page with chats lets the next
                // scroll ask for one more.
                if(msg.getRecentUserChats().size()>0){
                    RecyclerView.Adapter sessionsAdapter = t_client_chatRcyl2.getAdapter();
                    // Example: 20 sessions shown and a page-3 reply of 4 give start 20, and rows
                    // 20 to 23 are announced as inserted into the same list.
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
                    // Page 1 always rebuilds the adapter; later pages rebuild only if none is set
                    // yet.
                    if (pageNumber == 1 || sessionsAdapter == null) {
                        showChatSessions();
                    }
                }
                if(msg.getTodayUsers().size()>0){
                    // Replaced on every page rather than appended, so the list shows only the
                    // latest page's users.
                    AppConstants.chatHistory = msg.getTodayUsers();
                    showChatContacts();
                } else if (pageNumber == 1) {
                    AppConstants.chatHistory = msg.getTodayUsers();
                    t_client_chatRcyl.setVisibility(View.GONE);
                }


            }
        }else{
            onChatError(msg.getMessage());
        }

    }

    @Override
    public void onChatError(String error) {
        // Used for transport errors, error replies and non-200 body statuses.
        DialogUtils.showAlert(context, error,getActivity());
    }

    private void setupRefresh() {
        // Refresh goes back to page 1 through TrainerRefreshListener.
        t_swipe_to_refresh.setOnRefreshListener(new TrainerRefreshListener(this));

    }
}
