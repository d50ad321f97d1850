/*
 * Lists booked sessions and opens a detail screen for the tapped one. Each row shows the client
 * thumbnail, name, time and duration, plus a video icon and time zone for virtual sessions. A tap
 * copies the session's fields into Intent extras for TrainerSessionDetailActivity and starts it
 * from the given context. The slide animation is then applied through the given activity.
 */
package com.live.kanthaka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerSessionDetailActivity;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionViewHolder> {
    /**
     * Kept as the list the caller passed in, so the caller must notify the adapter after changing
     * it.
     */
    private List<BookingDetails> sessions;
    public Context context;
    /**
     * Needed for overridePendingTransition, which is an Activity method; the context alone starts
     * the detail screen.
     */
    public Activity activity;

    public SessionAdapter(Context context, List<BookingDetails> list,Activity activity) {
        this.context = context;
        sessions = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public SessionAdapter.SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.session_view_layout, parent, false);
        return new SessionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SessionAdapter.SessionViewHolder holder, int position) {
        // Any exception from loading the thumbnail is logged and the image is cleared, so the
        // name, time and duration below still get bound.
        try {
            Picasso.get().load(sessions.get(position).getClientProfilePictureThumbnail()).into(holder.profileImage);
        } catch (Exception e) {
            Log.w("SessionAdapter", "Could not load client thumbnail", e);
            holder.profileImage.setImageDrawable(null);
        }
        holder.fullNameText.setText(sessions.get(position).getClientName());
        holder.timeText.setText(sessions.get(position).getSessionTime());
        // Session type is compared case-insensitively, so Virtual and virtual both count. Other
        // types hide both views again, which matters for recycled holders.
        if (sessions.get(position).getSessionType().equalsIgnoreCase("Virtual")){
            holder.videoIcon.setVisibility(View.VISIBLE);
            holder.timeZoneText.setVisibility(View.VISIBLE);
            holder.timeZoneText.setText(sessions.get(position).getSessionTimezone());
        }else {
            holder.videoIcon.setVisibility(View.GONE);
            holder.timeZoneText.setVisibility(View.GONE);
        }

        // Exactly 60 shows 1 hour; every other value is printed in minutes, so 45 gives 45 mins
        // and 90 gives 90 mins.
        if (sessions.get(position).getSessionDuration() == 60){
            holder.durationText.setText("1 hour");
        }else {
            holder.durationText.setText(sessions.get(position).getSessionDuration() + " mins");
        }

        // position is the bind-time value, so the extras come from whatever entry sits at that
        // index when the tap happens.
        holder.container.setOnClickListener(v -> {
            // The extra keys are the contract with TrainerSessionDetailActivity; renaming one here
            // changes what that screen receives under the old key.
            Intent intent = new Intent(context, TrainerSessionDetailActivity.class);
            intent.putExtra("profile", sessions.get(position).getClientProfilePictureThumbnail());
            intent.putExtra("client_name", sessions.get(position).getClientName());
            intent.putExtra("gender", sessions.get(position).getGender());
            intent.putExtra("dob", sessions.get(position).getDob());
            intent.putExtra("session_duration", sessions.get(position).getSessionDuration());
            intent.putExtra("session_date", sessions.get(position).getSessionDate());
            intent.putExtra("session_time", sessions.get(position).getSessionTime());
            intent.putExtra("session_location", sessions.get(position).getAddress());
            intent.putExtra("training_type", sessions.get(position).getTrainingTypeName());
            intent.putExtra("total_price", sessions.get(position).getPrice());
            intent.putExtra("session_count", sessions.get(position).getSessionCount());
            intent.putExtra("health_data", sessions.get(position).getClientHealthData());
            intent.putExtra("lat", sessions.get(position).getLatitude());
            intent.putExtra("lon", sessions.get(position).getLongitude());
            intent.putExtra("is_workoutReportSaved", sessions.get(position).getWorkoutReportSaved());
            intent.putExtra("plan_type", sessions.get(position).getPlanTypeName());
            intent.putExtra("client_id", sessions.get(position).getClientUserId());
            intent.putExtra("session_id", sessions.get(position).getSessionId());
            intent.putExtra("isShareHealthInfo", sessions.get(position).getShareHealthInfo());
            intent.putExtra("AllowReportEditing", sessions.get(position).getAllowReportEditing());
            intent.putExtra("session_type",sessions.get(position).getSessionType());
            intent.putExtra("isMasterTrainer",sessions.get(position).isMasterTrainer());

            // The time zone extra is added only for virtual sessions, matching the row display.
            if (sessions.get(position).getSessionType().equalsIgnoreCase("Virtual")){
           intent.putExtra("SessionTimeZone",sessions.get(position).getSessionTimezone());
            }


            context.startActivity(intent);
            // Called right after startActivity so the slide animation applies to that transition.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        });

    }

    public static class SessionViewHolder extends RecyclerView.ViewHolder{
        CircleImageView profileImage;
        TextView fullNameText;
        TextView timeText;
        TextView durationText;
        LinearLayout container;
        ImageView videoIcon;
        TextView timeZoneText;

        public SessionViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.trainer_session_item_lay);
            profileImage = itemView.findViewById(R.id.t_session_profile_image);
            fullNameText = itemView.findViewById(R.id.t_session_full_name_txt);
            timeText = itemView.findViewById(R.id.t_session_time_txt);
            durationText = itemView.findViewById(R.id.t_session_duration_txt);
            videoIcon = itemView.findViewById(R.id.video_iconImg);
            timeZoneText = itemView.findViewById(R.id.sessionTimeZoneTxt);
        }
    }
}
