/*
 * Reacts to a choice in a dialog of share targets: the chosen app gets a subject line on the
 * shared Intent, becomes the Intent's explicit package, and the fragment then launches it.
 */
package com.live.kanthaka.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

class ShareAppChooserListener
implements DialogInterface.OnClickListener {
    final List items;
    final ClientProfileFragment fragment;
    final Intent shareIntent;

    ShareAppChooserListener(ClientProfileFragment clientProfileFragment, List list, Intent intent) {
        this.fragment = clientProfileFragment;
        this.items = list;
        this.shareIntent = intent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // `which` is the tapped row's index, so items must hold ResolveInfo objects in the same
        // order as the dialog's rows.
        ResolveInfo resolveInfo = (ResolveInfo)this.items.get(which);
        Log.e("pkg  ", resolveInfo.activityInfo.packageName);
        if (resolveInfo.activityInfo.packageName.equals("com.google.android.gm")) {
            this.shareIntent.putExtra("android.intent.extra.SUBJECT", "Save $10 on a Fitora Personal Training Session");
        } else {
            this.shareIntent.putExtra("android.intent.extra.SUBJECT", "Fitora");
        }
        // Setting the package sends the Intent straight to the chosen app; because putExtra
        // replaces the same key, each click overwrites the previous subject on this shared Intent.
        this.shareIntent.setPackage(resolveInfo.activityInfo.packageName);
        this.fragment.startActivity(this.shareIntent);
    }
}
