/*
 * Saves the chosen address with the activity's current latitude and longitude as a new row in the
 * Room task table off the main thread, then decides where the flow goes next. When the activity
 * was opened with fromSetupAllSessions equal to "GetLocation" in any case, the address and
 * coordinates go back to the caller as a result; otherwise the activity continues with
 * sendTrainingLocation.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Intent;
import android.os.AsyncTask;

import com.live.kanthaka.roomDb.DatabaseManager;
import com.live.kanthaka.roomDb.Task;

class SaveAddressTask extends AsyncTask<Void, Void, Void> {
    final String address;
    final AddTraningSectionActivity activity;

    SaveAddressTask(AddTraningSectionActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Task task = new Task();
        task.setAddress(address);
        // Latitude and longitude are read from the activity when the background work runs, not
        // when the task is created.
        task.setLatitude(activity.latitude);
        task.setLongitude(activity.longitude);
        DatabaseManager.getInstance(activity.getApplicationContext()).getDatabase()
                .taskDao()
                .insert(task);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // onPostExecute runs only after the insert finished, so the row is stored before the
        // activity finishes or moves on.
        if(activity.fromSetupAllSessions != null && activity.fromSetupAllSessions.equalsIgnoreCase("GetLocation")) {
            Intent intent = new Intent();
            // The returned address is read from the on-screen text view, not from the address
            // passed to the constructor.
            intent.putExtra("NewAddress",activity.addressTxt_tp.getText().toString());
            intent.putExtra("lat",activity.latitude);
            intent.putExtra("lon",activity.longitude);
            // Result code 101 with extras "NewAddress", "lat" and "lon" is what the calling screen
            // receives in its activity result.
            activity.setResult(101,intent);
            activity.finish();
        } else {
            activity.sendTrainingLocation();
        }
    }
}
