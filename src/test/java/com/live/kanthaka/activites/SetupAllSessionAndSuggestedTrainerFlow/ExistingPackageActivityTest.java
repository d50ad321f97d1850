/*
 * Robolectric tests for ExistingPackageActivity, run against the server that TestApp talks to.
 * Each test first signs up a client with client() from SetupAllSessionsActivityTest, which writes
 * the login into SharedPrefs. The first test buys a package, opens its card and checks the extras
 * handed to SetupAllSessionsActivity. The second walks the invite dialogs through to a share app
 * and to the contact list. The third has a second account buy with the client's phone number as
 * offer code, then checks the earned-session card and the redeem screen it opens. openPackage
 * stores the screen it built in opened, and SetupAllSessionsActivityTest also uses openPackage.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.app;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.buyPackage;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.client;
import static com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ContactListActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class ExistingPackageActivityTest {
    /**
     * Overwritten on each openPackage call so that the calling test can inspect that same screen
     * after the card has been tapped.
     */
    private static ExistingPackageActivity opened;

    @Test
    public void theBoughtPackageIsListedAndOpensItsSessionSetup() throws Exception {
        // client() must run before any activity is built, because it saves the token and login
        // data into SharedPrefs.
        String token = client();
        int booking = buyPackage(token, 4);
        Intent setup = openPackage();
        // Only a package has been bought and nobody has used this client's code, so the
        // earned-session card stays hidden.
        assertEquals(View.GONE, opened.findViewById(R.id.earnedSessionCard).getVisibility());

        // Each extra echoes what buyPackage sent: 4 sessions, the address "5 Gym Road" and the
        // InPerson session type.
        assertEquals(SetupAllSessionsActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(booking, setup.getIntExtra("BookingId", 0));
        assertEquals(4, setup.getIntExtra("SessionCounts", 0));
        assertEquals("5 Gym Road", setup.getStringExtra("Address"));
        assertEquals("InPerson", setup.getStringExtra("session_type"));
        TestApp.click(opened.findViewById(R.id.rewardLayout));
        assertEquals(GetClientReferralRewardsActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendsAreInvitedThroughAShareAppOrTheContacts() throws Exception {
        client();
        // A fake mail app is registered for ACTION_SEND with text/plain, so the share button has
        // an app to list as row 0.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "Compose";
        mail.nonLocalizedLabel = "Mail";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        ExistingPackageActivity activity = Robolectric.buildActivity(ExistingPackageActivity.class).setup().get();

        // The free-session layout opens one dialog, and its more_people_lay opens the sheet that
        // holds the share and invite buttons.
        TestApp.click(activity.findViewById(R.id.earn_freeSessionLay));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.more_people_lay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestApp.click(sheet.findViewById(R.id.shareBtn));
        AlertDialog apps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Mail", apps.getListView().getAdapter().getItem(0).toString());
        // Tapping row 0 of the app list starts the send intent aimed at that app's package.
        apps.getListView().performItemClick(null, 0, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.mail", share.getPackage());
        // The shared text carries the discount code, and phone() reads that code as the client's
        // phone number.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("discount code " + phone() + " on"));

        // The dialog chain is opened again from the start to reach the invite-contacts button.
        TestApp.click(activity.findViewById(R.id.earn_freeSessionLay));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.more_people_lay));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.inviteFrendsBtn));
        assertEquals(ContactListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = Place.class)
    public void aSessionEarnedByAReferralIsRedeemedHere() throws Exception {
        client();
        String code = phone();
        // A second account signs up; friend[0] is its access token, which buyPackage takes.
        String[] friend = TestApp.post("SignUp", null, "{\"Email\":\"friend" + code + "@sas.test\",\"Password\":\"secret1\","
                + "\"FirstName\":\"Flo\",\"LastName\":\"Ray\",\"UserRoleId\":1}");
        // Buying with the client's phone as offer code is what earns the client a free session.
        buyPackage(friend[0], 1, code);
        // Location permission plus a simulated GPS fix let the screen get a position, which the
        // Place shadow then turns into an address.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-73.25);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ExistingPackageActivity activity = Robolectric.buildActivity(ExistingPackageActivity.class).setup().get();
        // The earned session arrives from the server asynchronously, so the test polls until the
        // card shows.
        TestApp.await(() -> activity.findViewById(R.id.earnedSessionCard).getVisibility() == View.VISIBLE);
        // One friend bought, so one session remains, and the referral text shows the code, which
        // is the client's phone.
        assertEquals("1", text(activity, R.id.remaning_earnedSessiontxt));
        assertEquals(phone(), text(activity, R.id.referral_earnedSessiontxt));

        TestApp.click(activity.findViewById(R.id.earnedSessionCard));
        Intent setup = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.redeem_earned_session_txt), setup.getStringExtra("title_txt"));
        assertEquals("40.5", setup.getStringExtra("Latitude"));
        // "7 Park Lane" can only come from the Place geocoder shadow, not from the package's "5
        // Gym Road".
        assertEquals("7 Park Lane", setup.getStringExtra("Address"));
        assertEquals("Earned Sessions", setup.getStringExtra("plan_type"));
    }

    /** The device's geocoder: one street address for any position. */
    @Implements(Geocoder.class)
    public static class Place {
        /**
         * Latitude, longitude and max are all ignored, so a caller asking for several results
         * still gets a list of one.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "7 Park Lane");
            return Collections.singletonList(address);
        }
    }

    /** The discount code the app hands out: the client's phone number. */
    static String phone() {
        // Works only after client() has saved the sign-up reply under loginDataKey; client()
        // builds this PhoneNumber as 9, then the counter, then nanoTime digits.
        return JsonParser.parseString(SharedPrefs.getString2(AppConstants.loginDataKey, app())).getAsJsonObject()
                .get("PhoneNumber").getAsString();
    }

    /** The client's packages as the home screen's footer opens them; the screen the newest one opens. */
    static Intent openPackage() {
        // The screen is stored in opened before the click, so the caller can still check its views
        // afterwards.
        ExistingPackageActivity activity = Robolectric.buildActivity(ExistingPackageActivity.class).setup().get();
        opened = activity;
        RecyclerView list = activity.findViewById(R.id.existingPckgRcy);
        // Packages load from the server asynchronously, so the code polls until the list has at
        // least one row.
        TestApp.await(() -> list.getChildCount() > 0);
        TestApp.click(list.getChildAt(0).findViewById(R.id.existing_card));
        // The card's click only starts an activity; the returned intent carries the extras the
        // package screen passed on.
        return shadowOf(activity).getNextStartedActivity();
    }
}
