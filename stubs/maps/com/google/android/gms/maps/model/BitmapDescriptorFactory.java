// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't run here: it
// needs Google Play services and the map servers.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
