/*
 * Reads every saved location row from the Room task table on a background thread, then on the main
 * thread stores the list in the activity and, if it has entries, shows it in the location recycler
 * with this object as the item-click handler. A tap on a row copies that row's address and
 * coordinates into the activity, recentres the map on a single marker and collapses the list. The
 * activity's savedLocations field is the shared state: onItemClick indexes into whatever list
 * onPostExecute last stored there.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.os.AsyncTask;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.live.kanthaka.roomDb.DatabaseManager;
import com.live.kanthaka.roomDb.SearchedLocationAdapter;
import com.live.kanthaka.roomDb.Task;

import java.util.ArrayList;
import java.util.List;

class LoadLocationsTask extends AsyncTask<Void, Void, List<Task>> implements SearchedLocationAdapter.OnItemClickListener{
    final AddTraningSectionActivity activity;
    LoadLocationsTask(AddTraningSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<Task> doInBackground(Void... voids) {
        // The query runs off the main thread because Room refuses database access on the main
        // thread by default.
        List<Task> taskList = DatabaseManager.getInstance(activity.getApplicationContext()).getDatabase()
                .taskDao()
                .getAll();
        return taskList;
    }

    @Override
    protected void onPostExecute(List<Task> tasks) {
        super.onPostExecute(tasks);
        activity.savedLocations = new ArrayList<>();
        activity.savedLocations = tasks;

        // With a null or empty result no adapter is set, so the recycler keeps whatever adapter it
        // had before.
        if(activity.savedLocations != null && activity.savedLocations.size() > 0) {
            SearchedLocationAdapter searchedLocationAdapter = new SearchedLocationAdapter(activity,activity.savedLocations,this);
            activity.training_location_rcyl.setAdapter(searchedLocationAdapter);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter built over this same list, so it indexes
        // savedLocations directly.
        if(activity.savedLocations != null && activity.savedLocations.size() > 0) {
            String address = activity.savedLocations.get(position).getAddress();
            activity.addressTxt_tp.setText(address);
            activity.addressBottomTxt.setText(address);
            activity.latitude = activity.savedLocations.get(position).getLatitude();
            activity.longitude = activity.savedLocations.get(position).getLongitude();
            // Coordinates are stored as strings, so a row holding "12.97" and "77.59" becomes
            // LatLng(12.97, 77.59); a non-numeric value makes parseDouble throw.
            LatLng latLng = new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude));
            // Clearing first leaves exactly one marker on the map for the chosen location.
            activity.googleMap.clear();
            activity.googleMap.addMarker(new MarkerOptions().position(latLng).title("You"));
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 14.0F);
            activity.googleMap.moveCamera(cu);
            // Swapping the arrows and hiding the list puts the picker back in its collapsed state.
            activity.up_arrow_layout.setVisibility(View.GONE);
            activity.down_arrow_layout.setVisibility(View.VISIBLE);
            activity.training_location_rcyl.setVisibility(View.GONE);
        }
    }
}
