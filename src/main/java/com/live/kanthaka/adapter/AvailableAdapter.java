/*
 * Shows availability slots as rows with a time range, a profile image and an update control. Each
 * bind re-enables the update control, then disables and greys it for slots dated before today.
 * Taps on the image or the update control go to an AvailabilityListener with the row position.
 */
package com.live.kanthaka.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AvailableAdapter extends RecyclerView.Adapter<AvailableAdapter.ViewHolder> {
    AvailabilityListener listener;
    public Context context;
    private List<TrainerAvailabilitySlot> availabilities;

    public AvailableAdapter(Context context, List<TrainerAvailabilitySlot> models, AvailabilityListener listener) {
        this.context = context;
        this.listener = listener;
        availabilities = models;
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

    @Override
    public AvailableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.avalivility_view_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvailableAdapter.ViewHolder holder, final int position) {
        // The label is the two time strings joined by a hyphen; for example, values 09:00 and
        // 10:00 give 09:00-10:00.
        final String dayText = availabilities.get(position).getTimeFrom() + "-" + availabilities.get(position).getTimeTo();
        holder.t_availability_adapter_txt.setText(dayText);

        String date=availabilities.get(position).getAvailabilityDate();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date datec = Calendar.getInstance().getTime();
        // The enabled state and colour are reset first because a recycled holder may still carry
        // the disabled look of a past row.
        holder.update_Txt.setEnabled(true);
        holder.update_Txt.setTextColor(holder.updateTxtColors);
        try {
            String currrent=dateFormat.format(datec);
            // The parsed slot date is midnight of that day, which is before the current moment
            // even for today. So the string comparison with today's formatted date is what keeps
            // today's slots editable.
            Date thatDay= dateFormat.parse(date);
            // past days other than today can no longer be updated
            if (!currrent.equalsIgnoreCase(date)&& thatDay.before(datec)) {
            holder.update_Txt.setEnabled(false);
            holder.update_Txt.setTextColor(context.getResources().getColor(R.color.recycler_text_color));
            }
        } catch (ParseException e) {
            // An unparseable date leaves the control in its reset, enabled state.
            e.printStackTrace();
        }



        // position is the value captured at bind time, so it can differ from the adapter position
        // if rows move without a rebind.
        holder.profile_image.setOnClickListener(itemClick -> {
            listener.onItemClick(position,itemClick);
        });

        holder.update_Txt.setOnClickListener(itemClick -> {
            listener.onUpdateClick(position);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        ImageView profile_image;
        @BindView(R.id.update_Txt)
        TextView update_Txt;
        @BindView(R.id.t_availability_adapter_txt)
        TextView t_availability_adapter_txt;
        /**
         * Taken from the layout's original text colours so onBindViewHolder can restore them after
         * the row was shown disabled.
         */
        final ColorStateList updateTxtColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            updateTxtColors = update_Txt.getTextColors();
        }
    }

    /**
     * The adapter forwards only the row position, plus the tapped view for image clicks.
     */
    public interface AvailabilityListener{
        void onItemClick(int position,View view);
        void onUpdateClick(int position);
    }
}
