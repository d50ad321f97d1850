package com.live.kanthaka.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page request per list state for the paging scroll listeners. It remembers the item count and
 * adapter at the last request; no new request until a page or a new list arrives, or the last item
 * is left and shown again (e.g. after a failed request).
 */
public class PageRequestGuard {
    private int requestedAtCount = -1;
    private RecyclerView.Adapter<?> requestedAdapter;

    /**
     * True when the last item is fully shown, the list holds more than minCount items and no
     * request was made yet for this count and adapter; the request is then recorded.
     */
    public boolean shouldRequest(RecyclerView.Adapter<?> adapter, int lastVisiblePosition, int minCount) {
        int count = adapter.getItemCount();
        if (lastVisiblePosition != count - 1) {
            requestedAtCount = -1;
            return false;
        }
        if (count <= minCount || (count == requestedAtCount && adapter == requestedAdapter)) {
            return false;
        }
        requestedAtCount = count;
        requestedAdapter = adapter;
        return true;
    }
}
