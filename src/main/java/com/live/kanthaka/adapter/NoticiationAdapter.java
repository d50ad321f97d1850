/*
 * Lists notifications with the sender thumbnail, message and time text, styling each row as read
 * or unread from the item's isRead flag. Each bind attaches two handlers. The delete area reports
 * the notification id through NotificationListener.onDelete and removes the row from the list
 * passed in, which is changed in place. Unchecking the read checkbox reports onMarkUnread and
 * switches the row to the white, read styling.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.Notification.api.NotificationItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NoticiationAdapter extends RecyclerView.Adapter<NoticiationAdapter.ViewHolder> {
    private List<NotificationItem> notifications;
    public Context context;
    public NotificationListener listener;

    public NoticiationAdapter(Context context, List<NotificationItem> notifications, NotificationListener listener) {
        this.context = context;
        this.notifications = notifications;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("noti_size ", "" + notifications.size());
        // Picasso shows the user_profile placeholder until the thumbnail arrives, which also
        // replaces a previous row's image on a recycled holder.
        RequestCreator load = Picasso.get().load(notifications.get(position).getProfilePictureThumbnail());
        load.placeholder(R.drawable.user_profile);
        load.into(holder.profileImage);
        holder.MessageTxt.setText(notifications.get(position).getNotificationText());
        holder.timeTxt.setText(notifications.get(position).getTimeInText());


        // Every view is set in both branches so a recycled holder does not carry over the state of
        // the row it last showed. Read rows hide ReadLayout, viewOne and dotImage and use a white
        // background.
        if (notifications.get(position).getIsRead()) {
            holder.ReadLayout.setVisibility(View.GONE);
            holder.viewOne.setVisibility(View.GONE);
            holder.dotImage.setVisibility(View.GONE);
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.ReadLayout.setVisibility(View.VISIBLE);
            holder.viewOne.setVisibility(View.VISIBLE);
            holder.dotImage.setVisibility(View.VISIBLE);
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.notification_unread));
        }
        holder.DeleteLayout.setOnClickListener(view -> {
            // the bound position goes stale once earlier items are removed
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The id is sent before removal because the remove shifts later items down one index.
            // notifyItemRemoved then lets RecyclerView drop just that row and renumber the rows
            // after it; for example, deleting index 2 of 5 leaves 4 items, with the old index 3
            // now at 2.
            listener.onDelete(notifications.get(adapterPosition).getNotificationId());
            notifications.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
        });
        holder.Read_checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the unchecked transition acts; checking the box does nothing. The item's isRead
            // flag is not changed here, so the next bind restyles the row from the stored flag.
            if (!b) {
                listener.onMarkUnread(notifications.get(holder.getAdapterPosition()).getNotificationId());
                holder.ReadLayout.setVisibility(View.GONE);
                holder.viewOne.setVisibility(View.GONE);
                holder.dotImage.setVisibility(View.GONE);
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_layout_view, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout DeleteLayout;
        CheckBox Read_checkBox;
        TextView MessageTxt;
        CircleImageView profileImage;
        TextView timeTxt;
        ImageView dotImage;
        RelativeLayout mainLayout;
        LinearLayout ReadLayout;
        View viewOne;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface NotificationListener {
        public void onDelete(int value);

        public void onMarkUnread(int value);
    }


}
