/*
 * Links TermsAndPolicyActivity to its layout. It looks up the back button and the WebView in the
 * source view, stores them in the activity's fields and routes back-button clicks through a
 * listener that holds this binding and the activity. unbind undoes all of this.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TermsAndPolicyActivity_ViewBinding implements Unbinder {
  private TermsAndPolicyActivity target;

  private View backBtnView;

  public TermsAndPolicyActivity_ViewBinding(final TermsAndPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, and the text names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new TermsAndPolicySubmitListener(this, target));
    target.terms_policy_webview = Utils.findRequiredViewAsType(source, R.id.terms_policy_webview, "field 'terms_policy_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsAndPolicyActivity target = this.target;
    // A second unbind stops here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.terms_policy_webview = null;

    // Detaching the listener drops its references to this binding and the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
