// Stand-in for the Google Places SDK (com.google.android.libraries.places), which can't run here:
// it needs the Places servers.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
