package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives paging for the activity's recycler.
 */
class PaymentScrollListener extends RecyclerView.OnScrollListener {
    final TrainerPaymentDetailActivity activity;
    // Item count and adapter at which the last page request was made. Leaving the last item
    // allows a new request on coming back to it, e.g. after a failed request.
    private int lastRequestedCount = -1;
    private RecyclerView.Adapter<?> lastRequestedAdapter;

    PaymentScrollListener(TrainerPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Requests the next page once the last loaded item is reached.
        int itemCount = activity.adapter.getItemCount();
        if (activity.layoutManager.findLastCompletelyVisibleItemPosition() != itemCount - 1) {
            lastRequestedCount = -1;
        }
        if (itemCount > 9 && (itemCount != lastRequestedCount || activity.adapter != lastRequestedAdapter) && activity.layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            lastRequestedCount = itemCount;
            lastRequestedAdapter = activity.adapter;
            // This is incremented before loadNextPage, because that request reads pageIndex.
            // Paging only starts once the adapter holds more than 9 items.
            activity.pageIndex = activity.pageIndex + 1;
            activity.loadNextPage();
        }
    }
}
