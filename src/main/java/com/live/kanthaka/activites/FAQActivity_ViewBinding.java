/*
 * Finds the back button and the FAQ WebView in the given root view and stores them in
 * FAQActivity's package-private fields. It attaches to the button a click listener built from this
 * binding and the activity. A missing id or a wrong view type makes the lookup throw. unbind sets
 * the fields to null and detaches the listener, and may run only once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  private View backBtnView;

  public FAQActivity_ViewBinding(final FAQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The view is kept in backBtnView, so unbind can still reach it after target.backBtn has been
    // set to null.
    view.setOnClickListener(new FAQClickListener(
        this,target));
    target.faq_webview = Utils.findRequiredViewAsType(source, R.id.faq_webview, "field 'faq_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    FAQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw IllegalStateException instead of
    // clearing fields twice.
    this.target = null;

    target.backBtn = null;
    target.faq_webview = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
