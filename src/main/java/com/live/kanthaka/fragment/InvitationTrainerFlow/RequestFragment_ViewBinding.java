/*
 * ButterKnife binding for RequestFragment. The constructor looks up the frame and the RecyclerView
 * in the given view and stores them on the fragment, and unbind sets both back to null and drops
 * the target.
 */
package com.live.kanthaka.fragment.InvitationTrainerFlow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class RequestFragment_ViewBinding implements Unbinder {
    private RequestFragment target;

    public RequestFragment_ViewBinding(RequestFragment target, View source) {
        this.target = target;

        target.fragment_Frame = Utils.findRequiredViewAsType(source, R.id.fragment_Frame, "field 'fragment_Frame'", FrameLayout.class);
        target.requestReclr = Utils.findRequiredViewAsType(source, R.id.requestReclr, "field 'requestReclr'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RequestFragment target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_Frame = null;
        target.requestReclr = null;
    }
    }
