/*
 * Dialog button handler that leaves the app. It opens the home screen in a new task, finishes the
 * trainer home activity, then ends the process with System.exit, so nothing after that call runs.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

class TrainerHomeExitListener implements DialogInterface.OnClickListener {
  final TrainerHomeActivity activity;

  TrainerHomeExitListener(TrainerHomeActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Log.e("hello >>>","....");
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
    activity.finish();
    System.exit(0);
  }
}
