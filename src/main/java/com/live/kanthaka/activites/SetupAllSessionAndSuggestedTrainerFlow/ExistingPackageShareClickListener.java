/*
 * Handles a pick in a share dialog: the tapped row index selects an app from matches, and the
 * shared intent goes only to that app, with a subject chosen by its package.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

class ExistingPackageShareClickListener implements DialogInterface.OnClickListener {
  final ExistingPackageActivity activity;

  final List matches;

  final Intent intent;

  ExistingPackageShareClickListener(ExistingPackageActivity activity, List matches,
      Intent intent) {
    this.activity = activity;
    this.matches = matches;
    this.intent = intent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is used directly as an index into matches, so the dialog rows must be listed in the
    // same order as this list.
    ResolveInfo info=(ResolveInfo)matches.get(which);
    Log.e("pkg  ",info.activityInfo.packageName);
    if(info.activityInfo.packageName.equals("com.google.android.gm")){
      intent.putExtra(Intent.EXTRA_SUBJECT,"Save $10 on a Fitmoor Personal Training Session");
    }else{
      intent. putExtra(android.content.Intent.EXTRA_SUBJECT, "Fitmoor");
    }
    // Pinning the package sends the intent straight to the chosen app instead of showing another
    // chooser.
    intent.setPackage(info.activityInfo.packageName);
    activity.startActivity(intent);
  }
}
