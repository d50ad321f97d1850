/*
 * Lists phone contacts with a checkbox each and supports search through Filterable. contacts holds
 * the full list and filteredContacts holds the list shown. Both start as the same list, and
 * ContactFilter replaces filteredContacts with each search result. Checking or unchecking a box
 * sets the contact's selected flag, adds or removes its number in selectedNumbers, and hands that
 * list to the OnContactSelectedListener.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import contact.picker.data.model.ContactItem;

import com.live.kanthaka.R;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements Filterable {

    public Context context;
    List<ContactItem> contacts;
    /**
     * This list is the source for getItemCount and every bind. ContactFilter assigns it directly
     * in publishResults.
     */
    List<ContactItem> filteredContacts;
    /**
     * Holds values from getPhoneNumber(). One entry is added for each check and one is removed for each
     * uncheck.
     */
    private List<String> selectedNumbers = new ArrayList<>();
    /**
     * Called on each checkbox change with the whole selectedNumbers list, not just the one change.
     */
    private OnContactSelectedListener listener;

    public interface OnContactSelectedListener {
        void onSelectionChanged(List<String> selectedNumbers);
    }

    public ContactAdapter(Context context, List<ContactItem> contacts, OnContactSelectedListener listener) {
        this.context = context;
        this.contacts = contacts;
        // Starts as the same list object as contacts, so all contacts show until a filter runs.
        this.filteredContacts = contacts;
        this.listener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.contact_model_lay, parent, false);
        return new ContactViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {


        // With no rows getItemCount is 0, so this check only guards a bind into an empty list.
        if (filteredContacts.size() > 0) {

            holder.nameTxt.setText(filteredContacts.get(position).getName());
            holder.numberTxt.setText(filteredContacts.get(position).getPhoneNumber() + "");
            // The old listener is removed before setChecked. Otherwise setting a recycled box's
            // state would fire that listener and add or remove a number for the wrong contact.
            holder.checkBox.setOnCheckedChangeListener(null);
            // Checked state is kept on each contact (selected), so it survives scrolling and
            // filtering.
            holder.checkBox.setChecked(filteredContacts.get(position).isSelected());
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // There is no duplicate check. If two checked contacts share a number, it
                    // appears twice, and one uncheck removes only the first match.
                    selectedNumbers.add(filteredContacts.get(position).getPhoneNumber());
                } else {
                    selectedNumbers.remove(filteredContacts.get(position).getPhoneNumber());
                }
                listener.onSelectionChanged(selectedNumbers);
                filteredContacts.get(position).setSelected(isChecked);
                // Rebinds all rows so that each checkbox matches its contact's selected flag.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public Filter getFilter() {
        // Returns a new ContactFilter on each call. It reads this adapter's contacts when
        // filtering runs.
        return new ContactFilter(this);
    }


    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }


    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView nameTxt, numberTxt;
        CheckBox checkBox;


        public ContactViewHolder(View view) {
            super(view);


            nameTxt = view.findViewById(R.id.nameTxt);
            numberTxt = view.findViewById(R.id.numberTxt);
            checkBox = view.findViewById(R.id.contactCheckbox);

        }
    }
}
