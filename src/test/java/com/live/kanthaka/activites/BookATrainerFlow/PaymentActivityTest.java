/*
 * Tests PaymentActivity both on its own and when reached from BookSummaryActivity. The first test
 * follows the whole path: the summary starts the payment screen for a result, the card is typed
 * and accepted, and the result is handed back to the summary. The BookTrainer request then carries
 * IsNewCardUsed. The other tests check which refusal alert each bad card gets, and that unlinking
 * a saved card clears preferences and the form and sends DeleteCardInformation. The card helper
 * fills the form, and the static test nonce on BraintreeFragment is reset after every test.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.BookSummaryActivityTest.chosen;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.answer;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.trainer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.braintreepayments.api.BraintreeFragment;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.util.SharedPrefs;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /**
     * Runs after each test so that a nonce set by one test is not still set when the next one
     * starts.
     */
    @After
    public void unpaid() {
        BraintreeFragment.setTestNonce(null);
    }

    @Test
    public void aCardAddedFromTheSummaryIsSavedAndTheBookingSaysSo() throws Exception {
        int trainer = trainer("Ike");
        client();
        chosen(trainer, "Single session", "1");
        BookSummaryActivity summary = Robolectric.buildActivity(BookSummaryActivity.class).setup().get();
        TestApp.click(summary.findViewById(R.id.card_details_lay));
        ShadowActivity.IntentForResult started = shadowOf(summary).getNextStartedActivityForResult();
        // Robolectric records a start-for-result in both its result queue and its plain start
        // queue; this call drains the plain one so the start is not left queued on the summary.
        shadowOf(summary).getNextStartedActivity();
        // The summary opens the card screen with request code 3, and receiveResult below must be
        // given this same started intent.
        assertEquals(3, started.requestCode);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        card(payment, 12, Calendar.getInstance().get(Calendar.YEAR) + 1, "123");
        // Set after the form is filled and just before the connect click that the test expects to
        // succeed.
        BraintreeFragment.setTestNonce("nonce-card");
        TestApp.click(payment.findViewById(R.id.connect_card_btn));
        TestApp.await(payment::isFinishing);
        // Only the last four-digit group of the number typed by card, "4444", is kept under
        // card_number4.
        assertEquals("4444", SharedPrefs.getString2("card_number4", app()));
        // Robolectric does not pass results between two separately built activities, so the
        // payment screen's result code and intent are handed to the summary by hand.
        shadowOf(summary).receiveResult(started.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());

        TestApp.click(summary.findViewById(R.id.make_payment_btn));
        answer(summary);
        // Waits until a BookTrainer request for this trainer has been recorded; the flag is then
        // read from the newest one.
        TestApp.await(() -> TestApp.get().received("BookTrainer").stream().anyMatch(b -> b.get("TrainerUserId").getAsInt() == trainer));
        List<com.google.gson.JsonObject> sent = TestApp.get().received("BookTrainer");
        assertTrue(sent.get(sent.size() - 1).get("IsNewCardUsed").getAsBoolean());
    }

    @Test
    public void anIncompleteOrExpiredCardIsRefused() throws Exception {
        client();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        TestApp.click(payment.findViewById(R.id.connect_card_btn));
        // With every field empty, the first refusal is the missing card number.
        assertEquals(payment.getString(R.string.enter_card_no_txt), TestApp.alertAfterReply());

        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, so +1 gives the current month's spinner position (March: 2 +
        // 1 = 3). The current-year expiry is still valid, so only the two-digit CVV is wrong.
        card(payment, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), "12");
        TestApp.click(payment.findViewById(R.id.connect_card_btn));
        assertEquals(payment.getString(R.string.cvv_length_txt), TestApp.alertAfterReply());
        // The previous month can only be picked within the current year when it is not January; in
        // March this selects position 2, a date already past.
        if (now.get(Calendar.MONTH) > 0) {
            card(payment, now.get(Calendar.MONTH), now.get(Calendar.YEAR), "123");
            TestApp.click(payment.findViewById(R.id.connect_card_btn));
            assertEquals(payment.getString(R.string.invalid_date_txt), TestApp.alertAfterReply());
        }
        // None of the three refusals closes the screen.
        assertFalse(payment.isFinishing());
    }

    @Test
    public void unlinkingTheCardForgetsIt() throws Exception {
        String customer = client().get("CustomerId").getAsString();
        // Saved before the activity is built, so the form is prefilled from preferences, as the
        // next assertion shows.
        SharedPrefs.saveString("card_number1", "4111", app());
        SharedPrefs.saveString("card_cvv", "123", app());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        assertEquals("4111", ((EditText) payment.findViewById(R.id.acc_edit1)).getText().toString());
        TestApp.click(payment.findViewById(R.id.delete_card_lay));
        // Confirms the unlink in the alert that the delete row opens.
        TestApp.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        // The preference is cleared after the server call, so the test polls until card_number1
        // reads empty.
        TestApp.await(() -> SharedPrefs.getString2("card_number1", app()).isEmpty());
        assertEquals("", ((EditText) payment.findViewById(R.id.acc_edit1)).getText().toString());
        assertTrue(TestApp.get().received("DeleteCardInformation").stream()
                .anyMatch(b -> customer.equals(b.get("CustomerId").getAsString())));
    }

    /**
     * Fills the form with a fixed number ("4111" in the first three groups, "4444" in the last)
     * and the given expiry and CVV. Callers treat month as the spinner position, so 12 means
     * December. For the year, the current year maps to position 1, so next year (as in the first
     * test) is position 2. The main looper is idled so the spinner selections are delivered before
     * the caller clicks.
     */
    private static void card(PaymentActivity payment, int month, int year, String cvv) {
        int[] fields = {R.id.acc_edit1, R.id.acc_edit2, R.id.acc_edit3, R.id.acc_edit4};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) payment.findViewById(fields[i])).setText(i == 3 ? "4444" : "4111");
        }
        ((EditText) payment.findViewById(R.id.cvv_editxt)).setText(cvv);
        ((Spinner) payment.findViewById(R.id.expiry_date_spn)).setSelection(month);
        Spinner years = payment.findViewById(R.id.expiry_year_spn);
        years.setSelection(year - Calendar.getInstance().get(Calendar.YEAR) + 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
