/*
 * Shows a trainer's availability slots as time rows with a checkbox, or with a booked label in
 * place of the checkbox when the slot's session is booked. The checkbox state mirrors each slot's
 * checkSelect flag. A per-row AvailabilityCheckListener writes toggles back into that flag and
 * reports them, with the full list, to AvailabilityListener.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.util.List;

public class SquareAvailabilityAdapter extends RecyclerView.Adapter<SquareAvailabilityAdapter.ViewHolder> {
    public List<TrainerAvailabilitySlot> availabilities;
    public Context context;
    public AvailabilityListener listener;

    public SquareAvailabilityAdapter(List<TrainerAvailabilitySlot> availabilities, Context context, AvailabilityListener listener) {
        this.context = context;
        this.availabilities = availabilities;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (availabilities.get(position).isSessionBooked()) {
            holder.session_booked_txt.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.timeTxt.setTextColor(context.getResources().getColor(R.color.recycler_text_color));
        } else {
            holder.session_booked_txt.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        holder.timeTxt.setText(availabilities.get(position).getTimeFrom() + "-" + availabilities.get(position).getTimeTo());
        if (availabilities.get(position).isCheckSelect()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The new listener set on each bind replaces any listener left on the checkbox from an
        // earlier bind of this holder.
        holder.checkBox.setOnCheckedChangeListener(new AvailabilityCheckListener(this, position));


    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions; for example, the third slot has id 2.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView only reuses a holder for the same
        // type, so every slot row gets a holder of its own. A list of 24 slots creates up to 24
        // holders.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sqaure_availability_view, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView timeTxt;
        TextView session_booked_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AvailabilityListener {
        /**
         * Both callbacks receive the whole list so the receiver can read every slot's checkSelect
         * flag after the change.
         */
        public void onSlotSelected(int position, List<TrainerAvailabilitySlot> availabilities);

        public void onSlotDeselected(int position, List<TrainerAvailabilitySlot> availabilities);
    }


}
