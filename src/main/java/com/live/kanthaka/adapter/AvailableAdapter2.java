/*
 * Shows trainer availability slots as "from-to" text rows, filling the background of the row whose
 * index equals selectedPosition and giving the rest the plain slot background. Each bind hands the
 * row layout a SelectionClickListener holding this adapter and the row index. onBindViewHolder
 * also calls the listener's onItemSelected whenever the selected row is bound.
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
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerAvailabilitySlot;

import java.util.List;

public class AvailableAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View inflatedView;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts at -1, which matches no row index, so no row is filled and onItemSelected is not
     * called until this value changes.
     */
    int selectedPosition=-1;
    public  List<TrainerAvailabilitySlot> items;

    public AvailableAdapter2(Context context, List<TrainerAvailabilitySlot> items, SelectionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener=listener;

    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        System.out.println("Dattasize***" + items.size());
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.slotTimeText.setText(items.get(i).getTimeFrom() + "-" + items.get(i).getTimeTo());
        // The callback fires on every bind of the selected row, so scrolling it back into view or
        // a data-set refresh calls onItemSelected again with the same index.
        if (selectedPosition==i){
            holder.slotLayout.setBackgroundResource(R.drawable.slot_available_fill_bg);
            listener.onItemSelected(i);
        }else{
            holder.slotLayout.setBackgroundResource(R.drawable.slot_available_bg);
        }

        holder.slotLayout.setOnClickListener(new SelectionClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // inflatedView keeps only the most recently inflated row; each holder still gets its own
        // view.
        inflatedView = inflater.inflate(R.layout.available_slot_item_lay, viewGroup, false);
        return new ViewHolder(inflatedView);
    }
    class ViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout  slotLayout;
        TextView slotTimeText;

        public ViewHolder(View view) {
            super(view);
            slotLayout = view.findViewById(R.id.slot_aval_lay);
            slotTimeText = view.findViewById(R.id.slot_time_text);


        }
    }
    public SelectionListener listener;
    public interface SelectionListener {
        public void onItemSelected(int camId);
    }
}
