/*
 * Connects PendingActivity to its layout. The constructor looks up the message text and the bottom
 * layout by id, failing if either is missing or has the wrong type, and sends debounced taps on
 * the bottom layout to submit. unbind undoes this and works only once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class PendingActivity_ViewBinding implements Unbinder {
    private PendingActivity target;

    private View bottomLayoutView;

    public PendingActivity_ViewBinding(final PendingActivity target, View source) {
        this.target = target;

        View view;
        target.messageTxt = Utils.findRequiredViewAsType(source, R.id.messageTxt, "field 'messageTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout' and method 'submit'");
        target.bottomLayout = Utils.castView(view, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        // Kept so that unbind can still remove the click listener after the activity's field has
        // been cleared.
        bottomLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit(v);
            }
        });
    }

    @Override
    public void unbind() {
        PendingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call fails the check above.
        this.target = null;

        target.messageTxt = null;
        target.bottomLayout = null;

        bottomLayoutView.setOnClickListener(null);
        bottomLayoutView = null;
    }
}
