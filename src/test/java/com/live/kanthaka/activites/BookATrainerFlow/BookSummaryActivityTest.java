/*
 * Robolectric tests of the single-session and package booking summary. chosen seeds the prefs that
 * the trainer cards would save. The screen shows the price, takes a discount code through the
 * DiscountOffer screen, and pays with a stubbed Braintree nonce. It then sends "BookTrainer" and
 * shows a thank-you dialog. That dialog leads to the client home for a single session, or to
 * setting up the remaining sessions for a package.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.answer;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.next;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.trainer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.braintreepayments.api.BraintreeFragment;
import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.SetupAllSessionsActivity;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.util.SharedPrefs;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookSummaryActivityTest {

    @After
    public void unpaid() {
        BraintreeFragment.setTestNonce(null);
    }

    @Test
    public void theSessionIsPaidWithTheOfferTakenOffAndBooked() throws Exception {
        // The referral code read here is the one applied as a discount later in this test.
        String code = client().get("ReferralCode").getAsString();
        int trainer = trainer("Gil");
        int user = client().get("UserId").getAsInt();
        chosen(trainer, "Single session", "1");
        BookTrainerFragment.bookingType = "single_session";
        BookSummaryActivity activity = Robolectric.buildActivity(BookSummaryActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.booking_sum_price_txt);
        // Session fee plus transaction fee: 50.00 + 1.75 = 51.75.
        assertEquals("$51.75 (Session Fee:$50.00 + Transaction Fee: $1.75)", price.getText().toString());
        // Opening the summary logs a "booking not completed" event for this user, which is awaited
        // because it is sent asynchronously.
        TestApp.await(() -> TestApp.get().received("LogEvent").stream().anyMatch(b -> b.get("UserId").getAsInt() == user
                && "ToBookingSummary_BookingNotCompleted".equals(b.get("EventName").getAsString())));

        applyDiscount(activity, code);
        // The $10 offer comes off the total: 51.75 − 10 = 41.75.
        assertEquals("$41.75 (Session Fee:$50.00 + Transaction Fee: $1.75 - Discount:$10)", price.getText().toString());

        // With no nonce set, pressing pay must not send a booking.
        int sent = TestApp.get().received("BookTrainer").size();
        TestApp.click(activity.findViewById(R.id.make_payment_btn));
        answer(activity);
        assertEquals(sent, TestApp.get().received("BookTrainer").size());

        BraintreeFragment.setTestNonce("nonce-paid");
        TestApp.click(activity.findViewById(R.id.make_payment_btn));
        answer(activity);
        TestApp.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn) != null);
        JsonObject booked = last("BookTrainer");
        assertEquals(user, booked.get("ClientUserId").getAsInt());
        assertEquals(trainer, booked.get("TrainerUserId").getAsInt());
        assertEquals(50, booked.get("Price").getAsInt());
        assertEquals(code, booked.get("OfferCode").getAsString());
        assertEquals(10, booked.get("OfferValue").getAsInt());
        assertEquals("nonce-paid", booked.get("PaymentMethodNonce").getAsString());
        // The time and address are sent exactly as chosen stored them.
        assertEquals("02:00 PM", booked.get("SessionTime").getAsString());
        assertEquals("5 Gym Road", booked.get("Address").getAsString());

        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn));
        assertEquals(ClinetHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDiscountCodeAppliedTwiceIsTakenOffOnce() throws Exception {
        String code = client().get("ReferralCode").getAsString();
        client();
        chosen(trainer("Gil"), "Single session", "1");
        BookSummaryActivity activity = Robolectric.buildActivity(BookSummaryActivity.class).setup().get();
        // Applying the same code twice must still show 41.75, not 31.75.
        for (int i = 0; i < 2; i++) {
            applyDiscount(activity, code);
        }
        assertEquals("$41.75 (Session Fee:$50.00 + Transaction Fee: $1.75 - Discount:$10)",
                ((TextView) activity.findViewById(R.id.booking_sum_price_txt)).getText().toString());
    }

    @Test
    public void aPackagesFirstSessionLeadsOnToSettingUpTheOthers() throws Exception {
        int trainer = trainer("Hal");
        client();
        chosen(trainer, "Package", "6");
        BookTrainerFragment.bookingType = "monthly_package";
        BraintreeFragment.setTestNonce("nonce-paid");
        BookSummaryActivity activity = Robolectric.buildActivity(BookSummaryActivity.class).setup().get();
        // The total number of sessions comes from the stored session_count.
        assertEquals("6", ((TextView) activity.findViewById(R.id.booking_sum_total_session_txt)).getText().toString());
        TestApp.click(activity.findViewById(R.id.make_payment_btn));
        answer(activity);
        TestApp.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn) != null);
        assertEquals(6, last("BookTrainer").get("SessionCounts").getAsInt());

        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn));
        Intent next = next(activity);
        assertEquals(SetupAllSessionsActivity.class.getName(), next.getComponent().getClassName());
        // A package's booking id and session count are passed on to the set-up screen.
        assertTrue(next.getIntExtra("BookingId", 0) > 0);
        assertEquals(6, next.getIntExtra("SessionCounts", 0));
    }

    /** The prefs the trainer cards save: trainer, tomorrow 2 PM, one hour at $50, at the gym. */
    static void chosen(int trainer, String plan, String count) {
        // Tomorrow at "02:00 PM" for one hour at $50, at 40.5, −73.25; plan and count vary per
        // test.
        String[][] prefs = {{"boooking_trainer_id", "" + trainer}, {"boooking_trainer_fname", "Gil"},
            {"boooking_trainer_lname", "Fit"}, {"boooking_trainer_rating", "0.0"}, {"boooking_trainer_review", "0"},
            {"boooking_price", "50"}, {"boooking_session_duration", "60"}, {"boooking_plan_type", plan},
            {"boooking_training_type", "Yoga"}, {"boooking_session_type", "InPerson"},
            {"boooking_session_date", LocalDate.now().plusDays(1).toString()}, {"boooking_session_time", "02:00 PM"},
            {"boooking_address", "5 Gym Road"}, {"boooking_lat", "40.5"}, {"boooking_lon", "-73.25"}, {"session_count", count}};
        for (String[] pref : prefs) {
            SharedPrefs.saveString(pref[0], pref[1], app());
        }
    }

    /** Enters the code on the discount screen that the summary opens, and hands its result back. */
    private static void applyDiscount(BookSummaryActivity activity, String code) {
        TestApp.click(activity.findViewById(R.id.have_discount_code_lay));
        // The intent started for a result is kept so the result can be delivered back against that
        // same intent.
        ShadowActivity.IntentForResult discount = shadowOf(activity).getNextStartedActivityForResult();
        DiscountOffer offer = Robolectric.buildActivity(DiscountOffer.class, discount.intent).setup().get();
        ((EditText) offer.findViewById(R.id.discount_editxt)).setText(code);
        TestApp.click(offer.findViewById(R.id.discount_apply_btn));
        // The discount screen checks the code asynchronously and finishes once it has a result to
        // hand back.
        TestApp.await(offer::isFinishing);
        shadowOf(activity).receiveResult(discount.intent, shadowOf(offer).getResultCode(), shadowOf(offer).getResultIntent());
    }

    /**
     * Returns the most recent request recorded for the endpoint.
     */
    private static JsonObject last(String endpoint) {
        List<JsonObject> sent = TestApp.get().received(endpoint);
        return sent.get(sent.size() - 1);
    }
}
