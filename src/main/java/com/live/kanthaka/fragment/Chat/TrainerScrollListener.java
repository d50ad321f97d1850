/*
 * Requests the next chat page when a downward scroll of t_client_chatRcyl reaches its end, writing
 * the position values into the fragment's shared fields.
 */
package com.live.kanthaka.fragment.Chat;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

class TrainerScrollListener extends RecyclerView.OnScrollListener {
        final TrainerChatFragment fragment;

        TrainerScrollListener(TrainerChatFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView,
                               int dx, int dy) {
                //check for scroll down
                if (dy > 0) {
                        fragment.firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
                        fragment.totalItemCount = fragment.layoutManager.getItemCount();
                        fragment.visibleItemCount = fragment.layoutManager.getChildCount();
                        if (fragment.canLoadMore) {
                                // Example: first visible item 15 plus 5 children gives 20, which
                                // reaches 20 items, so the next page is requested. canLoadMore is
                                // cleared first so that more scroll events wait for a reply to set
                                // it again.
                                if ((fragment.firstVisibleItem + fragment.visibleItemCount) >= fragment.totalItemCount) {
                                        fragment.canLoadMore = false;
                                        Log.v("...", "Last Item Wow !");
                                        fragment.pageNumber++;
                                        fragment.loadChats();
                                }
                        }
                }
        }
}
