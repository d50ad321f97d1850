/*
 * Swaps the fragment in a container through one replace transaction, committed without adding to
 * the back stack, so Back does not restore the previous fragment; loadFragment makes the same
 * call.
 */
package com.live.kanthaka.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.commit();
    }

    public static void loadFragment(FragmentManager manager, Fragment fragment, int containerId) {
        replaceFragment(manager, fragment, containerId);
    }
}
