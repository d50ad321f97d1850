package com.live.kanthaka.discreateScrollvVew;

/**
 * The direction in which a DiscreteScrollView lays out and swipes its items.
 */
public enum ScrollOrientation {
    HORIZONTAL, VERTICAL
}
