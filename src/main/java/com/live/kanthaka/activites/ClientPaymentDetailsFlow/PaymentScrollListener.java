/*
 * Requests further payment pages as the list scrolls. On each scroll callback it asks
 * PageRequestGuard whether to load, passing the activity's adapter and the last completely visible
 * position. If the guard agrees, it advances the activity's pageIndex and calls loadNextPage.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.util.PageRequestGuard;

class PaymentScrollListener extends RecyclerView.OnScrollListener {

    final ClientPaymentDetailActivity activity;

    private final PageRequestGuard guard = new PageRequestGuard();

    PaymentScrollListener(ClientPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


        // Request the next page once the last loaded item is shown
        if (guard.shouldRequest(activity.adapter, activity.layoutManager.findLastCompletelyVisibleItemPosition(), 9)) {

            // Incremented before loadNextPage reads it, so a request for page 2 follows page 1.
            activity.pageIndex = activity.pageIndex + 1;
            activity.loadNextPage();
        }



    }
}
