/*
 * Robolectric tests for the trainer-card screen, which shows the trainers held in
 * AppConstants.bookTrainerSlots. search signs up a client and fills those slots from a real
 * GetAvailableTrainers reply for tomorrow at 2 PM, as the date screen would. Each test signs up a
 * trainer with a fresh name, so the name filter and the card helper can find that trainer among
 * earlier ones. card scans the pager's pages for that name.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.trainer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerListResponse;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

import java.time.Duration;
import java.time.LocalDate;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseTrainerByFlashCardActivityTest {

    @Test
    public void theTrainerFoundByNameIsHiredWithTheBookingChoices() throws Exception {
        // A suffix from nanoTime, kept under a million, makes the name unlikely to match trainers
        // made by earlier tests, for example "Ivo123456".
        String name = "Ivo" + System.nanoTime() % 1000000;
        int trainer = trainer(name);
        // search runs after the trainer exists, so the reply includes them.
        search();
        // Price, type and address are set so the test can check that hiring copies them into the
        // booking preferences.
        AppConstants.sessionPrice = 65;
        AppConstants.sessionType = "InPerson";
        AppConstants.selectedAddress = "5 Gym Road";
        ChooseTrainerByFlashCardActivity activity = Robolectric.buildActivity(ChooseTrainerByFlashCardActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.apply_filter_btn));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.filter_name_edit)).setText(name.toLowerCase());
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.apply_txt));
        // Running the main looper 100 ms ahead lets posted and delayed UI work finish before the
        // total is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1", ((TextView) activity.findViewById(R.id.total_trainer_txt)).getText().toString());

        TestApp.click(activity.findViewById(R.id.request_btn));
        assertEquals(BookSummaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The booking preferences use the "boooking_" prefix, so the keys must be spelled exactly
        // that way.
        assertEquals("" + trainer, SharedPrefs.getString2("boooking_trainer_id", app()));
        assertEquals(name, SharedPrefs.getString2("boooking_trainer_fname", app()));
        assertEquals("65", SharedPrefs.getString2("boooking_price", app()));
        assertEquals("5 Gym Road", SharedPrefs.getString2("boooking_address", app()));
        // The session date stored for the booking is the tomorrow's date that search set.
        assertEquals(AppConstants.sessionDateKey, SharedPrefs.getString2("boooking_session_date", app()));
    }

    @Test
    public void theHeartMarksTheTrainerAFavourite() throws Exception {
        String name = "Fay" + System.nanoTime() % 1000000;
        int trainer = trainer(name);
        search();
        // Only this trainer's slot is kept, so their card is certain to be one of the few pages
        // the pager holds as children.
        AppConstants.bookTrainerSlots.removeIf(t -> t.getUserId() != trainer);
        ChooseTrainerByFlashCardActivity activity = Robolectric.buildActivity(ChooseTrainerByFlashCardActivity.class).setup().get();
        ViewPager pager = ((PagerContainer) activity.findViewById(R.id.pager_container)).getViewPager();
        TestApp.click(card(pager, name).findViewById(R.id.favBlankImg));

        // The filled heart shows only after the favourite request is answered, so the test polls
        // for it.
        TestApp.await(() -> card(pager, name).findViewById(R.id.favFilledImg).getVisibility() == View.VISIBLE);
        assertTrue(TestApp.get().received("AddRemoveFavoriteTrainer").stream()
                .anyMatch(b -> b.get("TrainerUserId").getAsInt() == trainer));
    }

    @Test
    public void theHeartStillWorksAfterTheFilterIsReopenedAndClosed() throws Exception {
        String name = "Gus" + System.nanoTime() % 1000000;
        int trainer = trainer(name);
        search();
        ChooseTrainerByFlashCardActivity activity = Robolectric.buildActivity(ChooseTrainerByFlashCardActivity.class).setup().get();
        TestApp.click(activity.findViewById(R.id.apply_filter_btn));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.filter_name_edit)).setText(name.toLowerCase());
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.apply_txt));
        // The filter is opened again and cancelled, to check that the card hearts still respond
        // after that.
        TestApp.click(activity.findViewById(R.id.apply_filter_btn));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_txt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager pager = ((PagerContainer) activity.findViewById(R.id.pager_container)).getViewPager();
        TestApp.click(card(pager, name).findViewById(R.id.favBlankImg));

        TestApp.await(() -> card(pager, name).findViewById(R.id.favFilledImg).getVisibility() == View.VISIBLE);
        assertTrue(TestApp.get().received("AddRemoveFavoriteTrainer").stream()
                .anyMatch(b -> b.get("TrainerUserId").getAsInt() == trainer));
    }

    /** What the date screen hands over: the server's trainers free tomorrow at 2 PM. */
    private static void search() throws Exception {
        // client() signs the searcher up and saves their AccessToken, which is then read back for
        // the request.
        String token = client() == null ? null : SharedPrefs.getString2("AccessToken", app());
        AppConstants.sessionDateKey = LocalDate.now().plusDays(1).toString();
        AppConstants.sessionTimeKey = "02:00 PM";
        String reply = TestApp.post("GetAvailableTrainers", token, "{\"SessionDate\":\"" + AppConstants.sessionDateKey
                + "\",\"SessionTime\":\"02:00 PM\",\"SessionDuration\":60,\"TrainingTypeName\":\"Yoga\"}")[1];
        // The reply body at [1] is parsed with Gson into TrainerListResponse, and its trainer
        // details become the slots.
        AppConstants.bookTrainerSlots = new Gson().fromJson(reply, TrainerListResponse.class).getTrainerDetails();
    }

    private static View card(ViewPager pager, String name) {
        // Only pages the pager currently holds as children are searched.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // startsWith lets the card's name text continue past the first name.
            if (((TextView) page.findViewById(R.id.flash_trainer_name_txt)).getText().toString().startsWith(name)) {
                return page;
            }
        }
        // Throwing an AssertionError fails the test when no card shows the name.
        throw new AssertionError("no card of " + name);
    }
}
