/*
 * Filters ContactAdapter's full contacts list by a search string and swaps the result in as the
 * adapter's shown list. Filter runs performFiltering on a worker thread, then publishResults on
 * the UI thread, where the list is assigned and the adapter redraws.
 */
package com.live.kanthaka.adapter;

import android.widget.Filter;

import contact.picker.data.model.ContactItem;

import java.util.ArrayList;
import java.util.List;

class ContactFilter extends Filter {
    final ContactAdapter adapter;

    ContactFilter(ContactAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        List<ContactItem> result;
        // An empty query restores the full list. Otherwise a contact matches if getName() contains the
        // query ignoring case, or if getPhoneNumber() contains it exactly as typed.
        if (charString.isEmpty()) {
            result = this.adapter.contacts;
        } else {
            List<ContactItem> filteredList = new ArrayList<>();
            for (ContactItem contact : this.adapter.contacts) {
                // For example, the query "an" matches the name "Ana" through the lowercase
                // compare. The query "555" matches a number containing "555" only as typed, with
                // spaces or signs counted.
                if (contact.getName().toLowerCase().contains(charString.toLowerCase()) || contact.getPhoneNumber().contains(charSequence)) {
                    filteredList.add(contact);
                }
            }
            result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // An empty query returns the adapter's contacts list itself, so this cast needs contacts
        // to be an ArrayList, or it throws ClassCastException.
        this.adapter.filteredContacts = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
