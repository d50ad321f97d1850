/*
 * Fills the trainer fragment's four view fields with views found by id in the inflated layout, and
 * clears them on unbind. findRequiredViewAsType fails if an id is absent or the view has a
 * different type, so the layout must hold all four ids with these types. unbind can succeed once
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

public class TrainerChatFragment_ViewBinding implements Unbinder {
  private TrainerChatFragment target;

  public TrainerChatFragment_ViewBinding(TrainerChatFragment target, View source) {
    this.target = target;

    target.t_client_chatRcyl = Utils.findRequiredViewAsType(source, R.id.t_client_chatRcyl, "field 't_client_chatRcyl'", RecyclerView.class);
    target.t_client_chatRcyl2 = Utils.findRequiredViewAsType(source, R.id.t_client_chatRcyl2, "field 't_client_chatRcyl2'", RecyclerView.class);
    target.t_no_user_chats_Txt = Utils.findRequiredViewAsType(source, R.id.t_no_user_chats_Txt, "field 't_no_user_chats_Txt'", TextView.class);
    target.t_swipe_to_refresh = Utils.findRequiredViewAsType(source, R.id.t_swipe_to_refresh, "field 't_swipe_to_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainerChatFragment target = this.target;
    // A repeated unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.t_client_chatRcyl = null;
    target.t_client_chatRcyl2 = null;
    target.t_no_user_chats_Txt = null;
    target.t_swipe_to_refresh = null;
  }
}
