/*
 * A Robolectric test of the book-later summary for a package. It seeds the booking choices into
 * SharedPrefs, checks the package label and the fee breakdown, and pays with a stubbed Braintree
 * nonce. It then checks the "BookPackage" request and the thank-you dialog that leads back to the
 * client home. Afterwards the stored login data must mark an active challenge.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.answer;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.braintreepayments.api.BraintreeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookLaterSummaryActivityTest {

    @After
    public void unpaid() {
        // The test nonce is static, so it is cleared after each test to keep a later payment from
        // succeeding by accident.
        BraintreeFragment.setTestNonce(null);
    }

    @Test
    public void anElitePackageBoughtNowIsPaidAndBooked() throws Exception {
        int user = client().get("UserId").getAsInt();
        // The keys keep the "boooking" spelling that the screen reads, and every value is stored
        // as a string.
        String[][] prefs = {{"boooking_price", "351"}, {"boooking_session_duration", "45"}, {"boooking_plan_type", "Package"},
            {"boooking_training_type", "Yoga"}, {"boooking_session_type", "Virtual"}, {"session_count", "6"}};
        for (String[] pref : prefs) {
            SharedPrefs.saveString(pref[0], pref[1], app());
        }
        // A master trainer is what makes the screen present this as the Elite package.
        AppConstants.isMasterTrainer = true;
        BookLaterSummaryActivity activity = Robolectric.buildActivity(BookLaterSummaryActivity.class).setup().get();
        assertEquals("Elite Package : Valid for 2 months",
                ((TextView) activity.findViewById(R.id.booking_sum_pkg_type_txt)).getText().toString());
        // The total is the fee plus the transaction fee: 351.00 + 10.48 = 361.48.
        assertEquals("$361.48 (Session Fee:$351.00 + Transaction Fee: $10.48)",
                ((TextView) activity.findViewById(R.id.booking_sum_price_txt)).getText().toString());

        // The nonce must be set before the payment button is pressed, because the payment reads it
        // at that point.
        BraintreeFragment.setTestNonce("nonce-package");
        TestApp.click(activity.findViewById(R.id.make_payment_btn));
        answer(activity);
        // The thank-you dialog appears only after the booking reply arrives, so its button is
        // awaited.
        TestApp.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn) != null);
        List<JsonObject> sent = TestApp.get().received("BookPackage");
        JsonObject bought = sent.get(sent.size() - 1);
        assertEquals(user, bought.get("ClientUserId").getAsInt());
        assertEquals(6, bought.get("SessionCounts").getAsInt());
        assertEquals(351, bought.get("Price").getAsInt());
        assertEquals(45, bought.get("SessionDuration").getAsInt());
        assertTrue(bought.get("IsMasterTrainer").getAsBoolean());
        assertEquals("nonce-package", bought.get("PaymentMethodNonce").getAsString());

        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn));
        assertEquals(ClinetHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored login data is rewritten to flag an active challenge once the package is
        // bought.
        assertTrue(JsonParser.parseString(SharedPrefs.getString2(AppConstants.loginDataKey, app())).getAsJsonObject()
                .get("IsUserHasAnyActiveChallenge").getAsBoolean());
    }
}
