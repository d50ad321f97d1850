// Stand-in for the Google Places SDK (com.google.android.libraries.places), which can't run here:
// it needs the Places servers. It only remembers that it was initialised.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
