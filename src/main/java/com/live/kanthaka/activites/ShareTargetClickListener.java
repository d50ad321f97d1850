/*
 * Handles a pick from a share-target list dialog. It sets a subject on a shared intent, restricts
 * that intent to the chosen app's package, and starts it from the home activity. Each pick
 * overwrites both the subject and the package, so an earlier choice does not carry over.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

class ShareTargetClickListener implements DialogInterface.OnClickListener {
        final ClinetHomeActivity activity;

        final List resolveInfos;

        final Intent shareIntent;

        ShareTargetClickListener(ClinetHomeActivity activity, List resolveInfos, Intent shareIntent) {
            this.activity = activity;
            this.resolveInfos = resolveInfos;
            this.shareIntent = shareIntent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog's position index is used directly into resolveInfos, so the list must be
            // in the same order as the dialog items.
            ResolveInfo resolveInfo = (ResolveInfo)this.resolveInfos.get(which);
            Log.e("pkg  ", resolveInfo.activityInfo.packageName);
            // The package matching this one hard-coded name gets the longer promotional subject
            // line. Every other target gets the short subject.
            if (resolveInfo.activityInfo.packageName.equals("com.google.android.gm")) {
                this.shareIntent.putExtra("android.intent.extra.SUBJECT", "Save $10 on a Fitvale Personal Training Session");
            } else {
                this.shareIntent.putExtra("android.intent.extra.SUBJECT", "Fitvale");
            }
            this.shareIntent.setPackage(resolveInfo.activityInfo.packageName);
            this.activity.startActivity(this.shareIntent);
        }
    }
