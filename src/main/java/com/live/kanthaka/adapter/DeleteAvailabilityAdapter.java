/*
 * Shows availability grouped by date for deletion. Each row holds a day checkbox, a formatted date
 * and a nested slot list drawn by SquareAvailabilityAdapter. Checking a day flags every slot in it
 * and adds the ids of unbooked slots to one selectedIds list shared by all rows; unchecking clears
 * the flags. After each toggle the list and the new day-level state go to the DeleteListener, and
 * the nested adapter is rebuilt with a listener that matches the new state. anyUnchecked and
 * allChecked test a day's slot flags.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDateGroup;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeleteAvailabilityAdapter extends RecyclerView.Adapter<DeleteAvailabilityAdapter.ViewHolder> {

    List<AvailabilityDateGroup> days;
    public DeleteListener listener;
    /**
     * One list for the whole adapter, handed by reference to the listener each time, so the
     * receiver sees later changes unless it copies it.
     */
    List<Integer> selectedIds = new ArrayList<>();

    public Context context;

    public DeleteAvailabilityAdapter(Context context, List<AvailabilityDateGroup> days, DeleteListener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one row's holder for a
        // different position. onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.round_availability_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        try {
            String data = days.get(position).getAvailabilityDate();
            // Parses the stored yyyy-MM-dd text and shows it as a two-digit day plus the full
            // month name in the default locale. On a ParseException the label keeps its previous
            // text.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(data);
            SimpleDateFormat toFormate = new SimpleDateFormat("dd MMMM");
            String result = toFormate.format(date);
            viewHolder.dateTxtView.setText(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Set on every bind, replacing the previous listener. It fires on user toggles and on
        // programmatic setChecked calls alike.
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                // Every slot is flagged, booked ones included, but only unbooked slots whose id is
                // not already listed are added, so no id appears twice. For example, a day with
                // three slots, one booked, adds two ids.
                for (int i = 0; i < days.get(position).getAvailabilityDateList().size(); i++) {

                    days.get(position).getAvailabilityDateList().get(i).setCheckSelect(true);

                    // booked slots are never added to the deletion list
                    if (!selectedIds.contains(days.get(position).getAvailabilityDateList().get(i).getAvailabilityId()) && !days.get(position).getAvailabilityDateList().get(i).isSessionBooked())
                        selectedIds.add(days.get(position).getAvailabilityDateList().get(i).getAvailabilityId());
                }
                Log.e("new_list_size", "" + selectedIds.size());
                // The listener gets the updated shared list first, then true for the day checkbox.
                listener.onSelectionChanged(selectedIds);
                listener.onAllCheckedChanged(true);


                // Rebuilding the nested adapter redraws the slots with their new flags and hands
                // later slot taps to DeleteAvailabilityItemListener.
                SquareAvailabilityAdapter squareAvailabilityAdapter = new SquareAvailabilityAdapter(days.get(position).getAvailabilityDateList(), context, new DeleteAvailabilityItemListener(this, viewHolder));
                viewHolder.innerRecyclerView.setHasFixedSize(true);
                viewHolder.innerRecyclerView.setAdapter(squareAvailabilityAdapter);
                viewHolder.innerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.innerRecyclerView.setItemAnimator(new DefaultItemAnimator());


            } else {
                // Clears every slot's flag and passes each slot's availability id to
                // selectedIds.remove, then reports the list and false.
                for (int j = 0; j < days.get(position).getAvailabilityDateList().size(); j++) {
                    days.get(position).getAvailabilityDateList().get(j).setCheckSelect(false);
                    selectedIds.remove(days.get(position).getAvailabilityDateList().get(j).getAvailabilityId());

                }
                Log.e("new_list_size", "" + selectedIds.size());
                listener.onSelectionChanged(selectedIds);
                listener.onAllCheckedChanged(false);


                // Rebuilt with DeleteAvailabilityToggleListener, so later slot taps follow the
                // unchecked state.
                SquareAvailabilityAdapter squareAvailabilityAdapter = new SquareAvailabilityAdapter(days.get(position).getAvailabilityDateList(), context, new DeleteAvailabilityToggleListener(this, viewHolder));
                viewHolder.innerRecyclerView.setHasFixedSize(true);
                viewHolder.innerRecyclerView.setAdapter(squareAvailabilityAdapter);
                viewHolder.innerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.innerRecyclerView.setItemAnimator(new DefaultItemAnimator());

            }
        });

        // On first bind the inner list uses DeleteAvailabilityCheckListener. The toggle handlers
        // above swap in their own listeners.
        SquareAvailabilityAdapter squareAvailabilityAdapter = new SquareAvailabilityAdapter(days.get(position).getAvailabilityDateList(), context, new DeleteAvailabilityCheckListener(this, viewHolder));
        // setHasFixedSize tells the inner RecyclerView that its own size does not change with its
        // contents.
        viewHolder.innerRecyclerView.setHasFixedSize(true);
        viewHolder.innerRecyclerView.setAdapter(squareAvailabilityAdapter);
        viewHolder.innerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.innerRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Returns true at the first slot whose flag is false; flags true, false, true stop at index 1.
     * An empty day yields false.
     */
    public boolean anyUnchecked(List<TrainerAvailabilitySlot> day) {

        for (int i = 0; i < day.size(); i++) {
            if (!day.get(i).isCheckSelect()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The exact opposite of anyUnchecked: false at the first unflagged slot, and true when every
     * slot is flagged, including for an empty day.
     */
    public boolean allChecked(List<TrainerAvailabilitySlot> day) {
        for (int i = 0; i < day.size(); i++) {
            if (!day.get(i).isCheckSelect()) {
                return false;
            }
        }
        return true;


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.dateTxtView)
        TextView dateTxtView;
        @BindView(R.id.innerRecyclerView)
        RecyclerView innerRecyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onSelectionChanged receives the adapter's live selectedIds list, and onAllCheckedChanged the
     * state of the day checkbox just toggled.
     */
    public interface DeleteListener {
        void onSelectionChanged(List<Integer> ids);

        void onAllCheckedChanged(boolean checked);
    }

}
