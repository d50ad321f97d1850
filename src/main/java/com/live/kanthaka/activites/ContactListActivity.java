/*
 * Lets the user pick phone contacts and send them an SMS invitation. On creation it asks for
 * READ_CONTACTS where runtime permissions apply (request code 100). Once the permission is granted
 * it runs ContactLoadTask, whose background step reads each contact's phone numbers into contacts
 * and whose main-thread step collapses them to one entry per name and builds the adapter. The
 * adapter reports selections back through the task, which stores them in selectedNumbers. Done
 * turns that list into a recipient string for the SMS composer, and Cancel goes back.
 */
package com.live.kanthaka.activites;

import android.Manifest;
import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.adapter.ContactAdapter;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;

import contact.picker.data.model.ContactItem;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView contactRecyclr;
    Button contactDoneBtn;

    Button conListCancelBtn;

    private SearchView searchView;

    private Context context;
    /**
     * Filled by loadContacts on the background thread, one item per phone number, then read by
     * onPostExecute on the main thread.
     */
    List<ContactItem> contacts;
    /**
     * Numbers picked in the adapter; replaced wholesale by onSelectionChanged and empty until the
     * first selection.
     */
    List<String> selectedNumbers;
    ContactAdapter contactAdapter;
    BasePresenter progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        context = ContactListActivity.this;
        ButterKnife.bind(this);

        progress = new BasePresenter(context);

        contacts = new ArrayList<>();
        selectedNumbers = new ArrayList<>();

        // Before API 23 the install-time grant is enough, so contacts load at once. On newer
        // versions a missing grant triggers the request, and loading waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
            } else {
                new ContactLoadTask().execute();
            }
        } else {
            new ContactLoadTask().execute();
        }

        // Set after ButterKnife.bind has filled the button fields; both buttons go to onClick.
        contactDoneBtn.setOnClickListener(this);
        conListCancelBtn.setOnClickListener(this);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // searchView is not among the fields ContactListActivity_ViewBinding sets, so it is looked
        // up directly.
        searchView = findViewById(R.id.searchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * Matches the request code 100 used in onCreate. It loads contacts only when the first result
     * is a grant; otherwise it shows a toast and the list stays empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new ContactLoadTask().execute();
                } else {
                    Toast.makeText(context, "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Loads contacts off the main thread and also serves as the adapter's selection listener.
     */
    private class ContactLoadTask extends AsyncTask<Void, Void, Void> implements ContactAdapter.OnContactSelectedListener {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadContacts();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progress.hideProgress();

            // When no contacts were found, no adapter is set and the list stays empty.
            if (contacts != null && contacts.size() > 0) {

                List<ContactItem> distinct = new ArrayList<>();

                String lastcontact = "";

                // contacts are sorted by name, so only the first number of each name is kept
                for (int i = 0; i < contacts.size(); i++) {

                    // The comparison ignores case, so "Ann" directly followed by "ann" gives a
                    // single entry holding the first number seen.
                    if (!lastcontact.equalsIgnoreCase(contacts.get(i).getName())) {
                        lastcontact = contacts.get(i).getName();

                        ContactItem contactItem = new ContactItem();
                        contactItem.setName(contacts.get(i).getName());
                        contactItem.setPhoneNumber(contacts.get(i).getPhoneNumber());
                        contactItem.setSelected(false);

                        distinct.add(contactItem);
                    }
                }

                // Passing the task as listener routes the adapter's selections into
                // selectedNumbers through onSelectionChanged.
                contactAdapter = new ContactAdapter(context, distinct, this);

                LinearLayoutManager contactLayMng = new LinearLayoutManager(context);
                contactRecyclr.setLayoutManager(contactLayMng);
                contactRecyclr.setAdapter(contactAdapter);
                contactRecyclr.setHasFixedSize(true);
                contactAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectionChanged(List<String> selectedContacts) {
            selectedNumbers = selectedContacts;
        }
    }

    /**
     * Runs on the task's background thread. It queries all contacts sorted by display name
     * ascending, then for each one with a phone number runs a second query on the phone table by
     * contact id and adds one item per number. A contact with two numbers therefore gives two
     * adjacent items.
     */
    private void loadContacts() {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null,
                null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        // A null cursor counts as zero rows, so the loop is skipped.
        int count = (cursor != null) ? cursor.getCount() : 0;

        if (count > 0) {
            while (cursor != null && cursor.moveToNext()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (hasPhoneNumber > 0) {
                    Cursor phoneCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        Log.e("Name: ", "" + name);
                        Log.e("Phone Number: ", "" + phoneNumber);

                        ContactItem contactItem = new ContactItem();
                        contactItem.setName(name);
                        contactItem.setPhoneNumber(phoneNumber);


                        contacts.add(contactItem);
                    }
                    phoneCursor.close();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contactDoneBtn) {
            sendInvite();
        } else if (view.getId() == R.id.conListCancelBtn) {
            onBackPressed();
        }
    }

    /**
     * Builds the recipient list from List.toString(). For ["111", "222"] that gives "[111, 222]";
     * the substring drops the brackets and the commas become semicolons, giving "111; 222".
     * ACTION_VIEW with the address and body extras and the mms-sms type opens the SMS composer.
     * With nothing selected, an alert is shown instead.
     */
    private void sendInvite() {

        if (selectedNumbers != null && selectedNumbers.size() > 0) {

            String numbers_send = selectedNumbers.toString();

            String number_selected = numbers_send.substring(1, numbers_send.length() - 1);

            number_selected = number_selected.replace(",", ";");


            Log.e("number_selected ", "" + number_selected);


            Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
            smsIntent.putExtra("address", number_selected);
            // The body names the current user via AppUtils.getUserFullName and gives
            // AppUtils.getUserContact as the discount code.
            smsIntent.putExtra("sms_body",
                    "Hi, " + AppUtils.getUserFullName(context) + " is sending you a $10 off discount for a Personal Training or one on one Yoga session with Fitora." +
                            "\n\n You get $10 off your first Personal Training or one on one yoga session with Fitora (www.fitora.example) by using discount code " +
                            AppUtils.getUserContact(context) + " on the payment screen." +
                            "\n\n Fitora is basically Uber for Personal Trainers and you can schedule a five star trainer to your home, office or apartment gym with only a few clicks on the app:" +
                            "\nAndroid:  https://play.google.com/store/apps/details?id=APP_PACKAGE_ID&hl=en" +
                            "\nIOS:  https://apps.apple.com/in/app/personal-trainers-fitora/idAPP_STORE_ID" +
                            "\n\nI wish you a great session!\n");
            smsIntent.setType("vnd.android-dir/mms-sms");
            startActivity(smsIntent);

        } else {
            DialogUtils.showAlert(context, getString(R.string.pz_slect_contact), this);
        }

    }

    /**
     * Only delegates to the default behaviour, which Cancel also triggers through onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
