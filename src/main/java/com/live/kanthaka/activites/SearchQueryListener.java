/*
 * Re-runs the contact adapter's filter with the current query, both on every text change and on
 * submit, so the contact list narrows as the user types.
 */
package com.live.kanthaka.activites;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
        final ContactListActivity activity;

        SearchQueryListener(ContactListActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // No adapter until contacts have loaded (none, or permission denied): nothing to filter
            if (this.activity.contactAdapter != null) this.activity.contactAdapter.getFilter().filter(query);
            // Returning false means the listener has not consumed the event, so the SearchView
            // still runs its own default handling.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if (this.activity.contactAdapter != null) this.activity.contactAdapter.getFilter().filter(query);
            // Same filtering on submit. False lets the SearchView carry out its default submit
            // action as well.
            return false;
        }
    }
