// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms:play-services-maps), which
// can't run here: it needs Google Play services and the map servers. The fragment shows a plain
// view in place of the map, and hands its GoogleMap stand-in to ready callbacks on the main thread,
// after the caller has returned, as the library does.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(229, 227, 223));
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * The map this fragment hands to its ready callbacks (for tests).
     */
    public GoogleMap getMap() {
        return map;
    }
}
