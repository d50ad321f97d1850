/*
 * Robolectric tests for the screen where a client chooses between buying a package now and booking
 * it later. They use helpers from ChooseSessionTypeActivityTest: trainer and client sign users up
 * through the TestApp server, next waits for the next started screen, and answer runs a screen
 * started for a result and feeds its result back. Each test sets static AppConstants fields before
 * building the activity, and the @After hook clears the Autocomplete test place so it cannot carry
 * over into another test.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.answer;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.next;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.trainer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.AppConstants;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BookTrainerNowOrLaterActivityTest {

    /**
     * Resets the place the in-person test hands to the city picker, so any later test starts with
     * no place set.
     */
    @After
    public void noPlace() {
        Autocomplete.setTestPlace(null);
    }

    @Test
    public void anInPersonPackageNeedsACityWhosePricingTheServerTells() throws Exception {
        // A trainer is signed up before the client, so the client's token and profile are what
        // SharedPrefs holds when the activity starts.
        trainer("Pro");
        int user = client().get("UserId").getAsInt();
        AppConstants.sessionType = "InPerson";
        BookTrainerNowOrLaterActivity activity = Robolectric.buildActivity(BookTrainerNowOrLaterActivity.class).setup().get();
        // With no city chosen, continuing only raises the please-choose-city alert, and no screen
        // is started.
        TestApp.click(activity.findViewById(R.id.continuePBtn));
        assertEquals(activity.getString(R.string.please_choose_city),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With a test place set, the city button starts a screen for a result, answer completes
        // that round trip, and the activity then posts ShowOnlyMasterTrainersPricing and moves on
        // to TrainerTypeActivity.
        Autocomplete.setTestPlace(Place.builder().setAddress("1 Main St, Austin").setLatLng(new LatLng(30.25, -97.75)).build());
        TestApp.click(activity.findViewById(R.id.chooseCityBtn));
        answer(activity);
        assertEquals(TrainerTypeActivity.class.getName(), next(activity).getComponent().getClassName());
        // received gives the bodies sent to an endpoint, and the last one is taken as this test's
        // request.
        List<JsonObject> sent = TestApp.get().received("ShowOnlyMasterTrainersPricing");
        JsonObject body = sent.get(sent.size() - 1);
        assertEquals(user, body.get("UserId").getAsInt());
        // The place's 30.25 latitude arrives at the server as the string "30.25", and its -97.75
        // longitude is kept in AppConstants as "-97.75".
        assertEquals("30.25", body.get("Latitude").getAsString());
        assertEquals("1 Main St, Austin", AppConstants.selectedAddress);
        assertEquals("-97.75", AppConstants.selectedLongitude);
        assertEquals("PurchaseNow", AppConstants.bookingFlow);
    }

    @Test
    public void aVirtualPackageIsBoughtNowOrBookedAfterTheTimeZone() throws Exception {
        client();
        AppConstants.sessionType = "Virtual";
        BookTrainerNowOrLaterActivity activity = Robolectric.buildActivity(BookTrainerNowOrLaterActivity.class).setup().get();
        // A virtual package needs no city, so continuing opens TrainerTypeActivity at once, in the
        // PurchaseNow flow, without waiting on the server.
        TestApp.click(activity.findViewById(R.id.continuePBtn));
        assertEquals(TrainerTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("PurchaseNow", AppConstants.bookingFlow);

        // The book-later row switches the flow to BookATrainer and asks for a time zone instead.
        TestApp.click(activity.findViewById(R.id.continueToBookLay));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseTimezoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BookATrainer", AppConstants.bookingFlow);
    }
}
