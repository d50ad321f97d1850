/*
 * Starts the web page screen with the TITLE and URL extras. It checks that the header shows the
 * title and the WebView loads the URL. It then checks that a link passed to the page's
 * WebViewClient loads in the same WebView and that the back button finishes the activity.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Nothing in the app starts this screen; it is started here with the TITLE and URL extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {
    @Test
    public void showsTheTitledPageAndKeepsLinksInside() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("TITLE", "Help").putExtra("URL", "https://app.example/help");
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webView);
        assertEquals("Help", ((TextView) activity.findViewById(R.id.headerTxt)).getText().toString());
        assertEquals("https://app.example/help", shadowOf(page).getLastLoadedUrl());

        // A true result means the client takes the link itself, and the last loaded URL shows it
        // loaded the link in this WebView.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app.example/next"));
        assertEquals("https://app.example/next", shadowOf(page).getLastLoadedUrl());

        TestApp.click(activity.findViewById(R.id.backBtn));
        assertTrue(activity.isFinishing());
    }
}
