/*
 * Tests the client's book-a-trainer tab on the client home. The first test checks that the package
 * footer is hidden when there is no package. It then checks that a tap only asks for location
 * permission until ACCESS_FINE_LOCATION is granted, and that afterwards each option starts
 * ChooseSessionTypeActivity and sets the static bookingType and planTypeNameKey. The second test
 * books a four-session package through the server and checks that the footer shows and opens
 * ExistingPackageActivity.
 */
package com.live.kanthaka.fragment;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.TestApp.loggedIn;
import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.openHome;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.shown;
import static com.live.kanthaka.TestApp.trainer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivity;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.ExistingPackageActivity;
import com.live.kanthaka.util.AppConstants;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookTrainerFragmentTest {

    @Test
    public void aSessionOrAPackageStartsTheSessionTypeChoiceOnceLocationIsAllowed() throws Exception {
        loggedInClient();
        ClinetHomeActivity home = openHome();
        BookTrainerFragment tab = (BookTrainerFragment) shown(home);
        assertEquals(View.GONE, tab.footerLayout.getVisibility());

        TestApp.click(tab.single_session_lay);
        // Robolectric records the runtime permission request as a started activity with this
        // action, so no session choice starts yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestApp.click(tab.single_session_lay);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseSessionTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("isFromBookArainer"));
        // The choice is kept in static fields rather than in the intent, so it is read back from
        // there.
        assertEquals("single_session", BookTrainerFragment.bookingType);
        assertEquals("Single session", AppConstants.planTypeNameKey);

        // Permission is already granted, so the package tap goes straight to the session type
        // screen.
        TestApp.click(tab.monthly_package_lay);
        assertEquals(ChooseSessionTypeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("monthly_package", BookTrainerFragment.bookingType);
        assertEquals("Package", AppConstants.planTypeNameKey);
    }

    @Test
    public void aPackageWithSessionsLeftShowsTheLinkToIt() throws Exception {
        String[] client = loggedInClient();
        // SessionCounts 4 with Price 0 books a package with sessions left; the date goes in ISO
        // form from LocalDate.toString.
        post("BookTrainer", client[0], "{\"TrainerUserId\":" + id(trainer()) + ",\"SessionDate\":\""
                + LocalDate.now().plusDays(1) + "\",\"SessionTime\":\"10:00AM\",\"Price\":0,\"SessionCounts\":4}");
        // Logs in again with the client's email (client[2]), so the home opens after the package
        // exists.
        loggedIn(client[2], "secret1");
        ClinetHomeActivity home = openHome();
        BookTrainerFragment tab = (BookTrainerFragment) shown(home);
        assertEquals(View.VISIBLE, tab.footerLayout.getVisibility());

        TestApp.click(tab.footerLayout);
        assertEquals(ExistingPackageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
