/*
 * Renders a conversation where each row is one inflated layout holding two sides, a client side
 * and a trainer side, and binding shows one of them. The side is chosen by comparing each
 * message's sender id with the current user's id, which loadCurrentUserId reads from the stored
 * login JSON in SharedPrefs. Messages from the current user go on the client side. Glide loads the
 * sender thumbnail into the visible side's image, and the name, message text and time text fill
 * that side's TextViews.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.fragment.Chat.dto.ConversationMessage;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    public List<ConversationMessage> chats;
    public Context context;

    public ChatAdapter(Context context, List<ConversationMessage> chats) {
        this.context = context;
        this.chats = chats;
        loadCurrentUserId();
    }

    /**
     * Parses the JSON saved under AppConstants.loginDataKey into a UserProfile and returns its
     * user id. Because onBindViewHolder calls this for each row, a changed stored login is picked
     * up on the next bind.
     */
    private int loadCurrentUserId(){
        String data = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        return new Gson().fromJson(data, UserProfile.class).getUserId();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (chats.size() > 0) {
            // Both branches set the visibility of both sides because holders are recycled, and a
            // holder last used for the other side would otherwise keep that side showing. For
            // example, with a current user id of 7, sender id 7 shows the client side and sender
            // id 12 shows the trainer side.
            if (chats.get(position).getSenderUserId().intValue() == loadCurrentUserId()) {
                holder.clientSideLay.setVisibility(View.VISIBLE);
                holder.trainerSideLay.setVisibility(View.GONE);
                Glide.with(context).load(chats.get(position).getSenderProfilePictureThumbnail()).into(holder.clientProfileImage);
                holder.clientNameTxt.setText(chats.get(position).getSenderName());
                holder.clientMsgTxt.setText(chats.get(position).getMessageText());
                holder.clientTimeTxt.setText(chats.get(position).getTimeInText());
            } else {
                holder.clientSideLay.setVisibility(View.GONE);
                holder.trainerSideLay.setVisibility(View.VISIBLE);
                Glide.with(context).load(chats.get(position).getSenderProfilePictureThumbnail()).into(holder.trainerProfileImage);
                holder.trainerNameTxt.setText(chats.get(position).getSenderName());
                holder.trainerMsgTxt.setText(chats.get(position).getMessageText());
                holder.trainerTimeTxt.setText(chats.get(position).getTimeInText());
            }
        }

    }

    @Override
    public int getItemCount() {
        return chats.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.getchat_item_lay, parent, false);
        return new ViewHolder(view);
    }


    /**
     * One holder covers both sides, so every holder carries both sets of views whatever the
     * message.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        PorterShapeImageView trainerProfileImage, clientProfileImage;
        LinearLayout trainerSideLay;
        RelativeLayout clientSideLay;
        TextView clientNameTxt, clientMsgTxt, clientTimeTxt, trainerNameTxt, trainerMsgTxt, trainerTimeTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            trainerSideLay = itemView.findViewById(R.id.trainer_side_lay);
            clientSideLay = itemView.findViewById(R.id.client_side_lay);
            trainerProfileImage = itemView.findViewById(R.id.trainer_getchatProfile);
            trainerNameTxt = itemView.findViewById(R.id.getchatTrainerName);
            trainerMsgTxt = itemView.findViewById(R.id.getchatTrainerMsg);
            trainerTimeTxt = itemView.findViewById(R.id.getchatTrainerTime);

            clientNameTxt = itemView.findViewById(R.id.getchatClientName);
            clientMsgTxt = itemView.findViewById(R.id.getchatClientMsg);
            clientTimeTxt = itemView.findViewById(R.id.getchatClientTime);
            clientProfileImage = itemView.findViewById(R.id.client_getchatProfile);

        }

    }
}
