/*
 * Tests the contact picker screen under Robolectric. The first test registers the PhoneBook
 * provider under the contacts authority, so the screen lists two people. It then drives the search
 * box, the check boxes and the done button, and checks the SMS intent that results. The second
 * test opens the screen with no provider and no permission, searches, and checks that cancel still
 * closes it.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

    @Test
    public void picksSearchedContactsAndInvitesThemBySms() throws Exception {
        TestApp.loggedInClient();
        // The provider has to exist before the activity opens, so that the screen's first contact
        // query already gets both rows.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        // Without this grant the screen cannot read contacts; the second test leaves it out on
        // purpose.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactListActivity activity = open();
        RecyclerView list = activity.contactRecyclr;
        // The child count is the number of rows laid out, so the test waits here until both
        // provider entries are bound.
        TestApp.await(() -> list.getChildCount() == 2);

        // Pressing Done with nothing checked must show the pz_slect_contact alert and start no
        // activity.
        TestApp.click(activity.contactDoneBtn);
        assertEquals(activity.getString(R.string.pz_slect_contact), TestApp.alertAfterReply());
        assertNull(shadowOf(activity).getNextStartedActivity());

        SearchView search = activity.findViewById(R.id.searchView);
        // The query is uppercase but still matches one person, so the filter ignores case; passing
        // false means the text change alone filters the list, with no submit.
        search.setQuery("BOB", false);
        TestApp.await(() -> list.getChildCount() == 1);
        assertEquals("Bob Stone", ((TextView) list.getChildAt(0).findViewById(R.id.nameTxt)).getText().toString());
        // This checks the only row the search left showing.
        TestApp.click(list.getChildAt(0).findViewById(R.id.contactCheckbox));
        search.setQuery("", false);
        TestApp.await(() -> list.getChildCount() == 2);
        // Once the search is cleared, checking row 0 of the full list adds a second pick, and the
        // pick made during the search is kept.
        TestApp.click(list.getChildAt(0).findViewById(R.id.contactCheckbox));

        TestApp.click(activity.contactDoneBtn);
        // Done now sends one ACTION_VIEW intent whose "address" extra joins both numbers with ";
        // ", and the number picked during the search comes first.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("555-0202; 555-0101", sms.getStringExtra("address"));
    }

    @Test
    public void searchingBeforeAnyContactLoadedKeepsTheScreenWorking() {
        ContactListActivity activity = open();
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("ann", true);
        TestApp.click(activity.conListCancelBtn);
        assertTrue(activity.isFinishing());
    }

    /** As the client home's invite sheet starts it: no extras. */
    private static ContactListActivity open() {
        // The intent is explicit and has no extras; setup() takes the activity through create,
        // start and resume.
        return Robolectric.buildActivity(ContactListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactListActivity.class)).setup().get();
    }

    /** The phone's contacts: two people, each with one number. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Each row is {contact id, display name, number}, and the id is what a phone query's first
         * selection argument is matched against.
         */
        private static final String[][] PEOPLE = {{"1", "Ann Lee", "555-0101"}, {"2", "Bob Stone", "555-0202"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The choice is made by URI prefix: queries under Phone.CONTENT_URI get numbers, and
            // every other URI gets the contact list.
            boolean phones = uri.toString().startsWith(Phone.CONTENT_URI.toString());
            MatrixCursor cursor = new MatrixCursor(phones ? new String[] {Phone.NUMBER}
                    : new String[] {Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
            for (String[] person : PEOPLE) {
                if (!phones) {
                    // HAS_PHONE_NUMBER is always 1, so the screen goes on to look up a number for
                    // every contact.
                    cursor.addRow(new Object[] {person[0], person[1], 1});
                } else if (person[0].equals(args[0])) {
                    cursor.addRow(new Object[] {person[2]});
                }
            }
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as started; the write and type methods do
         * nothing because the screen only queries.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
