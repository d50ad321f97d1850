package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives paging for the activity's recycler.
 */
class PaymentScrollListener extends RecyclerView.OnScrollListener {
    final TrainerPaymentDetailActivity activity;

    PaymentScrollListener(TrainerPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Requests the next page once the last loaded item is reached.
        if (activity.adapter.getItemCount() > 9 && activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.adapter.getItemCount() - 1) {
            // This is incremented before loadNextPage, because that request reads pageIndex.
            // Paging only starts once the adapter holds more than 9 items.
            activity.pageIndex = activity.pageIndex + 1;
            activity.loadNextPage();
        }
    }
}
