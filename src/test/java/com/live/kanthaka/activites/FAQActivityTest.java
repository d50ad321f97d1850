/*
 * Tests that the FAQ screen loads its fixed help page into the WebView and that its back button
 * finishes the activity.
 */
package com.live.kanthaka.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {
    @Test
    public void loadsTheFaqPageAndBackClosesIt() {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.faq_webview);
        // The shadow records the last URL passed to the WebView, so the address is checked without
        // any network.
        assertEquals("https://app.example/faq/", shadowOf(page).getLastLoadedUrl());

        // The screen's own back button, not the system back, is what has to finish it.
        TestApp.click(activity.findViewById(R.id.backBtn));
        assertTrue(activity.isFinishing());
    }
}
