/*
 * Shows the FAQ page in a WebView with JavaScript on and overview-mode, wide-viewport scaling, so
 * the page is zoomed out to fit the screen width. The back button, wired by
 * FAQActivity_ViewBinding, goes through submit to onBackPressed, which closes the screen with a
 * left-to-right slide.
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

public class FAQActivity extends AppCompatActivity{
    private Context context;
    LinearLayout backBtn;
    WebView faq_webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        context=this;
        ButterKnife.bind(this);
        // faq_webview is assigned only by ButterKnife.bind, so these settings must come after that
        // call.
        faq_webview.getSettings().setJavaScriptEnabled(true);
        faq_webview.getSettings().setLoadWithOverviewMode(true);
        faq_webview.getSettings().setUseWideViewPort(true);
        faq_webview.loadUrl("https://app.example/faq/");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    public void submit(View v) {
        if (v.getId()==R.id.backBtn)
            onBackPressed();
    }
}
