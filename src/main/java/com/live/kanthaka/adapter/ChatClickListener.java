/*
 * Opens the chat screen for one row of a ChatSessionAdapter. On a click it reads that row's entry
 * from the adapter's chats list, puts its details into an Intent, and starts ClientGetChatActivity
 * from the adapter's context with a slide transition on the adapter's activity.
 */
package com.live.kanthaka.adapter;

import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientGetChatActivity;

class ChatClickListener implements View.OnClickListener {
    final ChatSessionAdapter adapter;
    /**
     * This is the row index captured when the listener was built. Each extra is read from chats at
     * this index when the click happens, so the list must still hold an entry there.
     */
    final int position;

    ChatClickListener(ChatSessionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, ClientGetChatActivity.class);
        intent.putExtra("trainer_name", this.adapter.chats.get(this.position).getProfileName());
        intent.putExtra("trainer_profile", this.adapter.chats.get(this.position).getProfilePictureThumbnail());
        intent.putExtra("trainer_id", this.adapter.chats.get(this.position).getUserId());
        intent.putExtra("chat_id", this.adapter.chats.get(this.position).getChatId());
        intent.putExtra("allow_chat", this.adapter.chats.get(this.position).getAllowUserToSendMessage());
        // fromVideo is put as the string "false", not a boolean, so the receiver has to read it as
        // a string extra.
        intent.putExtra("fromVideo", "false");
        this.adapter.context.startActivity(intent);
        // This comes right after startActivity so that the slide animation applies to this launch.
        this.adapter.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
