/*
 * Checks that a trainer's payment screen lists a session a client booked and paid for. A trainer
 * signs up and opens availability, a client books tomorrow at 10:00AM with a price and payment
 * nonce, and the trainer then logs back in. The screen is opened without extras, as the trainer
 * profile opens it. The test checks the single rendered row and that the payments request named
 * the trainer's id.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.signUp;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainerPaymentDetailActivityTest {

    @Test
    public void listsTheSessionsAClientPaidTheTrainerFor() throws Exception {
        String email = "paid-coach@trainerpay.test";
        String[] trainer = signUp(email, 2);
        // The session time of 10:00AM falls inside this 06:00AM to 11:00PM window.
        post("AddTrainerAvailabilityAfterSignup", trainer[0], "{\"TimeFrom\":\"06:00AM\",\"TimeTo\":\"11:00PM\"}");
        String[] client = TestApp.loggedInClient();
        post("BookTrainer", client[0], "{\"TrainerUserId\":" + TestApp.id(trainer) + ",\"SessionDate\":\""
                + LocalDate.now().plusDays(1) + "\",\"SessionTime\":\"10:00AM\",\"Price\":40,\"PaymentMethodNonce\":\"nonce\","
                + "\"PlanTypeName\":\"Single session\",\"SessionType\":\"In Person\",\"TrainingTypeName\":\"Yoga\"}");
        // The session returns to the trainer so that the screen fetches this trainer's payments
        // rather than the client's.
        TestApp.loggedIn(email, "secret1");

        // as the trainer profile starts it: no extras
        TrainerPaymentDetailActivity activity = Robolectric.buildActivity(TrainerPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainerPaymentDetailActivity.class)).setup().get();
        // Rows arrive from an asynchronous fetch, so the test waits for exactly one.
        TestApp.await(() -> activity.t_paymentDetailRcy.getChildCount() == 1);
        assertEquals(View.GONE, activity.t_pay_no_record_Txt.getVisibility());
        View row = activity.t_paymentDetailRcy.getChildAt(0);
        assertEquals("Ann Lee", ((TextView) row.findViewById(R.id.c_pay_name_txt)).getText().toString());
        // The row does not show the booked Price of 40; the test pins the figure the screen
        // renders, with a dollar sign and a space.
        assertEquals("$ 41.46", ((TextView) row.findViewById(R.id.c_pay_session_amount_txt)).getText().toString());
        List<JsonObject> asked = TestApp.get().received("GetTrainerPayments");
        // Reads the last GetTrainerPayments body, which should carry the trainer's own user id.
        assertEquals(TestApp.id(trainer), asked.get(asked.size() - 1).get("TrainerUserId").getAsInt());
    }
}
