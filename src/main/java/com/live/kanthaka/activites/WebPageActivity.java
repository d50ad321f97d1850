/*
 * Shows a titled web page inside the app. onCreate binds the views and reads the TITLE and URL
 * extras, then loads the page when a title is present. The back button goes through submit to
 * onBackPressed, which finishes with a slide-out animation.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;

public class WebPageActivity extends AppCompatActivity {


    LinearLayout backBtn;
    TextView headerTxt;
    WebView webView;

    private String title = "", url = "";
    /**
     * These keys must match the extras set by whatever starts this activity, or nothing is loaded.
     */
    private final String titleKey = "TITLE", urlKey = "URL";
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_url_screen);
        ButterKnife.bind(this);
        context = this;

        Bundle bundle = getIntent().getExtras();
        // The page loads only when a TITLE extra exists. url can still be null if the URL extra is
        // absent.
        if (bundle.getString(titleKey) != null) {
            title = bundle.getString(titleKey);
            headerTxt.setText(title);
            url = bundle.getString(urlKey);
            loadWebPage();
        }
    }

    public void loadWebPage() {
        // JavaScript is turned on before loading, so scripts on the page run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebPageClient(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The binding routes only the back button here, and it is the only id handled.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }
}
