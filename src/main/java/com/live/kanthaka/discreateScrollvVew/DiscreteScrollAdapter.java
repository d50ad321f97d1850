/*
 * Hands view creation, binding, view types and item counts to a wrapped adapter. After each
 * wrapped bind, it marks the row at selectedPosition as selected and every other row as
 * unselected. An observer on the wrapped adapter re-announces its change events, so this adapter's
 * view stays in step with it. setSelectedPosition refreshes both the previously selected row and
 * the new one.
 */
package com.live.kanthaka.discreateScrollvVew;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the adapter of a DiscreteScrollView: rows come from the wrapped adapter, and the row of the
 * selected position is drawn in the selected state.
 */
public class DiscreteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;
    /**
     * NO_POSITION until it is first set, so no row starts out selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Private, so instances come only from wrap().
     */
    private DiscreteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Changes that the wrapped adapter announces reach this adapter's view as well.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Only a single move from fromPosition to toPosition is announced; itemCount is
                // not passed on.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> DiscreteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new DiscreteScrollAdapter<>(adapter);
    }

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // The old row is refreshed only while it still exists: a previous position of 7 after the
        // list shrank to 5 rows is skipped. The new position is not range-checked.
        if (previous != RecyclerView.NO_POSITION && previous < getItemCount()) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, position);
        // This runs after the wrapped bind, so the selected flag overrides any state the wrapped
        // adapter set.
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }
}
