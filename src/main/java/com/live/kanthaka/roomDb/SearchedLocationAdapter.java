/*
 * Shows each saved Task as one row of text holding its address. When a row is tapped, it reports
 * that row's adapter position to the OnItemClickListener given in the constructor. The caller then
 * looks the Task up in its own list.
 */
package com.live.kanthaka.roomDb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the saved locations by address; a tap reports the row's position.
 */
public class SearchedLocationAdapter extends RecyclerView.Adapter<SearchedLocationAdapter.LocationViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The caller's list is stored as given. If the caller changes it later, it must notify the
     * adapter, or the row count and getItemCount will no longer agree.
     */
    private final List<Task> locations;
    private final OnItemClickListener listener;

    public SearchedLocationAdapter(Context context, List<Task> locations, OnItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This uses the platform's one-line list layout. Its single text view has the id text1,
        // which the view holder looks up.
        return new LocationViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.addressText.setText(locations.get(position).getAddress());
        // The position is fixed when the row is bound. Each rebind of a recycled row replaces the
        // click listener with a new one for the new position.
        holder.itemView.setOnClickListener(new LocationClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final TextView addressText;

        LocationViewHolder(View view) {
            super(view);
            addressText = view.findViewById(android.R.id.text1);
        }
    }

    static class LocationClickListener implements View.OnClickListener {
        final OnItemClickListener listener;
        final int position;

        LocationClickListener(OnItemClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The listener is called with no null check, so a non-null listener must be passed to
            // the adapter.
            listener.onItemClick(position);
        }
    }
}
