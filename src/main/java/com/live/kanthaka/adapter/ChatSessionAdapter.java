/*
 * Binds each GetUserModel to a row inflated from chat_session_item_lay. Glide loads the thumbnail
 * with a placeholder, the name, message and time come straight from the model, and the unread
 * badge is shown or hidden on every bind. The list is kept by reference rather than copied, so a
 * caller that changes it must notify the adapter. A null list gives zero rows.
 */
package com.live.kanthaka.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.Chat.dto.GetUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists the users of the chat tab (recent chats, or today's users) with photo, name, last message,
 * its time and the unread count. A tap opens the conversation through ChatClickListener.
 */
public class ChatSessionAdapter extends RecyclerView.Adapter<ChatSessionAdapter.ChatSessionViewHolder> {

    /**
     * The caller's list instance; it may be null, which getItemCount treats as empty.
     */
    List<GetUserModel> chats;
    Context context;
    Activity activity;

    public ChatSessionAdapter(Context context, List<GetUserModel> chats, Activity activity) {
        this.context = context;
        this.chats = chats;
        this.activity = activity;
    }

    @Override
    public ChatSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.chat_session_item_lay, parent, false);
        return new ChatSessionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChatSessionViewHolder holder, int position) {
        GetUserModel chat = chats.get(position);

        // Glide cancels any earlier load into this recycled view, shows the placeholder and then
        // replaces it with the loaded thumbnail.
        Glide
                .with(context)
                .load(chat.getProfilePictureThumbnail())
                .placeholder(R.drawable.add_pic)
                .into(holder.profileImage);

        holder.nameTxt.setText(chat.getProfileName());
        holder.messageTxt.setText(chat.getMessageText());
        holder.timeTxt.setText(chat.getTimeInText());

        // The count shows only when there are unread messages; it is hidden again on a reused row.
        if (chat.getUnreadMessagesCount() != null && !chat.getUnreadMessagesCount().equals("0")) {
            holder.countTxt.setVisibility(View.VISIBLE);
            // The count is text, so the badge shows exactly the model's string, e.g. "12".
            holder.countTxt.setText(chat.getUnreadMessagesCount());
        } else {
            holder.countTxt.setVisibility(View.GONE);
        }

        // A new listener is made on every bind, so it carries this bind's position rather than
        // that of the holder's previous item.
        holder.chatLayout.setOnClickListener(new ChatClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return chats == null ? 0 : chats.size();
    }

    /**
     * Looks up the row's views once at creation, so binding does not search the layout again.
     */
    public static class ChatSessionViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView profileImage;
        private TextView nameTxt, messageTxt, timeTxt, countTxt;
        private LinearLayout chatLayout;

        public ChatSessionViewHolder(View view) {
            super(view);

            chatLayout = view.findViewById(R.id.chat_item_lay);
            profileImage = view.findViewById(R.id.chat_item_profile_image);
            nameTxt = view.findViewById(R.id.chat_item_name_txt);
            messageTxt = view.findViewById(R.id.chat_item_message_txt);
            timeTxt = view.findViewById(R.id.chat_item_time_txt);
            countTxt = view.findViewById(R.id.chat_item_count_txt);
        }
    }
}
