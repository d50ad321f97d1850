/*
 * Shows the user's notifications as a paged list and lets the user mark them read or delete them,
 * one at a time or all at once. onCreateView binds the views, creates one task each for fetching,
 * marking read and deleting, and asks for the first page; each task answers through one of the
 * three onSuccess overloads or onError. Fetched pages are appended to notifications, and
 * updateListVisibility chooses between building a fresh adapter and refreshing the existing one.
 * readAllPending, deleteAllPending and deletePendingWasRead record what the latest request was, so
 * the shared replies know whether to clear or step down the stored notification_count and the home
 * badge.
 */
package com.live.kanthaka.fragment.Notification;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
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
import com.live.kanthaka.activites.ClinetHomeActivity;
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

public class ClinetNotificationFragment extends Fragment implements GetNotificationsTask.GetNotificationsListener, NoticiationAdapter.NotificationListener, DeleteNotificationsTask.DeleteNotificationsListener, MarkAsReadTask.MarkAsReadListener {




    /**
     * Bound by ClinetNotificationFragment_ViewBinding during ButterKnife.bind in onCreateView, and
     * set back to null by its unbind.
     */
    LinearLayout NoNotificationLayout;
    LinearLayout HeaderLayout;
    RecyclerView notificationList;
    TextView ReadAllTxt;
    TextView DeleteAllTxt;
    SwipeRefreshLayout swaplayout;

    /**
     * Created in onCreateView and reused on every adapter rebuild in updateListVisibility.
     */
    LinearLayoutManager layoutManager;
    NoticiationAdapter adapter;

    /**
     * Page index sent as PageIndex by loadNotifications and loadNextPage, with a fixed page size
     * of 10; reloadNotifications sets it back to 1.
     */
    int page = 1;

    /**
     * Holds every fetched page in order. onSuccess appends copies of the reply's items, and
     * reloadNotifications swaps in a fresh list, which is why the adapter has to be rebuilt
     * afterwards.
     */
    private List<NotificationItem> notifications = new ArrayList<>();
    private Context context;
    private String accessToken;
    private GetNotificationsTask notificationService;
    /**
     * deleteService holds the DeleteNotificationsTask and readService the MarkAsReadTask, as
     * assigned in onCreateView; the methods below call them by these names.
     */
    private DeleteNotificationsTask deleteService;
    private MarkAsReadTask readService;

    /**
     * True while the latest mark-as-read request covers all items. markAllAsRead sets it,
     * markNotificationAsRead clears it, and onSuccess(MarkAsReadResponse) branches on it.
     */
    private boolean readAllPending;
    /**
     * Plays the same role for deletes: deleteAllNotifications sets it, deleteNotification clears
     * it, and onSuccess(DeleteNotificationsResponse) reads it.
     */
    private boolean deleteAllPending;
    /**
     * Read state of the item in the latest single delete. A read item was not part of the unread
     * count, so deleting it must not lower that count.
     */
    private boolean deletePendingWasRead;
    /**
     * Attaches the shared layout manager and a ClientScrollListener built with this fragment;
     * onCreateView calls it after the first fetch has been requested.
     */
    private void setupRecyclerView() {
        notificationList.setLayoutManager(layoutManager);
        notificationList.addOnScrollListener(new ClientScrollListener(this));
    }

    /**
     * Shows the list and header when any items are loaded, and the empty layout otherwise. Above
     * 10 items the existing adapter is only notified; at 10 or fewer a new adapter is built on the
     * current list. Example: a first page of 7 builds an adapter, and a second page that brings
     * the total to 17 just calls notifyDataSetChanged. After reloadNotifications the first page
     * holds at most 10 items, so the adapter is rebuilt on the new list.
     */
    private void updateListVisibility() {
        if (notifications.size() > 0) {
            NoNotificationLayout.setVisibility(View.GONE);
            swaplayout.setVisibility(View.VISIBLE);
            HeaderLayout.setVisibility(View.VISIBLE);

            if (notifications.size() > 10) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new NoticiationAdapter(context,notifications, this);
                notificationList.setLayoutManager(layoutManager);
                notificationList.setAdapter(adapter);
                notificationList.setHasFixedSize(true);
                notificationList.setNestedScrollingEnabled(false);

            }
        } else {
            NoNotificationLayout.setVisibility(View.VISIBLE);
            swaplayout.setVisibility(View.GONE);
            HeaderLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Gathers the id of every loaded notification, read or unread, and sends them together in one
     * DeleteNotificationsRequest through deleteService. With nothing loaded no request goes out and
     * the no-unread toast shows.
     */
    final void deleteAllNotifications() {
        // deleteAllPending is set before the request so that the reply takes the bulk branch in
        // onSuccess.
        if (AppUtils.isNetworkAvailable(context)) {
            deleteAllPending = true;
            List<Integer> notificationIds = new ArrayList<>();
            for (int j = 0; j < notifications.size(); j++) {
                notificationIds.add(notifications.get(j).getNotificationId());
            }

            if (notificationIds.size() > 0) {
                DeleteNotificationsRequest request = new DeleteNotificationsRequest();

                request.setNotificationIds(notificationIds);
                request.setUserId(AppUtils.getUserRoleId(context));

                deleteService.deleteNotifications(request, accessToken);
            } else {
                ToastUtils.showToast(context, getResources().getString(R.string.no_unread_msg_txt));
            }
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Gathers only ids whose isRead is false and sends them in one MarkAsReadRequest
     * through readService. Example: five loaded, two unread, so two ids are sent; with none unread
     * only a toast shows.
     */
    final void markAllAsRead() {
        if (AppUtils.isNetworkAvailable(context)) {
            readAllPending = true;
            List<Integer> notificationIds = new ArrayList<>();
            for (int j = 0; j < notifications.size(); j++) {
                if (!notifications.get(j).getIsRead()) {
                    notificationIds.add(notifications.get(j).getNotificationId());
                }
            }

            if (notificationIds.size() > 0) {
                MarkAsReadRequest request = new MarkAsReadRequest();

                request.setNotificationIds(notificationIds);
                request.setUserId(AppUtils.getUserRoleId(context));

                readService.markAsRead(request, accessToken);
            } else {
                ToastUtils.showToast(context, getResources().getString(R.string.no_unread_msg_txt));
            }
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    /**
     * Single-item delete from the adapter; sends one id through deleteService, and clears
     * deleteAllPending so the reply takes the single-item branch.
     */
    private void deleteNotification(int notificationId) {
        if (AppUtils.isNetworkAvailable(context)) {
            deleteAllPending = false;
            // Reset first, so an id that is not in the loaded list counts as unread and lowers the
            // count on success.
            deletePendingWasRead = false;
            for (NotificationItem item : notifications) {
                if (item.getNotificationId() == notificationId) {
                    deletePendingWasRead = item.getIsRead();
                }
            }
            List<Integer> notificationIds = new ArrayList<>();
            notificationIds.add(notificationId);

            DeleteNotificationsRequest request = new DeleteNotificationsRequest();

            request.setNotificationIds(notificationIds);
            request.setUserId(AppUtils.getUserRoleId(context));

            deleteService.deleteNotifications(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    /**
     * Requests page `page` with 10 items for the current user. onCreateView calls it once, after
     * the tasks exist and accessToken has been read. When offline, only a toast shows and nothing
     * is requested.
     */
    private void loadNotifications() {
        if (AppUtils.isNetworkAvailable(context)) {
            NotificationsRequest request = new NotificationsRequest();

            request.setPageIndex(page);
            request.setPageSize(10);
            request.setUserId(AppUtils.getUserRoleId(context));


            notificationService.fetchNotifications(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    /**
     * Single-item action from the adapter; sends one id through readService, and clears
     * readAllPending so the reply takes the single-item branch.
     */
    private void markNotificationAsRead(int notificationId) {
        if (AppUtils.isNetworkAvailable(context)) {
            readAllPending = false;
            // The matching local item is marked read at once, before any reply arrives.
            for (NotificationItem item : notifications) {
                if (item.getNotificationId() == notificationId) {
                    item.setIsRead(true);
                }
            }
            List<Integer> notificationIds = new ArrayList<>();
            notificationIds.add(notificationId);

            MarkAsReadRequest request = new MarkAsReadRequest();
            request.setNotificationIds(notificationIds);
            request.setUserId(AppUtils.getUserRoleId(context));

            readService.markAsRead(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    /**
     * Sends the same request as loadNotifications for the current page, but with no network check
     * first, so the request always goes to notificationService.
     */
    final void loadNextPage() {
        NotificationsRequest request = new NotificationsRequest();
        request.setPageIndex(page);
        request.setPageSize(10);
        request.setUserId(AppUtils.getUserRoleId(context));

        notificationService.fetchNotifications(request, accessToken);
    }


    /**
     * Replaces the list with a new empty one before fetching page 1, so the reply is appended to
     * an empty list and the first page rebuilds the adapter in updateListVisibility. Paging then
     * goes on from page 1.
     */
    final void reloadNotifications() {
        if (AppUtils.isNetworkAvailable(context)) {
            notifications = new ArrayList<>();
            page = 1;

            NotificationsRequest request = new NotificationsRequest();

            request.setPageIndex(1);
            request.setPageSize(10);
            request.setUserId(AppUtils.getUserRoleId(context));

            notificationService.fetchNotifications(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Refresh gestures on swaplayout go to a ClientRefreshListener that holds this fragment, so
     * swaplayout must be bound first.
     */
    private void setupSwipeRefresh() {
        swaplayout.setOnRefreshListener(new ClientRefreshListener(this));
    }

    /**
     * Click handler for ReadAllTxt and DeleteAllTxt, wired in the ViewBinding. It picks the
     * confirmation text and the keyword READ or DELETE from the clicked id and opens the dialog;
     * any other id returns without a dialog.
     */
    public void Submit(View view) {
        String message = "";
        String payloadKeyword = "";

        switch (view.getId()) {
            case R.id.ReadAllTxt:
                message = context.getResources().getString(R.string.read_all_alerts);
                payloadKeyword = "READ";

                break;

            case R.id.DeleteAllTxt:

                message = context.getResources().getString(R.string.delete_all_alerts);
                payloadKeyword = "DELETE";
                break;

            default:
                return;
        }

        showConfirmationDialog(context, payloadKeyword, message);
    }


    /**
     * Adapter delete callback; a single delete goes straight to the request with no confirmation
     * dialog.
     */
    @Override
    public void onDelete(int notificationId) {
        deleteNotification(notificationId);
    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps cannot dismiss it and the
     * user must answer. Yes gets a ClientConfirmListener carrying the keyword, and No gets a
     * ClientCancelListener. The dialog uses the context argument, not the field.
     */
    public void showConfirmationDialog(Context context, final String payloadKeyword, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);

        builder.setMessage(message);

        builder.setPositiveButton("Yes", new ClientConfirmListener(this, payloadKeyword));

        builder.setNegativeButton("No", new ClientCancelListener(this));

        AlertDialog negativeDialog = builder.create();
        negativeDialog.show();
    }


    /**
     * Reply to a page fetch. With status 200, each returned item is copied field by field into a
     * new NotificationItem and appended, then the views are updated; an empty page changes
     * nothing. Example: 10 loaded plus a page of 4 gives 14. Any other status shows the server's
     * message through onError, and requestTag is not used.
     */
    @Override
    public void onSuccess(NotificationsResponse response, String requestTag) {

        if (response.getStatus() == 200) {

            if (response.getNotifications().size() > 0) {

                for(int i=0;i<response.getNotifications().size();i++){
                    NotificationItem notificationItem=new NotificationItem();
                    notificationItem.setFirstName(response.getNotifications().get(i).getFirstName());
                    notificationItem.setIsRead(response.getNotifications().get(i).getIsRead());
                    notificationItem.setLastName(response.getNotifications().get(i).getLastName());
                    notificationItem.setNotificationId(response.getNotifications().get(i).getNotificationId());
                    notificationItem.setNotificationText(response.getNotifications().get(i).getNotificationText());
                    notificationItem.setProfilePictureStandard(response.getNotifications().get(i).getProfilePictureStandard());
                    notificationItem.setProfilePictureThumbnail(response.getNotifications().get(i).getProfilePictureThumbnail());
                    notificationItem.setTimeInText(response.getNotifications().get(i).getTimeInText());
                    notificationItem.setTimeInUnixTimestamp(response.getNotifications().get(i).getTimeInUnixTimestamp());
                    notificationItem.setUnReadNotificationsCount(response.getNotifications().get(i).getUnReadNotificationsCount());
                    notificationItem.setUserId(response.getNotifications().get(i).getUserId());
                    notificationItem.setUserRoleId(response.getNotifications().get(i).getUserRoleId());

                    notifications.add(notificationItem);
                }

                updateListVisibility();
            }

        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Reply to deleteService calls. For delete-all it notifies removal of every row and shows the
     * empty layout; the badge drops to 0 only when a count is stored. For a single unread item,
     * badge and stored count both drop by one.
     */
    @Override
    public void onSuccess(DeleteNotificationsResponse response, String requestTag) {
        if (response.getStatus() == 200) {
            String currentNotificationCount = SharedPrefs.getString2("notification_count", context);

            if (deleteAllPending) {
                // The range uses the size before clearing; after clear the size would be 0 and no
                // rows would be reported as removed.
                adapter.notifyItemRangeRemoved(0, notifications.size());
                notifications.clear();
                adapter.notifyDataSetChanged();

                NoNotificationLayout.setVisibility(View.VISIBLE);
                swaplayout.setVisibility(View.GONE);
                HeaderLayout.setVisibility(View.GONE);

                // Only a stored, non-empty count is zeroed; with no count saved, the badge is left
                // alone.
                if (currentNotificationCount != null && !currentNotificationCount.isEmpty()) {
                    ClinetHomeActivity.setNotificationBadge(context, 0);
                    SharedPrefs.saveString("notification_count", "0", context);
                }
            } else {
                // For an unread item the stored string is parsed and lowered by one: '5' sets the
                // badge to 4 and saves '4'. The stored value must be a decimal integer for
                // parseInt. Deleting a read item leaves both unchanged.
                if (!deletePendingWasRead && currentNotificationCount != null && !currentNotificationCount.isEmpty()) {
                    ClinetHomeActivity.setNotificationBadge(context, (Integer.parseInt(currentNotificationCount) - 1));
                 SharedPrefs.saveString("notification_count", (Integer.parseInt(currentNotificationCount) - 1) + "", context);
                }
            }

        } else {
            onError(response.getMessage());
        }

    }

    /**
     * Reply to mark-as-read. For a bulk request the list is refetched from page 1 so the rows show
     * their new state, and a stored count is set to 0. For a single item, a stored count drops by
     * one, for example from 3 to 2. A non-200 status goes to onError.
     */
    @Override
    public void onSuccess(MarkAsReadResponse response, String requestTag) {
        if (response.getStatus() == 200) {
            String currentNotificationCount = SharedPrefs.getString2("notification_count", context);

            if (readAllPending) {
                reloadNotifications();
                if (currentNotificationCount != null && !currentNotificationCount.isEmpty()) {
                    ClinetHomeActivity.setNotificationBadge(context, 0);
                    SharedPrefs.saveString("notification_count", "0", context);
                }
            } else {
                if (currentNotificationCount != null && !currentNotificationCount.isEmpty()) {
                    ClinetHomeActivity.setNotificationBadge(context, (Integer.parseInt(currentNotificationCount) - 1));
                    SharedPrefs.saveString("notification_count", (Integer.parseInt(currentNotificationCount) - 1) + "", context);
                }
            }

        } else {
            onError(response.getMessage());
        }
    }

    /**
     * Non-200 statuses from the three onSuccess overloads, and errors the tasks report through
     * their listeners, are shown as an alert from DialogUtils.
     */
    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, getActivity());
    }

    /**
     * Adapter callback that routes the id to markNotificationAsRead.
     */
    @Override
    public void onMarkUnread(int notificationId) {
        markNotificationAsRead(notificationId);
    }


    /**
     * Order matters here. context is read first because the tasks, the access token and the
     * network checks use it. ButterKnife.bind must run before setupSwipeRefresh and
     * setupRecyclerView touch the bound views. The three tasks and accessToken must exist before
     * loadNotifications sends the first request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_fragment, container, false);

        context = getContext();
        ButterKnife.bind(this, view);
        notificationService = new GetNotificationsTask(context, this);
        readService = new MarkAsReadTask(context, this);
        deleteService = new DeleteNotificationsTask(context, this);

        layoutManager = new LinearLayoutManager(getActivity());

        accessToken = SharedPrefs.getString2("AccessToken", context);


        setupSwipeRefresh();

        loadNotifications();
        setupRecyclerView();

        return view;
    }
}
