/*
 * Drives endless scrolling for the trainer payment list. On each scroll event it asks a
 * PageRequestGuard whether the activity's adapter and last fully visible position call for another
 * page; if so, it advances the activity's page index and requests that page.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.util.PageRequestGuard;

class PaymentScrollListener extends RecyclerView.OnScrollListener {
    final TrainerPaymentDetailActivity activity;
    private final PageRequestGuard guard = new PageRequestGuard();

    PaymentScrollListener(TrainerPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Requests the next page once the last loaded item is reached.
        if (guard.shouldRequest(activity.adapter, activity.layoutManager.findLastCompletelyVisibleItemPosition(), 9)) {
            // The index is bumped before loadNextPage because that method copies pageIndex into
            // the request it sends.
            activity.pageIndex = activity.pageIndex + 1;
            activity.loadNextPage();
        }
    }
}
