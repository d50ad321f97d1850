/*
 * ButterKnife binding for ClinetNotificationFragment. The constructor looks up six views in the
 * inflated layout, stores them on the fragment, and routes clicks on ReadAllTxt and DeleteAllTxt
 * to target.Submit. unbind reverses this by nulling the fields and detaching both click listeners.
 */
package com.live.kanthaka.fragment.Notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClinetNotificationFragment_ViewBinding implements Unbinder {
    private ClinetNotificationFragment target;
    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View readAllView;
    private View deleteAllView;

    public ClinetNotificationFragment_ViewBinding(final ClinetNotificationFragment target, View source) {
        this.target = target;

        target.NoNotificationLayout = Utils.findRequiredViewAsType(source, R.id.NoNotificationLayout, "field 'NoNotificationLayout'", LinearLayout.class);
        target.HeaderLayout = Utils.findRequiredViewAsType(source, R.id.HeaderLayout, "field 'HeaderLayout'", LinearLayout.class);
        target.notificationList = Utils.findRequiredViewAsType(source, R.id.notificationList, "field 'notificationList'", RecyclerView.class);
        // Looked up as a plain View first because it serves both as the typed field and as the
        // click source; a missing id makes the required lookup throw.
        View view = Utils.findRequiredView(source, R.id.ReadAllTxt, "field 'ReadAllTxt' and method 'Submit'");
        target.ReadAllTxt = Utils.castView(view, R.id.ReadAllTxt, "field 'ReadAllTxt'", TextView.class);
        readAllView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Submit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.DeleteAllTxt, "field 'DeleteAllTxt' and method 'Submit'");
        target.DeleteAllTxt = Utils.castView(view, R.id.DeleteAllTxt, "field 'DeleteAllTxt'", TextView.class);
        deleteAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Submit(v);
            }
        });
        target.swaplayout = Utils.findRequiredViewAsType(source, R.id.swaplayout, "field 'swaplayout'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        ClinetNotificationFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.NoNotificationLayout = null;
        target.HeaderLayout = null;
        target.notificationList = null;
        target.ReadAllTxt = null;
        target.DeleteAllTxt = null;
        target.swaplayout = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // captured target.
        readAllView.setOnClickListener(null);
        readAllView = null;
        deleteAllView.setOnClickListener(null);
        deleteAllView = null;
    }
}
