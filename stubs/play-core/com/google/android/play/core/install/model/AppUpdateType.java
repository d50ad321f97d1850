// Stand-in for Play Core's in-app update constants (com.google.android.play:core), which can't run
// here: in-app updates need the Play Store. Same values as the library.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
