/*
 * Robolectric tests for the screen where a client enters a training address. Before each test,
 * both location permissions are granted and the last known GPS fix is set. On "done", the typed
 * address is stored with the current coordinates. In the normal booking flow it then sends a
 * "ShowOnlyMasterTrainersPricing" request and moves on to choosing a trainer type. When opened
 * from set-up-all-sessions, it returns the address as a result instead. Saved addresses are listed
 * on the next visit. The tests share client, trainer, next and app with
 * ChooseSessionTypeActivityTest and rely on static AppConstants fields.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static android.os.Looper.getMainLooper;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.next;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.trainer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.AppConstants;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddTraningSectionActivityTest {

    @Before
    public void atTheGym() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every test starts with the device at 40.5, −73.25 unless it moves the device itself.
        at(40.5, -73.25);
    }

    /**
     * Sets the GPS provider's last known location, which the screen reads as the current position.
     */
    private static void at(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf((LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void theTypedAddressAtTheCurrentPositionIsSentBeforeTheTrainerType() throws Exception {
        trainer("Pro");
        int user = client().get("UserId").getAsInt();
        // The session type is static state that the screen reads, so it must be set before the
        // activity is built.
        AppConstants.sessionType = "InPerson";
        AddTraningSectionActivity activity = Robolectric.buildActivity(AddTraningSectionActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.addressTxt_tp)).setText("5 Gym Road");
        TestApp.click(activity.findViewById(R.id.doneBtn));

        assertEquals(TrainerTypeActivity.class.getName(), next(activity).getComponent().getClassName());
        List<JsonObject> sent = TestApp.get().received("ShowOnlyMasterTrainersPricing");
        // The last recorded request is the one made by this tap.
        JsonObject body = sent.get(sent.size() - 1);
        assertEquals(user, body.get("UserId").getAsInt());
        assertEquals("40.5", body.get("Latitude").getAsString());
        assertEquals("5 Gym Road", AppConstants.selectedAddress);
        // The chosen coordinates are kept as strings in AppConstants, and the flow reads them from
        // there later.
        assertEquals("-73.25", AppConstants.selectedLongitude);
    }

    @Test
    public void fromSetUpAllSessionsTheAddressIsHandedBack() throws Exception {
        client();
        // This extra switches "done" from the booking flow to returning the address to the caller.
        Intent intent = new Intent(app(), AddTraningSectionActivity.class).putExtra("FromSetupAllSessions", "GetLocation");
        AddTraningSectionActivity activity = Robolectric.buildActivity(AddTraningSectionActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.addressTxt_tp)).setText("9 Park Lane");
        TestApp.click(activity.findViewById(R.id.doneBtn));

        TestApp.await(activity::isFinishing);
        // The caller receives result code 101 with the address and latitude as string extras.
        assertEquals(101, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("9 Park Lane", result.getStringExtra("NewAddress"));
        assertEquals("40.5", result.getStringExtra("lat"));
    }

    @Test
    public void aSavedAddressIsListedNextTimeAndATapPutsItBackOnTheMap() throws Exception {
        client();
        AppConstants.sessionType = "InPerson";
        AddTraningSectionActivity first = Robolectric.buildActivity(AddTraningSectionActivity.class).setup().get();
        ((TextView) first.findViewById(R.id.addressTxt_tp)).setText("12 River Walk");
        TestApp.click(first.findViewById(R.id.doneBtn));
        next(first);

        // Moving the device before the second visit means the map can only show 40.5, −73.25 if it
        // uses the saved address's coordinates.
        at(41.0, -74.0);
        AddTraningSectionActivity again = Robolectric.buildActivity(AddTraningSectionActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.training_location_rcyl);
        // The list is filled asynchronously, so the test waits for its adapter before reading
        // rows.
        TestApp.await(() -> list.getAdapter() != null);
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling to the last row and idling lets its view holder be bound, so
        // findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(last);
        shadowOf(getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("12 River Walk", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

        TestApp.click(row);
        assertEquals("12 River Walk", ((TextView) again.findViewById(R.id.addressBottomTxt)).getText().toString());
        assertEquals(new LatLng(40.5, -73.25), again.googleMap.getCameraPosition().target);
        // Picking a saved address hides the list.
        assertEquals(View.GONE, list.getVisibility());
    }
}
