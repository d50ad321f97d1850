/*
 * Lists availability slots as "from-to" rows and shows a tick image on the row at
 * selectedPosition. UpdateClickListener is attached to each row on every bind. On a tap it moves
 * selectedPosition to that row, hands the listener the row's tick image and rebinds the list.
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

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.util.List;

public class UpdateAvailableAdapter extends RecyclerView.Adapter<UpdateAvailableAdapter.ViewHolder> {
    private List<TrainerAvailabilitySlot> availabilities;
    public Context context;
    UpdateListener listener;
    /**
     * Starts at 0, so the first slot shows the tick before any tap; with an empty list no row is
     * bound and nothing is ticked.
     */
    int selectedPosition = 0;

    public UpdateAvailableAdapter(Context context, List<TrainerAvailabilitySlot> availabilities, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
        this.availabilities = availabilities;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.t_availability_adapter_txt.setText(availabilities.get(position).getTimeFrom() + "-" + availabilities.get(position).getTimeTo());
        // Visibility is set for every row on each bind, so the tick disappears from the old row
        // when a tap triggers a full rebind.
        holder.update_correct_image.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.update_selected_lay.setOnClickListener(new UpdateClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.update_avalivility_view_layout, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView t_availability_adapter_txt;
        LinearLayout update_selected_lay;
        ImageView update_correct_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped position and that row's tick image view.
     */
    public interface UpdateListener {
        public void onItemSelected(int position, ImageView imageView);
    }


}
