/*
 * Robolectric tests for the screen where an approved trainer enters or updates bank details,
 * checked against the TestApp backend, whose received request bodies the tests read back. Each
 * test first gets a logged-in, approved trainer from approvedTrainer. That helper chains sign-up,
 * an identity-proof save, approval and a fresh login that also stores the merchant id in prefs.
 * The form is then filled through fill and submitted with addBtn. Accepted submissions are checked
 * through the last request body for the endpoint, and refusals through the message of the latest
 * alert dialog.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetailTest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AddBankDetailActivityTest {

    @Test
    public void anApprovedTrainerAddsTheBankAccountAndGoesHome() throws Exception {
        String[] trainer = approvedTrainer();
        // The profile JSON in trainer[1] gives the user id that the create request must carry and
        // that the stored merchant id is built from.
        int id = new Gson().fromJson(trainer[1], UserProfile.class).getUserId();
        AddBankDetailActivity screen = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        // Before any input, the screen already shows the trainer's first name and login email.
        assertEquals("Ann", text(screen, R.id.firstNameEdit));
        assertEquals(trainer[2], text(screen, R.id.emailEdit));
        fill(screen);
        // Tapping the date field opens a popup; clicking the third child of its first child group
        // leaves the field reading 2013-11-11, replacing the 02-01-1990 typed by fill.
        TestApp.click(screen.findViewById(R.id.DOBTxt));
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestApp.click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertEquals("2013-11-11", text(screen, R.id.DOBTxt));
        TestApp.click(screen.findViewById(R.id.addBtn));

        // Submission completes asynchronously, so the test waits for the screen to finish before
        // reading the started activity and the request.
        TestApp.await(screen::isFinishing);
        assertEquals(TrainerHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject sent = last("CreateTrainerMerchantAccount");
        assertEquals(id, sent.get("UserId").getAsInt());
        // The account number keeps its leading zeros, while the phone typed as +15551234567 is
        // sent as 5551234567, without the +1.
        assertEquals("000123456789", sent.get("AccountNumber").getAsString());
        assertEquals("5551234567", sent.get("PhoneNumber").getAsString());
        // For a trainer with user id 42, the prefs would hold merchant_42 after the account is
        // created.
        assertEquals("merchant_" + id, SharedPrefs.getString2(AppConstants.merchantIdKey, screen));
    }

    @Test
    public void fromTheProfileEditorFetchesTheAccountAndUpdatesIt() throws Exception {
        String[] trainer = approvedTrainer();
        // An account is created directly through the backend so that the update path has stored
        // details to fetch.
        TestApp.post("CreateTrainerMerchantAccount", trainer[0], "{\"FirstName\":\"Ann\",\"LastName\":\"Lee\",\"DOB\":\"1990-01-02\","
                + "\"EmailAddress\":\"" + trainer[2] + "\",\"PhoneNumber\":\"5551234567\",\"AccountNumber\":\"000123456789\","
                + "\"RoutingNumber\":\"110000000\",\"SSN\":\"123456789\",\"Address\":{\"Street\":\"1 Main St\","
                + "\"Locality\":\"New York\",\"Region\":\"NY\",\"PostalCode\":\"10001\"}}");
        // The login is repeated so that prefs now hold the merchant id this account produced.
        loggedInAgain(trainer);
        String merchantId = SharedPrefs.getString2(AppConstants.merchantIdKey, RuntimeEnvironment.getApplication());
        // With this extra the screen runs in update mode: it fetches the stored account and
        // relabels the button.
        AddBankDetailActivity screen = Robolectric.buildActivity(AddBankDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBankDetailActivity.class)
                        .putExtra("update_bank_detail_key", "update_bank_detail_key")).setup().get();
        // The fields are filled by an asynchronous fetch; the routing number appearing shows the
        // data has arrived.
        TestApp.await(() -> text(screen, R.id.routingEdit).equals("110000000"));
        assertEquals(screen.getString(R.string.update_bank_account), ((Button) screen.findViewById(R.id.addBtn)).getText().toString());
        assertEquals("1 Main St", text(screen, R.id.streetAddreddEdit));
        ((TextView) screen.findViewById(R.id.streetAddreddEdit)).setText("7 Park Lane");
        ((CheckBox) screen.findViewById(R.id.Term_checkBox)).setChecked(true);
        TestApp.click(screen.findViewById(R.id.addBtn));

        TestApp.await(screen::isFinishing);
        JsonObject sent = last("UpdateTrainerMerchantAccount");
        assertEquals(merchantId, sent.get("MerchantId").getAsString());
        assertEquals("7 Park Lane", sent.getAsJsonObject("Address").get("Street").getAsString());
        // In update mode the request carries an empty account number rather than the stored one.
        assertEquals("", sent.get("AccountNumber").getAsString());
        // The update leaves the stored merchant id unchanged.
        assertEquals(merchantId, SharedPrefs.getString2(AppConstants.merchantIdKey, screen));
    }

    @Test
    public void refusesMissingOrShortFieldsAndUnacceptedTerms() throws Exception {
        // Only the logged-in, approved state matters here; the returned array is not needed.
        approvedTrainer();
        AddBankDetailActivity screen = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        // fill restores every field before each single break, so each alert is caused by exactly
        // one fault.
        fill(screen);
        ((TextView) screen.findViewById(R.id.firstNameEdit)).setText("");
        assertEquals(screen.getString(R.string.bank_first_name_alert), refusal(screen));
        fill(screen);
        ((TextView) screen.findViewById(R.id.routingEdit)).setText("1100");
        assertEquals(screen.getString(R.string.routing_alert), refusal(screen));
        fill(screen);
        ((CheckBox) screen.findViewById(R.id.Term_checkBox)).setChecked(false);
        assertEquals(screen.getString(R.string.bank_payment_service_alert), refusal(screen));
        // No create request carries this trainer's email, so none of the three refused submissions
        // reached the backend; has() skips bodies without the field.
        String email = text(screen, R.id.emailEdit);
        assertTrue(TestApp.get().received("CreateTrainerMerchantAccount").stream()
                .noneMatch(b -> b.has("EmailAddress") && email.equals(b.get("EmailAddress").getAsString())));
    }

    /** A trainer who has joined and is approved, logged in, with no bank account yet: {AccessToken, profile, email}. */
    static String[] approvedTrainer() throws Exception {
        // Sign-up returns {AccessToken, profile JSON, email}, the same layout this helper returns.
        String[] trainer = TrainerPersonalDetailTest.newTrainer();
        // Updates is itself a JSON string, so its inner quotes are escaped once for that string
        // and once more for the Java literal.
        TestApp.post("SaveTrainerInformation", trainer[0], "{\"Updates\":\"{\\\"IdentificationProofImage\\\":\\\"aWQ=\\\"}\"}");
        TestApp.approve(trainer);
        // Logging in again refreshes the profile after approval and stores the merchant id, which
        // is still absent at this point.
        return loggedInAgain(trainer);
    }

    /**
     * Views are looked up by resource name at run time so the table can list ids as strings; the
     * box is ticked last, leaving a form that passes every check.
     */
    private static void fill(Activity screen) {
        String[][] fields = {{"firstNameEdit", "Ann"}, {"lastNameEdit", "Lee"}, {"DOBTxt", "02-01-1990"},
                {"mobileEdit", "+15551234567"}, {"streetAddreddEdit", "1 Main St"}, {"stateEdit", "NY"},
                {"localityEdit", "New York"}, {"postalCodeEdit", "10001"}, {"accounteEdit", "000123456789"},
                {"routingEdit", "110000000"}, {"ssnEdit", "123456789"}};
        for (String[] field : fields) {
            ((TextView) screen.findViewById(screen.getResources().getIdentifier(field[0], "id", screen.getPackageName())))
                    .setText(field[1]);
        }
        ((CheckBox) screen.findViewById(R.id.Term_checkBox)).setChecked(true);
    }

    /**
     * Returns the message of whichever alert dialog was shown most recently after the click.
     */
    private static String refusal(Activity screen) {
        TestApp.click(screen.findViewById(R.id.addBtn));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * The most recent body sent to the endpoint; with no request received the index is -1 and get
     * throws.
     */
    private static JsonObject last(String endpoint) {
        List<JsonObject> received = TestApp.get().received(endpoint);
        return received.get(received.size() - 1);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Logs the trainer in again with the prefs LoginActivity saves, the merchant id included. */
    private static String[] loggedInAgain(String[] trainer) throws Exception {
        // The password must match the one used at sign-up; login[1] is the returned profile JSON.
        String[] login = TestApp.loggedIn(trainer[2], "secret1");
        SharedPrefs.saveString(AppConstants.merchantIdKey, new Gson().fromJson(login[1], UserProfile.class).getMerchantId(),
                RuntimeEnvironment.getApplication());
        return login;
    }
}
