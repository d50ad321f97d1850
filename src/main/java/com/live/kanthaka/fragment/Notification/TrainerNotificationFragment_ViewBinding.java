/*
 * Connects TrainerNotificationFragment to its inflated layout: the constructor looks up each view
 * by id into the fragment's fields and sends Read All and Delete All clicks, through debouncing
 * listeners, to Submit. unbind reverses all of this and may be called only once.
 */
package com.live.kanthaka.fragment.Notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TrainerNotificationFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null to refuse a second call.
     */
    private TrainerNotificationFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment's fields have been set to
     * null.
     */
    private View readAllView, deleteAllView;

    public TrainerNotificationFragment_ViewBinding(TrainerNotificationFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup fails with an exception carrying the description string when
        // the id is missing from the layout or the view has the wrong type.
        target.NoNotificationLayout = Utils.findRequiredViewAsType(source, R.id.NoNotificationLayout, "field 'NoNotificationLayout'", LinearLayout.class);
        target.HeaderLayout = Utils.findRequiredViewAsType(source, R.id.HeaderLayout, "field 'HeaderLayout'", LinearLayout.class);
        target.notificationList = Utils.findRequiredViewAsType(source, R.id.notificationList, "field 'notificationList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ReadAllTxt, "field 'ReadAllTxt' and method 'Submit'");
        target.ReadAllTxt = Utils.castView(view, R.id.ReadAllTxt, "field 'ReadAllTxt'", TextView.class);
        // view is reused for each clickable lookup, so it is copied here before the Delete All
        // lookup overwrites it.
        readAllView = view;
        view.setOnClickListener(new ReadAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.DeleteAllTxt, "field 'DeleteAllTxt' and method 'Submit'");
        target.DeleteAllTxt = Utils.castView(view, R.id.DeleteAllTxt, "field 'DeleteAllTxt'", TextView.class);
        deleteAllView = view;
        view.setOnClickListener(new DeleteAllClickListener(this, target));
        target.swaplayout = Utils.findRequiredViewAsType(source, R.id.swaplayout, "field 'swaplayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrainerNotificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.NoNotificationLayout = null;
        target.HeaderLayout = null;
        target.notificationList = null;
        target.ReadAllTxt = null;
        target.DeleteAllTxt = null;
        target.swaplayout = null;

        // Detaches the listeners, which hold references to the fragment and to this binding.
        readAllView.setOnClickListener(null);
        readAllView = null;
        deleteAllView.setOnClickListener(null);
        deleteAllView = null;
    }
}
