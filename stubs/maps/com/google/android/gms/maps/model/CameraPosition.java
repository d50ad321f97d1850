// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't run here: it
// needs Google Play services and the map servers. Where the camera points.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
