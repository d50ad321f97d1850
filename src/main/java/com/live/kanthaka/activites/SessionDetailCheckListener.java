/*
 * Copies a checkbox's new state into the activity's reportShared flag and then calls
 * requestCancellation, so each toggle, on or off, triggers that call.
 */
package com.live.kanthaka.activites;

import android.widget.CompoundButton;

class SessionDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
        final SesssionDetailActivitty activity;

        SessionDetailCheckListener(SesssionDetailActivitty activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            SesssionDetailActivitty sesssionDetailActivitty;
            if (isChecked) {
                sesssionDetailActivitty = this.activity;
                isChecked = true;
            } else {
                sesssionDetailActivitty = this.activity;
                isChecked = false;
            }
            // Both branches pick the same activity and keep isChecked unchanged, so this stores
            // exactly the new checked state.
            sesssionDetailActivitty.reportShared = isChecked;
            this.activity.requestCancellation();
        }
    }
