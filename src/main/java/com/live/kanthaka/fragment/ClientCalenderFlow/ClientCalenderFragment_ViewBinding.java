/*
 * Assigns four of the fragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id as a required view of the given type; unbind nulls those fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClientCalenderFragment_ViewBinding implements Unbinder {
    private ClientCalenderFragment target;

    public ClientCalenderFragment_ViewBinding(ClientCalenderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or holds a view of another type.
        target.sessionTxt = Utils.findRequiredViewAsType(source, R.id.sessionTxt, "field 'sessionTxt'", TextView.class);
        target.sessionMessageTxt = Utils.findRequiredViewAsType(source, R.id.sessionMessageTxt, "field 'sessionMessageTxt'", TextView.class);
        target.sessionRecyclerList = Utils.findRequiredViewAsType(source, R.id.sessionRecyclerList, "field 'sessionRecyclerList'", RecyclerView.class);
        target.TodayLayout = Utils.findRequiredViewAsType(source, R.id.TodayLayout, "field 'TodayLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClientCalenderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sessionTxt = null;
        target.sessionMessageTxt = null;
        target.sessionRecyclerList = null;
        target.TodayLayout = null;
    }
}
