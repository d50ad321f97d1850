// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't run here: it
// needs Google Play services and the map servers. A marker icon, kept as the drawable resource it
// came from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
