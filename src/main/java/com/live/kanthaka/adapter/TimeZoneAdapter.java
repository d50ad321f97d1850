/*
 * Shows selectable time zones, highlighting the rows whose TimezoneSettings flag is set. A tap
 * reports the row position and its time zone string to TimeZoneListener. It then rewrites the
 * flags across the whole list so only the tapped entry is selected, and rebinds every row so the
 * highlight moves.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TimezoneSettings;

import java.util.List;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {

    private List<TimezoneSettings> timeZones;
    public Context context;
    private TimeZoneListener listener;

    private int selectedPosition = -1;


    public TimeZoneAdapter(Context context, List<TimezoneSettings> timeZones, TimeZoneListener listener) {
        this.context = context;
        this.timeZones = timeZones;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.timeZoneText.setText(timeZones.get(position).getSessionTimezone());
        // The highlight comes from the item flag, so a list passed in with a flag already set
        // shows that row highlighted before any tap. Both branches set the color so recycled
        // holders lose an old highlight.
        if (timeZones.get(position).getIsSessionTimezoneSelected()) {
            holder.timeZoneLayout.setBackgroundColor(context.getResources().getColor(R.color.nev_header_trans));
        } else {
            holder.timeZoneLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.timeZoneLayout.setOnClickListener(view -> {
            // The listener is told before the flags change, so during the callback the list still
            // marks the previous choice.
            selectedPosition = position;
            listener.onTimeZoneSelected(position, timeZones.get(position).getSessionTimezone());
            // The loop clears every other flag; for example, tapping index 2 of 4 leaves false,
            // false, true, false. notifyDataSetChanged then rebinds all rows from these flags.
            for (int i = 0; i < timeZones.size(); i++) {
                if (position == i) {
                    timeZones.get(i).setIsSessionTimezoneSelected(true);
                } else {
                    timeZones.get(i).setIsSessionTimezoneSelected(false);
                }
            }
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return timeZones.size();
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
        View view = LayoutInflater.from(context).inflate(R.layout.timezone_item_lay, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeZoneText;
        RelativeLayout timeZoneLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            timeZoneText = itemView.findViewById(R.id.timeZoneTxt);
            timeZoneLayout = itemView.findViewById(R.id.timeZoneLay);
        }
    }


    public interface TimeZoneListener {
        public void onTimeZoneSelected(int position, String value);
    }


}
