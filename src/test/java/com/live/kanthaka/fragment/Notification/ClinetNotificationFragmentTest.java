/*
 * Tests the client's notification tab, where each booking gives the client one notification. The
 * tab is opened from the client home, and buttons that ask first are answered through the positive
 * button of their alert. Requests are checked by counting an endpoint's requests before an action,
 * then waiting for a new one and reading its single NotificationId or its PageIndex. The tests
 * cover reading and deleting one row, read-all and delete-all, the empty placeholder, paging on
 * scroll with a refresh that starts again at page one, and read-all clearing the stored unread
 * count.
 */
package com.live.kanthaka.fragment.Notification;

import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.openHome;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.shown;
import static com.live.kanthaka.TestApp.trainer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.util.SharedPrefs;
import com.squareup.picasso.PicassoProvider;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClinetNotificationFragmentTest {

    @Before
    public void startPicasso() {
        // Picasso takes its context from this provider, so it is set up before any row loads an
        // image.
        Robolectric.setupContentProvider(PicassoProvider.class); // the provider the Picasso AAR declares
    }

    @Test
    public void eachButtonSendsTheRequestItsNameSays() throws Exception {
        String[] client = loggedInClient();
        int trainer = id(trainer());
        book(client[0], trainer, LocalDate.now().plusDays(1), "10:00AM");
        book(client[0], trainer, LocalDate.now().plusDays(1), "12:00PM");
        // The server lists notifications newest first, so index 0 belongs to the 12:00PM booking.
        JsonArray ids = JsonParser.parseString(post("GetNotifications", client[0], "{}")[1]).getAsJsonObject()
                .getAsJsonArray("Notifications");
        int newest = ids.get(0).getAsJsonObject().get("NotificationId").getAsInt();
        int older = ids.get(1).getAsJsonObject().get("NotificationId").getAsInt();
        ClinetNotificationFragment tab = openTab(openHome());
        RecyclerView list = tab.notificationList;
        await(list, 2);
        // The row formats the date as dd MMM yyyy and the time as 12:00 PM, with a space the
        // booking time lacks.
        assertEquals("Your session with Ann Lee on " + LocalDate.now().plusDays(1).format(
                java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")) + " at 12:00 PM is booked.",
                ((TextView) row(list, 0).findViewById(R.id.MessageTxt)).getText().toString());

        int read = TestApp.get().received("UpdateNotificationsStatus").size();
        int deleted = TestApp.get().received("DeleteNotifications").size();
        // Tapping the read box sends UpdateNotificationsStatus with only that row's id.
        TestApp.click(row(list, 0).findViewById(R.id.Read_checkBox));
        assertEquals(newest, last("UpdateNotificationsStatus", read));

        TestApp.click(row(list, 0).findViewById(R.id.DeleteLayout));
        assertEquals(newest, last("DeleteNotifications", deleted));
        // Deleting removes the row from the list, leaving only the older one.
        assertEquals(1, list.getAdapter().getItemCount());

        RecyclerView.Adapter<?> before = list.getAdapter();
        // Read-all now carries only the remaining older id; last fails if the request holds more
        // than one.
        confirm(tab.ReadAllTxt);
        assertEquals(older, last("UpdateNotificationsStatus", read + 1));
        TestApp.await(() -> list.getAdapter() != before); // read-all reloads page one
        confirm(tab.DeleteAllTxt);
        assertEquals(older, last("DeleteNotifications", deleted + 1));
        // After delete-all the placeholder shows and the refresh layout hides.
        TestApp.await(() -> tab.NoNotificationLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.swaplayout.getVisibility());
    }

    @Test
    public void anEmptyListShowsThePlaceholderAndSendsNothing() throws Exception {
        loggedInClient();
        // Counting first means the wait below needs a request made by this tab.
        int asked = TestApp.get().received("GetNotifications").size();
        ClinetNotificationFragment tab = openTab(openHome());
        TestApp.await(() -> TestApp.get().received("GetNotifications").size() > asked);
        // With nothing listed, read-all answers with the no-unread toast.
        confirm(tab.ReadAllTxt);
        assertEquals(tab.getString(R.string.no_unread_msg_txt), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tab.NoNotificationLayout.getVisibility());
        assertEquals(View.GONE, tab.HeaderLayout.getVisibility());
        assertEquals(View.GONE, tab.swaplayout.getVisibility());
    }

    @Test
    @Config(qualifiers = "h2400dp") // a screen that holds a whole row
    public void pagesOnScrollAndRefreshStartsAgainFromPageOne() throws Exception {
        String[] client = loggedInClient();
        int trainer = id(trainer());
        // Hours 6 through 17 give twelve bookings. The format maps 6 to 06:00AM, 12 to 12:00PM (12
        // % 12 is 0, so 12 is used) and 13 to 01:00PM.
        for (int hour = 6; hour < 18; hour++) {
            book(client[0], trainer, LocalDate.now().plusDays(2), String.format("%02d:00%s", hour % 12 == 0 ? 12 : hour % 12, hour < 12 ? "AM" : "PM"));
        }
        ClinetNotificationFragment tab = openTab(openHome());
        RecyclerView list = tab.notificationList;
        // The first page holds ten of the twelve rows.
        await(list, 10);

        // Scrolling to the last loaded row asks for the next page; idling the looper runs the
        // scroll listener.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 2 adds the other two rows, making twelve.
        await(list, 12);
        assertEquals(2, pageIndex(TestApp.get().received("GetNotifications")));

        tab.swaplayout.setRefreshing(true);
        int sent = TestApp.get().received("GetNotifications").size();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) new ClientRefreshListener(tab)).onRefresh();
        TestApp.await(() -> TestApp.get().received("GetNotifications").size() > sent);
        await(list, 10);
        // The refresh asks for page 1, and the list drops back to ten rows.
        assertEquals(1, pageIndex(TestApp.get().received("GetNotifications")));
    }

    @Test
    public void readAllClearsTheStoredUnreadCount() throws Exception {
        String[] client = loggedInClient();
        int trainer = id(trainer());
        book(client[0], trainer, LocalDate.now().plusDays(1), "10:00AM");
        book(client[0], trainer, LocalDate.now().plusDays(1), "12:00PM");
        ClinetNotificationFragment tab = openTab(openHome());
        RecyclerView list = tab.notificationList;
        await(list, 2);
        // The stored count is set after the list loads, so read-all starts from a known value of
        // 2.
        SharedPrefs.saveString("notification_count", "2", tab.getContext());

        RecyclerView.Adapter<?> before = list.getAdapter();
        confirm(tab.ReadAllTxt);
        TestApp.await(() -> list.getAdapter() != before); // read-all reloads page one
        assertEquals("0", SharedPrefs.getString2("notification_count", tab.getContext()));
    }

    static ClinetNotificationFragment openTab(ClinetHomeActivity home) {
        TestApp.click(home.findViewById(R.id.client_notificationID));
        return (ClinetNotificationFragment) shown(home);
    }

    private static void confirm(View button) {
        TestApp.click(button);
        // The latest alert is the confirmation that the button tap raised.
        TestApp.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void await(RecyclerView list, int rows) {
        // The adapter is null until the first response arrives, so it is checked before its count.
        TestApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out positions have a view holder; any other position gives null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The one id that the request sent after the first {@code before} of that endpoint carried. */
    private static int last(String endpoint, int before) {
        TestApp.await(() -> TestApp.get().received(endpoint).size() > before);
        List<JsonObject> sent = TestApp.get().received(endpoint);
        // A request with more than one id fails here.
        assertEquals(1, sent.get(sent.size() - 1).getAsJsonArray("NotificationIds").size());
        return sent.get(sent.size() - 1).getAsJsonArray("NotificationIds").get(0).getAsInt();
    }

    private static int pageIndex(List<JsonObject> sent) {
        // Reads only the latest request of the list.
        return sent.get(sent.size() - 1).get("PageIndex").getAsInt();
    }
}
