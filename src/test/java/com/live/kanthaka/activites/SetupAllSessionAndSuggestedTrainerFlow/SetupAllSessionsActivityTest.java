/*
 * Tests SetupAllSessionsActivity and holds the static helpers that the other tests of this flow
 * import. The helpers build accounts through TestApp.post against the test server. client() signs
 * up and stores the login the app expects, trainer() makes a female trainer with Yoga and Kids
 * keywords who is free all day, and buyPackage() books an in-person package. The await helpers
 * poll until the trainer picker, slot grid or schedule button reaches a given state. last()
 * returns the newest request body an endpoint received, so assertions cover both the UI and what
 * was sent. SEQ plus nanoTime keep emails, names and phones distinct within a run.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.BookATrainerFlow.ChooseTimezoneActivity;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Setting up the sessions of a package, and the helpers the other tests of this flow share. */
@RunWith(RobolectricTestRunner.class)
public class SetupAllSessionsActivityTest {
    /**
     * One counter is shared by client(), trainer() and the tests' trainer names, so every sign-up
     * in a run gets a new email.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Test
    public void aPackagesNextSessionIsBookedWithTheTrainerFoundByName() throws Exception {
        // The name is made unique so that the name search matches only this trainer, which is what
        // awaitOnly requires.
        String name = "Tess" + SEQ.incrementAndGet() + System.nanoTime() % 100000;
        int trainer = trainer(name);
        String token = client();
        int booking = buyPackage(token, 3);
        // openPackage returns the intent the package card starts, so the screen gets exactly the
        // extras the app would give it.
        SetupAllSessionsActivity activity = Robolectric.buildActivity(SetupAllSessionsActivity.class,
                ExistingPackageActivityTest.openPackage()).setup().get();
        // Nothing is booked yet in the 3-session package, so the heading asks for the first
        // session.
        assertEquals("Set-up 1'st Session", text(activity, R.id.setup_upcoming_sessionTxt));

        awaitTrainers(activity);
        ((EditText) activity.findViewById(R.id.trainerNameEdt)).setText(name.toLowerCase());
        TestApp.click(activity.findViewById(R.id.search_img));
        awaitOnly(activity, R.id.setupTnameTxt, name);
        pickTomorrowsFirstSlot(activity, activity.findViewById(R.id.available_slot_recylerview));
        awaitEnabled(activity.findViewById(R.id.schedule_session_lay));
        TestApp.click(activity.findViewById(R.id.schedule_session_lay));
        // Scheduling succeeds once the thank-you dialog with single_session_tq_btn is showing.
        TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn) != null);

        // The BookTrainer body must name this package, the trainer found by search and tomorrow's
        // date from pickTomorrowsFirstSlot.
        JsonObject sent = last("BookTrainer");
        assertEquals(booking, sent.get("BookingId").getAsInt());
        assertEquals(trainer, sent.get("TrainerUserId").getAsInt());
        assertEquals(LocalDate.now().plusDays(1).toString(), sent.get("SessionDate").getAsString());
        // Reading the client's calendar straight from the server confirms the booking was stored,
        // not just sent.
        String calendar = TestApp.post("GetClientCalendar", token, "{}")[1];
        assertTrue(calendar.contains("\"TrainerUserId\":" + trainer));
        // Closing the thank-you dialog moves the heading to the second session and the progress to
        // 1 out of 3.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.single_session_tq_btn));
        assertEquals("Set-up 2'nd Session", text(activity, R.id.setup_upcoming_sessionTxt));
        assertEquals("(1 out of 3 session are scheduled/completed)", text(activity, R.id.setup_complete_sessionTxt));
    }

    @Test
    public void aVirtualPackageFromTheSummarySearchesInTheZoneChosenHereAndBackGoesHome() throws Exception {
        String token = client();
        // A virtual package with no address; only its BookingId from the reply is used.
        String reply = TestApp.post("BookPackage", token, "{\"PlanTypeName\":\"Package\",\"SessionCounts\":3,"
                + "\"SessionDuration\":60,\"SessionType\":\"Virtual\",\"TrainingTypeName\":\"Yoga\"}")[1];
        // Built by hand the way the booking summary opens the screen. isFromBookingSummary "yes"
        // makes Back lead home, and BookedSession 1 makes the progress read 1 out of 3.
        Intent intent = new Intent(app(), SetupAllSessionsActivity.class).putExtra("Address", "").putExtra("Latitude", "")
                .putExtra("Longitude", "").putExtra("BookingId", JsonParser.parseString(reply).getAsJsonObject().get("BookingId").getAsInt())
                .putExtra("SessionCounts", 3).putExtra("BookedSession", 1).putExtra("plan_type", "Package")
                .putExtra("training_type", "Yoga").putExtra("session_duration", 60).putExtra("isFromBookingSummary", "yes")
                .putExtra("session_type", "Virtual").putExtra("SessionTimeZone", "America/Chicago");
        SetupAllSessionsActivity activity = Robolectric.buildActivity(SetupAllSessionsActivity.class, intent).setup().get();
        awaitTrainers(activity);
        // The first search uses the zone from the SessionTimeZone extra.
        assertEquals("America/Chicago", last("GetAvailableTrainersForSetupAllSessions").get("SessionTimezone").getAsString());
        assertEquals("(1 out of 3 session are scheduled/completed)", text(activity, R.id.setup_complete_sessionTxt));

        TestApp.click(activity.findViewById(R.id.setupTZLayout));
        ShadowActivity.IntentForResult zones = shadowOf(activity).getNextStartedActivityForResult();
        // 102 is the request code the screen uses for the time-zone picker.
        assertEquals(102, zones.requestCode);
        ChooseTimezoneActivity picker = Robolectric.buildActivity(ChooseTimezoneActivity.class, zones.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.timeZoneRR);
        TestApp.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.timeZoneLay));
        // Robolectric does not return results between activities by itself, so the picker's result
        // is handed back by hand.
        shadowOf(activity).receiveResult(zones.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Picking a zone re-runs the trainer search with that zone, so the test waits for the new
        // request.
        TestApp.await(() -> "America/New_York".equals(last("GetAvailableTrainersForSetupAllSessions").get("SessionTimezone").getAsString()));
        assertEquals("America/New_York", text(activity, R.id.timeZoneTxt));

        // Because the screen came from the booking summary, Back finishes it and starts the client
        // home screen.
        TestApp.click(activity.findViewById(R.id.backBtn));
        assertTrue(activity.isFinishing());
        assertEquals(ClinetHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void genderFavouriteAndGoalFiltersNarrowTheTrainers() throws Exception {
        String name = "Fran" + SEQ.incrementAndGet() + System.nanoTime() % 100000;
        trainer(name);
        buyPackage(client(), 2);
        SetupAllSessionsActivity activity = Robolectric.buildActivity(SetupAllSessionsActivity.class,
                ExistingPackageActivityTest.openPackage()).setup().get();
        awaitTrainers(activity);
        EditText search = activity.findViewById(R.id.trainerNameEdt);
        search.setText(name);
        // This time the search starts from the keyboard's search action rather than the search
        // icon.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitOnly(activity, R.id.setupTnameTxt, name);
        filters(activity, "GetAvailableTrainersForSetupAllSessions", R.id.setupTnameTxt, R.id.setupFavSwitch, name);
    }

    /** Each filter sends its value and the trainer (a woman, keywords Yoga and Kids) shows only when it matches. */
    static void filters(Activity activity, String endpoint, int nameView, int favourites, String name) {
        View picker = activity.findViewById(R.id.item_picker);
        // The trainer is a woman, so choosing male empties the results and hides the picker; the
        // request sends Gender 1.
        TestApp.click(activity.findViewById(R.id.maleLayout));
        TestApp.await(() -> picker.getVisibility() == View.GONE);
        assertEquals(1, last(endpoint).get("Gender").getAsInt());
        // Tapping the gender already chosen sends no new request.
        int sent = TestApp.get().received(endpoint).size();
        TestApp.click(activity.findViewById(R.id.maleLayout));
        assertEquals(sent, TestApp.get().received(endpoint).size());
        TestApp.click(activity.findViewById(R.id.feMaleLayout));
        awaitOnly(activity, nameView, name);

        ((Switch) activity.findViewById(favourites)).setChecked(true);
        TestApp.await(() -> picker.getVisibility() == View.GONE);
        assertTrue(last(endpoint).get("ShowOnlyFavoriteTrainers").getAsBoolean());
        ((Switch) activity.findViewById(favourites)).setChecked(false);
        awaitOnly(activity, nameView, name);

        TestApp.click(activity.findViewById(R.id.wLossLay));
        // Advancing the main looper by 2100 ms lets the keyword search fire after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestApp.await(() -> picker.getVisibility() == View.GONE);
        assertEquals("Weight Loss", last(endpoint).get("Keywords").getAsString());
        sent = TestApp.get().received(endpoint).size();
        // Deselecting Weight Loss and picking Yoga and Kids within one delay window yields a
        // single request with "Yoga,Kids", which matches the trainer's keywords.
        TestApp.click(activity.findViewById(R.id.wLossLay));
        TestApp.click(activity.findViewById(R.id.yogaLay));
        TestApp.click(activity.findViewById(R.id.kidsLay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        awaitOnly(activity, nameView, name);
        assertEquals(sent + 1, TestApp.get().received(endpoint).size());
        assertEquals("Yoga,Kids", last(endpoint).get("Keywords").getAsString());
        // The earlier name search is still sent with the filters, in whatever case the search
        // field held.
        assertTrue(name.equalsIgnoreCase(last(endpoint).get("TrainerName").getAsString()));
    }

    // ---- shared by the tests of this flow ----

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Throws IndexOutOfBoundsException if the endpoint has received nothing.
     */
    static JsonObject last(String endpoint) {
        List<JsonObject> sent = TestApp.get().received(endpoint);
        return sent.get(sent.size() - 1);
    }

    /** A new client signed up through the server, with what the app's log-in saves; the AccessToken. */
    static String client() throws Exception {
        // The phone is 9, then the counter, then up to eight nanoTime digits; phone() later uses
        // it as the referral code, so it must differ between clients.
        int n = SEQ.incrementAndGet();
        String[] reply = TestApp.post("SignUp", null, "{\"Email\":\"setup" + n + "@sas.test\","
                + "\"Password\":\"secret1\",\"FirstName\":\"Cal\",\"LastName\":\"Lee\",\"PhoneNumber\":\"9" + n + System.nanoTime() % 100000000 + "\","
                + "\"UserRoleId\":1}");
        // The same reply is saved under both the login and sign-up keys, and ClientToken goes into
        // the static AppConstants field.
        SharedPrefs.saveString("AccessToken", reply[0], app());
        SharedPrefs.saveString(AppConstants.loginDataKey, reply[1], app());
        SharedPrefs.saveString(AppConstants.signupDataKey, reply[1], app());
        AppConstants.clientToken = JsonParser.parseString(reply[1]).getAsJsonObject().get("ClientToken").getAsString();
        // reply[0] is the access token the other calls send; reply[1] is the JSON body.
        return reply[0];
    }

    /** A new trainer, free every day from 6 AM to 11 PM; the trainer's UserId. */
    static int trainer(String firstName) throws Exception {
        // UserRoleId 2 signs up a trainer; client() uses 1.
        String[] reply = TestApp.post("SignUp", null, "{\"Email\":\"coach" + SEQ.incrementAndGet() + "@sas.test\","
                + "\"Password\":\"secret1\",\"FirstName\":\"" + firstName + "\",\"LastName\":\"Fit\",\"UserRoleId\":2}");
        // Updates holds JSON inside a JSON string, hence the double escaping. Gender 2 and the
        // keywords Yoga and Kids are what filters() relies on.
        TestApp.post("SaveTrainerInformation", reply[0], "{\"Updates\":\"{\\\"TrainingTypes\\\":\\\"General Training,Yoga\\\","
                + "\\\"Keywords\\\":\\\"Yoga,Kids\\\",\\\"Gender\\\":2}\"}");
        // Availability from 6 AM to 11 PM gives tomorrow open slots for pickTomorrowsFirstSlot.
        TestApp.post("AddTrainerAvailabilityAfterSignup", reply[0], "{\"TimeFrom\":\"06:00 AM\",\"TimeTo\":\"11:00 PM\"}");
        return JsonParser.parseString(reply[1]).getAsJsonObject().get("UserId").getAsInt();
    }

    /** An in-person package bought as the booking summary buys it; its BookingId. */
    static int buyPackage(String token, int sessions) throws Exception {
        // An empty offer code means the purchase credits no referral.
        return buyPackage(token, sessions, "");
    }

    static int buyPackage(String token, int sessions, String offerCode) throws Exception {
        // The address "5 Gym Road" and latitude "40.5" sent here reappear in the extras that
        // ExistingPackageActivityTest checks.
        String reply = TestApp.post("BookPackage", token, "{\"OfferCode\":\"" + offerCode + "\",\"Address\":\"5 Gym Road\",\"Latitude\":\"40.5\","
                + "\"Longitude\":\"-73.25\",\"PlanTypeName\":\"Package\",\"Price\":240.0,\"PaymentMethodNonce\":\"nonce-1\","
                + "\"SessionCounts\":" + sessions + ",\"SessionDuration\":60,\"SessionType\":\"InPerson\","
                + "\"TrainingTypeName\":\"General Training\",\"DeviceType\":\"android\"}")[1];
        return JsonParser.parseString(reply).getAsJsonObject().get("BookingId").getAsInt();
    }

    /** The first search, started as the screen opens, has answered. */
    static void awaitTrainers(Activity activity) {
        RecyclerView picker = activity.findViewById(R.id.item_picker);
        // A hidden picker also counts, since the first search may find no trainers at all.
        TestApp.await(() -> picker.getAdapter() != null || picker.getVisibility() == View.GONE);
    }

    /** The picker holds the one trainer of that name (and the closing blank card), settled in the centre. */
    static void awaitOnly(Activity activity, int nameView, String name) {
        RecyclerView picker = activity.findViewById(R.id.item_picker);
        // The name view shows the first name plus " Fit", the last name that trainer() gives every
        // trainer.
        TestApp.await(() -> picker.getVisibility() == View.VISIBLE && picker.getAdapter().getItemCount() == 2
                && text(activity, nameView).equals(name + " Fit"));
        // Runs delayed main-looper work for 500 ms before the caller reads the picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Tomorrow picked on the calendar, then the first time slot of the grid tapped. */
    static void pickTomorrowsFirstSlot(com.events.calendar.views.EventsCalendar.Callback screen, RecyclerView slots) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The screen's calendar callback is called directly instead of tapping a calendar cell.
        screen.onDaySelected(tomorrow);
        shadowOf(Looper.getMainLooper()).idle();
        // Slots are fetched from the server after the day is chosen, so the code polls until the
        // grid has rows.
        TestApp.await(() -> slots.getChildCount() > 0);
        TestApp.click(slots.getChildAt(0).findViewById(R.id.slot_aval_lay));
    }

    /** The button turns the primary colour once the server has passed the slot. */
    static void awaitEnabled(View button) {
        int primary = button.getResources().getColor(R.color.colorPrimary);
        // Polls because the colour changes only after the server's reply, and only when the
        // background is a plain ColorDrawable.
        TestApp.await(() -> button.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) button.getBackground()).getColor() == primary);
    }
}
