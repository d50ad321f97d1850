/*
 * Starts SetupAllSessionsActivity for the tapped package card. It copies the package's booking,
 * client, location, session count, plan, training type, duration and session type from
 * ExistingPackageAdapter's list into Intent extras. It also adds fixed values for the offer fields
 * and two "no" flags, then starts the activity from the adapter's context with a slide transition.
 */
package com.live.kanthaka.adapter;

import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivity;

class ExistingPackageClickListener implements View.OnClickListener {
    final ExistingPackageAdapter adapter;
    final int position;

    ExistingPackageClickListener(ExistingPackageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, SetupAllSessionsActivity.class);
        intent.putExtra("Address", this.adapter.packages.get(this.position).getAddress());
        intent.putExtra("BookingId", this.adapter.packages.get(this.position).getBookingId());
        intent.putExtra("ClientUserId", this.adapter.packages.get(this.position).getClientUserId());
        intent.putExtra("Latitude", this.adapter.packages.get(this.position).getLatitude());
        intent.putExtra("Longitude", this.adapter.packages.get(this.position).getLongitude());
        intent.putExtra("SessionCounts", this.adapter.packages.get(this.position).getSessionCounts());
        intent.putExtra("BookedSession", this.adapter.packages.get(this.position).getBookedSessions());
        // offer_value is put as the int 0, so the receiver must read it as an int extra.
        intent.putExtra("offer_value", 0);
        intent.putExtra("offer_code", "");
        intent.putExtra("plan_type", this.adapter.packages.get(this.position).getPlanTypeName());
        intent.putExtra("training_type", this.adapter.packages.get(this.position).getTrainingTypeName());
        intent.putExtra("session_duration", this.adapter.packages.get(this.position).getSessionDuration());
        // Both flags are the string "no", not booleans.
        intent.putExtra("isFromBookingSummary", "no");
        intent.putExtra("isFromBookArainer", "no");
        intent.putExtra("title_txt", this.adapter.context.getResources().getString(R.string.setup_all_sessions));
        intent.putExtra("session_type", this.adapter.packages.get(this.position).getSessionType());
        // SessionTimeZone is added only for virtual packages, and other packages leave the extra
        // absent. The ""+ turns a null zone into the text "null".
        if (this.adapter.packages.get(this.position).getSessionType().equalsIgnoreCase("Virtual")) {
            intent.putExtra("SessionTimeZone", "" + this.adapter.packages.get(this.position).getSessionTimezone());
        }
        this.adapter.context.startActivity(intent);
        // This must follow startActivity for the transition to apply to this launch.
        this.adapter.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
