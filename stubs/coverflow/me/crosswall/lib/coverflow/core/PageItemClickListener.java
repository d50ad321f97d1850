/*
 * Stand-in for Android-Coverflow's PageItemClickListener (me.crosswall.lib.coverflow.core), which
 * no registry serves: told which page of a PagerContainer was tapped. Written from this app's calls.
 */
package me.crosswall.lib.coverflow.core;

import android.view.View;

public interface PageItemClickListener {
    void onItemClick(View view, int position);
}
