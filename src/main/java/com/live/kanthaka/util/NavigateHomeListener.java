/*
 * Yes handler for the dismiss alert: it closes the dialog, finishes the current activity, opens
 * ClinetHomeActivity and replaces the default transition with a slide.
 */
package com.live.kanthaka.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClinetHomeActivity;

final class NavigateHomeListener implements DialogInterface.OnClickListener {
    final Activity activity;

    NavigateHomeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        activity.startActivity(new Intent(activity, ClinetHomeActivity.class));
        // Only takes effect right after startActivity or finish, hence its place last.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
