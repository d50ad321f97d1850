/*
 * Generated ButterKnife binding for the web page activity. The constructor requires the back
 * button, header text and web view in source and assigns them to the activity's fields. It gives
 * the back button a debounced listener that calls submit. unbind clears those fields and the
 * listener, and may be called only once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class WebPageActivity_ViewBinding implements Unbinder {
    private WebPageActivity target;

    private View backBtnView;

    public WebPageActivity_ViewBinding(final WebPageActivity target, View source) {
        this.target = target;

        View view;
        // A missing backBtn id throws at bind time, and the description string names both the
        // field and the submit method in that error.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        target.headerTxt = Utils.findRequiredViewAsType(source, R.id.headerTxt, "field 'headerTxt'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebPageActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.headerTxt = null;
        target.webView = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
