/*
 * Shows a client's sessions in a RecyclerView, one client_session_view_layout row per
 * ClientSessionDatum. Each bind fills the trainer name and photo, the start time and the duration.
 * Only for virtual sessions does it also show a video icon and time zone. It then attaches a
 * ClientSessionClickListener, which passes the row's position to the OnSessionClickListener given
 * to the constructor; that click listener reads sessions and listener through package access.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ClientSessionDatum;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClientSessionAdapter extends RecyclerView.Adapter<ClientSessionAdapter.ClientSessionViewHolder> {

    /**
     * The list is held by reference. getItemCount and each bind read it directly, so a change to
     * it needs a notify call.
     */
    List<ClientSessionDatum> sessions;
    public Context context;
    /**
     * Receives the tapped row's position through ClientSessionClickListener. It must not be null,
     * or a tap throws.
     */
    OnSessionClickListener listener;

    public ClientSessionAdapter(Context context, List<ClientSessionDatum> sessions, OnSessionClickListener listener) {
        this.context = context;
        this.sessions = sessions;
        this.listener = listener;
    }

    /**
     * The base default gives every row one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ClientSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.client_session_view_layout, parent, false);
        ClientSessionViewHolder tvh = new ClientSessionViewHolder(v);

        return tvh;
    }

    @Override
    public void onBindViewHolder(ClientSessionViewHolder holder, int position) {

        // The trainer thumbnail goes to Glide along with R.drawable.add_pic and the row's
        // profileImage.
        Glide
                .with(context)
                .load(sessions.get(position).getTrainerProfilePictureThumbnail())
                .placeholder(R.drawable.add_pic)
                .into(holder.profileImage);

        holder.fullNameTxt.setText(sessions.get(position).getTrainerName());
        // For example, a session time of 10:00 is shown as "Starts from 10:00".
        holder.firstTimeTxt.setText("Starts from " + sessions.get(position).getSessionTime());

        // Only "Virtual", in any case, shows the icon and zone. Every other type hides both, so a
        // recycled virtual row does not leave them showing.
        if (sessions.get(position).getSessionType().equalsIgnoreCase("Virtual")){

            holder.videoIcon.setVisibility(View.VISIBLE);
            holder.timeZoneLabel.setVisibility(View.VISIBLE);
            holder.timeZoneLabel.setText(sessions.get(position).getSessionTimezone());

        }else {

            holder.videoIcon.setVisibility(View.GONE);
            holder.timeZoneLabel.setVisibility(View.GONE);

        }

        // Exactly 60 reads "1 hour". Other values read as minutes, so 45 gives "45 mins" and 120
        // gives "120 mins".
        if (sessions.get(position).getSessionDuration()==60){

            holder.durationTxt.setText("1 hour");

        }else {

            holder.durationTxt.setText(sessions.get(position).getSessionDuration() + " mins");

        }

        // A new listener is set on each bind with the position at bind time. The row must be
        // rebound after the list changes for that position to stay current.
        holder.sessionLayout.setOnClickListener(new ClientSessionClickListener(this, position));

    }


    @Override
    public int getItemCount() {
        return sessions.size();
    }


    /**
     * The fields are private, but onBindViewHolder can still set them because this holder is
     * nested in the adapter.
     */
    public static class ClientSessionViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView profileImage;
        private TextView fullNameTxt,firstTimeTxt,durationTxt,timeZoneLabel;
        private LinearLayout sessionLayout;
        private ImageView videoIcon;

        public ClientSessionViewHolder(View view) {
            super(view);

            sessionLayout = view.findViewById(R.id.client_sessiondetailLay);
            profileImage = view.findViewById(R.id.c_calender_profile_image);
            fullNameTxt = view.findViewById(R.id.c_calender_full_name_txt);
            firstTimeTxt = view.findViewById(R.id.c_calender_f_time_txt);
            durationTxt = view.findViewById(R.id.c_calender_s_duration_txt);
            videoIcon = view.findViewById(R.id.video_iconImg);
            timeZoneLabel = view.findViewById(R.id.timeZoneTxt);

        }
    }

    /**
     * Callback for a tap on a session row. It receives the position the row was bound with.
     */
    public interface OnSessionClickListener {
        void onItemClick(int position);
    }
}
