package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives paging for ClientPaymentDetailActivity by advancing its pageIndex.
 */
class PaymentScrollListener extends RecyclerView.OnScrollListener {

    final ClientPaymentDetailActivity activity;

    // Item count and adapter at the time of the last page request; no new request until they
    // change, or the last item is left and shown again (e.g. after a failed request)
    private int requestedAtCount = -1;
    private RecyclerView.Adapter<?> requestedAdapter;

    PaymentScrollListener(ClientPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


        // Request the next page once the last loaded item is shown
        if (activity.layoutManager.findLastCompletelyVisibleItemPosition() != activity.adapter.getItemCount() - 1) {
            requestedAtCount = -1;
        }
        if (activity.adapter.getItemCount()>9 && (activity.adapter.getItemCount() != requestedAtCount || activity.adapter != requestedAdapter) && activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.adapter.getItemCount() - 1) {
            requestedAtCount = activity.adapter.getItemCount();
            requestedAdapter = activity.adapter;

            // More than 9 items means at least one full page of 10 has arrived. The index is
            // advanced first so the request asks for the following page.
            activity.pageIndex = activity.pageIndex + 1;
            activity.loadNextPage();
        }



    }
}
