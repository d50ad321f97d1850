/*
 * Fills the fragment's four view fields with views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType fails when an id is missing or the view has a
 * different type, so the layout must contain all four ids with these types. unbind can run once
 * per binding.
 */
package com.live.kanthaka.fragment.Chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClientChatFragment_ViewBinding implements Unbinder {
  private ClientChatFragment target;

  public ClientChatFragment_ViewBinding(ClientChatFragment target, View source) {
    this.target = target;

    target.client_chatRcyl = Utils.findRequiredViewAsType(source, R.id.client_chatRcyl, "field 'client_chatRcyl'", RecyclerView.class);
    target.client_chatRcyl2 = Utils.findRequiredViewAsType(source, R.id.client_chatRcyl2, "field 'client_chatRcyl2'", RecyclerView.class);
    target.no_user_chats_Txt = Utils.findRequiredViewAsType(source, R.id.no_user_chats_Txt, "field 'no_user_chats_Txt'", TextView.class);
    target.swipe_to_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipe_to_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientChatFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.client_chatRcyl = null;
    target.client_chatRcyl2 = null;
    target.no_user_chats_Txt = null;
    target.swipe_to_refresh = null;
  }
}
