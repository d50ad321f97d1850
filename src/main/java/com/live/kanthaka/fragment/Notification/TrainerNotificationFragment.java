/*
 * Shows a paged list of notifications with swipe-to-refresh, and lets the user delete or mark as
 * read either one row or all loaded rows. onCreateView binds the views, builds the fetch,
 * mark-read and delete tasks, and requests page 1 at 10 items per page; each NotificationsResponse
 * appends copies of its items to notifications, and updateListVisibility switches between the list
 * and the empty layout. NotificationScrollListener advances page and calls loadNextPage, while
 * NotificationRefreshListener calls reloadNotifications. Bulk actions pass through a confirmation
 * dialog, and the readAllPending and deleteAllPending flags tell the reply handlers whether to
 * reset the list and badge or to lower the stored count by one.
 */
package com.live.kanthaka.fragment.Notification;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.adapter.NoticiationAdapter;
import com.live.kanthaka.fragment.Notification.api.DeleteNotificationsRequest;
import com.live.kanthaka.fragment.Notification.api.DeleteNotificationsResponse;
import com.live.kanthaka.fragment.Notification.api.DeleteNotificationsTask;
import com.live.kanthaka.fragment.Notification.api.GetNotificationsTask;
import com.live.kanthaka.fragment.Notification.api.MarkAsReadRequest;
import com.live.kanthaka.fragment.Notification.api.MarkAsReadResponse;
import com.live.kanthaka.fragment.Notification.api.MarkAsReadTask;
import com.live.kanthaka.fragment.Notification.api.NotificationItem;
import com.live.kanthaka.fragment.Notification.api.NotificationsRequest;
import com.live.kanthaka.fragment.Notification.api.NotificationsResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the listener of all three tasks and of NoticiationAdapter; the overloaded
 * onSuccess methods receive each task's reply according to its response type.
 */
public class TrainerNotificationFragment extends Fragment implements GetNotificationsTask.GetNotificationsListener, DeleteNotificationsTask.DeleteNotificationsListener, MarkAsReadTask.MarkAsReadListener, NoticiationAdapter.NotificationListener {

    /**
     * The view fields down to swaplayout are assigned by TrainerNotificationFragment_ViewBinding
     * during ButterKnife.bind and set to null on unbind; swaplayout is package-private so
     * NotificationRefreshListener can stop its spinner.
     */
    LinearLayout NoNotificationLayout;
    LinearLayout HeaderLayout;
    RecyclerView notificationList;
    TextView ReadAllTxt;
    TextView DeleteAllTxt;
    SwipeRefreshLayout swaplayout;
    /**
     * Page index sent with each fetch; it starts at 1, is advanced by NotificationScrollListener
     * and is reset to 1 by reloadNotifications.
     */
    int page = 1;
    /**
     * All items received so far, in arrival order; pages append to it and the bulk actions take
     * their ids from it, so they cover only pages already loaded.
     */
    private List<NotificationItem> notifications;
    private GetNotificationsTask notificationService;
    /**
     * This is the MarkAsReadTask used by the mark-read flows. Its replies arrive in
     * onSuccess(MarkAsReadResponse).
     */
    private MarkAsReadTask readService;
    /**
     * This is the DeleteNotificationsTask used by the delete flows. Its replies arrive in
     * onSuccess(DeleteNotificationsResponse).
     */
    private DeleteNotificationsTask deleteService;
    /**
     * Taken from getContext() in onCreateView, and every helper uses it, so none of them may run
     * before the view is created.
     */
    private Context context;
    /**
     * Read once from SharedPrefs under "AccessToken" and sent with every task request.
     */
    private String accessToken;
    /**
     * Each flag is set by whichever bulk or single request starts and is read when the reply
     * arrives, so a reply is handled according to the request of that kind started last.
     */
    private boolean readAllPending, deleteAllPending;
    /**
     * Shared with NotificationScrollListener, which reads the last fully visible position from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Null until the first non-empty page arrives; updateListVisibility then either replaces it or
     * refreshes it.
     */
    NoticiationAdapter adapter;
    public TrainerNotificationFragment() {
        // Created here so the list exists before any reply or bulk action touches it.
        notifications = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before setupSwipeRefresh and before any reply, because it
        // fills swaplayout and the other view fields.
        View view = inflater.inflate(R.layout.trainer_notification_fragment, container, false);
        context = getContext();
        ButterKnife.bind(this, view);
        notificationService = new GetNotificationsTask(context, this);
        readService = new MarkAsReadTask(context, this);
        deleteService = new DeleteNotificationsTask(context, this);
        layoutManager = new LinearLayoutManager(getActivity());
        // The token must be read before the first fetch, which passes it along; the tasks are
        // likewise built just above, before loadNotifications uses notificationService.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        setupSwipeRefresh();
        loadNotifications();
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        // Adds the paging listener; the adapter is attached later, when the first page arrives.
        notificationList.setLayoutManager(layoutManager);
        notificationList.addOnScrollListener(new NotificationScrollListener(this));
    }

    /**
     * Copies each received item field by field into a new NotificationItem and appends it; a
     * status other than 200 sends the message to onError.
     */
    @Override
    public void onSuccess(NotificationsResponse dataManager, String serviceTag) {
        if (dataManager.getStatus() == 200) {
            // A 200 reply with no items changes nothing, neither the list nor which layout is
            // visible.
            if (dataManager.getNotifications().size() > 0) {
                for (int i = 0; i < dataManager.getNotifications().size(); i++) {
                    NotificationItem history = new NotificationItem();
                    history.setFirstName(dataManager.getNotifications().get(i).getFirstName());
                    history.setIsRead(dataManager.getNotifications().get(i).getIsRead());
                    history.setLastName(dataManager.getNotifications().get(i).getLastName());
                    history.setNotificationId(dataManager.getNotifications().get(i).getNotificationId());
                    history.setNotificationText(dataManager.getNotifications().get(i).getNotificationText());
                    history.setProfilePictureStandard(dataManager.getNotifications().get(i).getProfilePictureStandard());
                    history.setProfilePictureThumbnail(dataManager.getNotifications().get(i).getProfilePictureThumbnail());
                    history.setTimeInText(dataManager.getNotifications().get(i).getTimeInText());
                    history.setTimeInUnixTimestamp(dataManager.getNotifications().get(i).getTimeInUnixTimestamp());
                    history.setUnReadNotificationsCount(dataManager.getNotifications().get(i).getUnReadNotificationsCount());
                    history.setUserId(dataManager.getNotifications().get(i).getUserId());
                    history.setUserRoleId(dataManager.getNotifications().get(i).getUserRoleId());
                    notifications.add(history);
                }
                updateListVisibility();
            }
        }
        else {
            onError(dataManager.getMessage());
        }
    }

    private void updateListVisibility() {
        // Shows the list and header whenever any item is held, and otherwise only the
        // no-notifications layout.
        if (notifications.size() > 0) {
            NoNotificationLayout.setVisibility(View.GONE);
            swaplayout.setVisibility(View.VISIBLE);
            HeaderLayout.setVisibility(View.VISIBLE);
            // Later pages are appended to the list the adapter already holds
            if (notifications.size()>10)
            {
                // Past ten items, e.g. 10 + 4 = 14 after page 2, the existing adapter is only told
                // to redraw.
                adapter.notifyDataSetChanged();
            }
            else
            {
                // With ten or fewer items, e.g. a first page of 10 or the reply to a reload, a
                // fresh adapter is built over the current notifications object, so it also follows
                // the new list that reloadNotifications creates.
                adapter = new NoticiationAdapter(context, notifications, this);
                notificationList.setLayoutManager(layoutManager);
                notificationList.setAdapter(adapter);
                notificationList.setHasFixedSize(true);
                notificationList.setNestedScrollingEnabled(false);
            }
        }
        else {
            NoNotificationLayout.setVisibility(View.VISIBLE);
            swaplayout.setVisibility(View.GONE);
            HeaderLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Handles replies from both delete paths: deleteAllPending separates a Delete All reply (empty
     * the list and views, set the badge to 0) from a single delete (lower the badge count by one).
     */
    @Override
    public void onSuccess(DeleteNotificationsResponse updateResponse, String serviceTag) {
        if (updateResponse.getStatus() == 200) {
            String getCount = SharedPrefs.getString2("notification_count", context);
            if (deleteAllPending)
            {
                // The range count is taken before clear(), so it covers every row that was shown,
                // e.g. positions 0 to 23 for 24 items.
                adapter.notifyItemRangeRemoved(0, notifications.size());
                notifications.clear();
                adapter.notifyDataSetChanged();
                NoNotificationLayout.setVisibility(View.VISIBLE);
                swaplayout.setVisibility(View.GONE);
                HeaderLayout.setVisibility(View.GONE);
                if (getCount != null && !getCount.isEmpty()) {
                    // The badge is reset only when a stored count exists; the stored string itself
                    // is left as it was.
                    TrainerHomeActivity.updateNotificationBadge(context, 0);
                }
            }
            else {
                if (getCount != null && !getCount.isEmpty()) {
                    // The stored count minus one, e.g. "5" becomes 4, is shown on the badge and
                    // saved back as "4"; a stored value that is not a whole number makes
                    // Integer.parseInt throw NumberFormatException.
                    int updatedCount = Integer.parseInt(getCount) - 1;
                    TrainerHomeActivity.updateNotificationBadge(context, updatedCount);
                    SharedPrefs.saveString("notification_count", "" + updatedCount, context);
                }
            }
        }
        else {
            onError(updateResponse.getMessage());
        }
    }

    /**
     * After a mark-all reply, page 1 is fetched again so read states come fresh from the server,
     * and the badge is set to zero; after a single mark, the stored count is lowered by one as in
     * the delete handler.
     */
    @Override
    public void onSuccess(MarkAsReadResponse updateResponse, String serviceTag) {
        if (updateResponse.getStatus() == 200) {
            String getCount = SharedPrefs.getString2("notification_count", context);
            if (readAllPending)
            {
                reloadNotifications();
                if (getCount != null && !getCount.isEmpty()) {
                    TrainerHomeActivity.updateNotificationBadge(context, 0);
                }
            }
            else {
                if (getCount != null && !getCount.isEmpty()) {
                    int updatedCount = Integer.parseInt(getCount) - 1;
                    TrainerHomeActivity.updateNotificationBadge(context, updatedCount);
                    SharedPrefs.saveString("notification_count", "" + updatedCount, context);
                }
            }

        }
        else {
            onError(updateResponse.getMessage());
        }
    }

    /**
     * The shared failure path for every task and for non-200 replies; it shows the message in an
     * alert tied to the host activity.
     */
    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, getActivity());
    }

    /**
     * A row delete from the adapter, sent as a delete request holding one id.
     */
    @Override
    public void onDelete(int id) {
        deleteNotification(id);
    }

    /**
     * A row callback from the adapter; it sends a mark-as-read request holding only this id.
     */
    @Override
    public void onMarkUnread(int id) {
        markNotificationAsRead(id);
    }

    /**
     * Sends one delete request listing the id of every loaded item; DeleteConfirmListener calls it
     * after the user confirms.
     */
    final void deleteAllNotifications() {
        if (AppUtils.isNetworkAvailable(context)) {
            // Set before the ids are gathered, so it stays true even when the list is empty, in
            // which case nothing is sent and no message is shown.
            deleteAllPending = true;
            List<Integer> notificationIds = new ArrayList<>();
            Log.e("main_list_size", "" +notifications.size());
            for (int i = 0; i < notifications.size(); i++) {
                notificationIds.add(notifications.get(i).getNotificationId());
            }
            if (notificationIds.size()>0)
            {
                Log.e("2nd_list_size", "" +notificationIds.size());
                DeleteNotificationsRequest deleteRequest = new DeleteNotificationsRequest();
                deleteRequest.setNotificationIds(notificationIds);
                deleteRequest.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
                deleteService.deleteNotifications(deleteRequest, accessToken);
            }
        }
        else {
            // Without a network only a toast appears; the list stays unchanged.
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Sends one mark-as-read request for the loaded items whose getIsRead() is false, e.g. 10
     * loaded items with 3 unread send 3 ids.
     */
    final void markAllAsRead() {
        if (AppUtils.isNetworkAvailable(context)) {
            // Set before the filter, so it is true even when the no-unread toast is shown instead
            // of a request.
            readAllPending = true;
            List<Integer> notificationIds = new ArrayList<>();
            for (int i = 0; i < notifications.size(); i++)
            {
                if (!notifications.get(i).getIsRead())
                {
                    notificationIds.add(notifications.get(i).getNotificationId());

                }
            }
            if (notificationIds.size()>0) {
                MarkAsReadRequest readRequest = new MarkAsReadRequest();
                readRequest.setNotificationIds(notificationIds);
                readRequest.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
                readService.markAsRead(readRequest, accessToken);
            }
            else {
                ToastUtils.showToast(context, getResources().getString(R.string.no_unread_msg_txt));
            }
        }
        else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * A single delete clears deleteAllPending, so the reply only adjusts the badge; the list of
     * rows is not changed here.
     */
    private void deleteNotification(int id) {
        if (AppUtils.isNetworkAvailable(context)) {
            deleteAllPending = false;
            List<Integer> notificationIds = new ArrayList<>();
            notificationIds.add(id);
            DeleteNotificationsRequest deleteRequest = new DeleteNotificationsRequest();
            deleteRequest.setNotificationIds(notificationIds);
            deleteRequest.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
            deleteService.deleteNotifications(deleteRequest, accessToken);
        }
        else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * The first fetch from onCreateView, using the current page (1 on first creation) with a page
     * size of 10.
     */
    private void loadNotifications() {
        if (AppUtils.isNetworkAvailable(context)) {
            NotificationsRequest notificationsRequest = new NotificationsRequest();
            notificationsRequest.setPageIndex(page);
            notificationsRequest.setPageSize(10);
            notificationsRequest.setUserId(AppUtils.getUserRoleId(context));
            notificationService.fetchNotifications(notificationsRequest, accessToken);
        }
        else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Clears readAllPending first, so the reply is treated as a single mark and lowers the badge
     * by one.
     */
    private void markNotificationAsRead(int id) {
        if (AppUtils.isNetworkAvailable(context)) {
            readAllPending = false;
            List<Integer> notificationIds = new ArrayList<>();
            notificationIds.add(id);
            MarkAsReadRequest readRequest = new MarkAsReadRequest();
            readRequest.setNotificationIds(notificationIds);
            readRequest.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
            readService.markAsRead(readRequest, accessToken);
        }
        else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Fetches the page that NotificationScrollListener has just advanced to, e.g. 2 after the
     * first scroll to the end; the reply is appended by onSuccess.
     */
    final void loadNextPage() {
        NotificationsRequest notificationsRequest = new NotificationsRequest();
        notificationsRequest.setPageIndex(page);
        notificationsRequest.setPageSize(10);
        notificationsRequest.setUserId(AppUtils.getUserRoleId(context));
        notificationService.fetchNotifications(notificationsRequest, accessToken);
    }

    /**
     * Starts over with a fresh list, so the reply does not append to old items. It asks for page 1,
     * and paging goes on from there.
     */
    final void reloadNotifications() {
        if (AppUtils.isNetworkAvailable(context)) {
            // Assigns a new list rather than calling clear(), so the object handed to the current
            // adapter stays as it is until a non-empty reply builds an adapter over this one.
            notifications = new ArrayList<>();
            page = 1;
            NotificationsRequest notificationsRequest = new NotificationsRequest();
            notificationsRequest.setPageIndex(1);
            notificationsRequest.setPageSize(10);
            notificationsRequest.setUserId(AppUtils.getUserRoleId(context));
            notificationService.fetchNotifications(notificationsRequest, accessToken);
        }
        else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    private void setupSwipeRefresh() {
        // Needs swaplayout, so it must run after ButterKnife.bind.
        swaplayout.setOnRefreshListener(new NotificationRefreshListener(this));
    }

    /**
     * The click target for both header actions, reached through the debouncing listeners; the view
     * id picks the action string and message, and any other id does nothing.
     */
    public void Submit(View view) {
        switch (view.getId()) {
            case R.id.ReadAllTxt:
                // "READ" and "DELETE" must match the strings DeleteConfirmListener compares
                // against.
                showConfirmationDialog(context, "READ", context.getResources().getString(R.string.read_all_alerts));
                break;
            case R.id.DeleteAllTxt:
                showConfirmationDialog(context, "DELETE", context.getResources().getString(R.string.delete_all_alerts));
                break;
        }
    }

    /**
     * Builds a Yes/No dialog that the back key and outside touches cannot dismiss, so the user
     * must choose; Yes runs the action through DeleteConfirmListener, and No only closes the
     * dialog.
     */
    public void showConfirmationDialog(Context context, String action, String message) {
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(context);
        confirmBuilder.setCancelable(false);
        confirmBuilder.setMessage(message);
        confirmBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this, action));
        confirmBuilder.setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog confirmDialog = confirmBuilder.create();
        confirmDialog.show();
    }
}
