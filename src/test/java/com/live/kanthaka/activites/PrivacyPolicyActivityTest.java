/*
 * Robolectric test that starts the privacy policy screen, reads back the address its WebView last
 * loaded and its JavaScript setting, and checks that the back button finishes the activity.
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
public class PrivacyPolicyActivityTest {
    @Test
    public void loadsThePolicyPageAndBackClosesIt() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.privacy_policy_webview);
        // The shadow records the URL passed to the WebView without fetching it, so this check
        // needs no network.
        assertEquals("http://m.policy-site.example/policyapp.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        TestApp.click(activity.findViewById(R.id.backBtn));
        assertTrue(activity.isFinishing());
    }
}
