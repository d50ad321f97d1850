/*
 * Shows the privacy policy page in a WebView with JavaScript on and the page scaled to the screen
 * width. It closes with a sliding transition, whether the system back key is pressed or the
 * on-screen back button is tapped.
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

public class PrivacyPolicyActivity extends AppCompatActivity {

    WebView privacy_policy_webview;
    LinearLayout backBtn;
    private Context context;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        context = this;
        ButterKnife.bind(this);

        // Overview mode together with a wide viewport zooms the page out so its full width fits
        // inside the view.
        privacy_policy_webview.getSettings().setJavaScriptEnabled(true);
        privacy_policy_webview.getSettings().setLoadWithOverviewMode(true);
        privacy_policy_webview.getSettings().setUseWideViewPort(true);

        privacy_policy_webview.loadUrl("http://m.policy-site.example/policyapp.html");

    }

    public void submit(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Goes through onBackPressed so the on-screen button and system back play the same
                // exit animation.
                onBackPressed();
                break;
        }
    }
}
