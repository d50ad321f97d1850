// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't run here: it
// needs Google Play services and the map servers. A circle shown on a GoogleMap until remove()
// takes it off.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {

    private final CircleOptions options;
    private final Collection<Circle> shownOn;

    /**
     * @param shownOn the map's list of shown circles, which remove() takes this circle out of
     */
    public Circle(CircleOptions options, Collection<Circle> shownOn) {
        this.options = options;
        this.shownOn = shownOn;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public void remove() {
        shownOn.remove(this);
    }
}
