/*
 * Connects PrivacyPolicyActivity to its layout. It looks up the back button and the WebView by id,
 * failing if either is missing or has the wrong type, and sends debounced back-button taps to
 * submit. unbind clears both fields and the listener, and may be called only once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    private View backBtnView;

    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        // Kept so that unbind can remove the click listener from this view.
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit(v);
            }
        });
        target.privacy_policy_webview = Utils.findRequiredViewAsType(source, R.id.privacy_policy_webview, "field 'privacy_policy_webview'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        // The target is null after the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.privacy_policy_webview = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
