/*
 * Shows a web page in a full-width WebView and slides back to the previous screen when leaving.
 * ButterKnife.bind fills the WebView and back button fields through
 * TermsAndPolicyActivity_ViewBinding, which also sends back-button clicks to submit. The bind must
 * therefore run before onCreate configures the WebView.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;

public class TermsAndPolicyActivity extends AppCompatActivity {
    private Context context;

    WebView terms_policy_webview;
    LinearLayout backBtn;

    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, so these slide animations
        // replace the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_policy);
        context = this;
        ButterKnife.bind(this);


        terms_policy_webview.getSettings().setJavaScriptEnabled(true);
        terms_policy_webview.getSettings().setLoadWithOverviewMode(true);
        terms_policy_webview.getSettings().setUseWideViewPort(true);

        terms_policy_webview.loadUrl("https://m.trainerapp.example/termsapp.html");
    }
}
