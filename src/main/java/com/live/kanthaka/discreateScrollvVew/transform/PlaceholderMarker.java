/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.live.kanthaka.discreateScrollvVew.transform;

class PlaceholderMarker {
}
