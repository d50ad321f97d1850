/*
 * Contract for adjusting a page view from its float scroll position.
 */
package com.live.kanthaka.discreateScrollvVew.transform;

import android.view.View;

public interface PageTransformer {

    void transformPage(View page, float position);
}
