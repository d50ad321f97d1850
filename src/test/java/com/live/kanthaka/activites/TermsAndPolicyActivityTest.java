/*
 * Robolectric test that starts the terms screen through its full lifecycle. It checks that the web
 * view loaded the expected page with JavaScript turned on, and that tapping back finishes the
 * activity.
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
public class TermsAndPolicyActivityTest {
    @Test
    public void loadsTheTermsPageAndBackClosesIt() {
        TermsAndPolicyActivity activity = Robolectric.buildActivity(TermsAndPolicyActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.terms_policy_webview);
        // Robolectric's WebView shadow records the URL passed to the load call and fetches
        // nothing, so the test needs no network.
        assertEquals("https://m.trainerapp.example/termsapp.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        TestApp.click(activity.findViewById(R.id.backBtn));
        // isFinishing turns true as soon as finish() has been called, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
