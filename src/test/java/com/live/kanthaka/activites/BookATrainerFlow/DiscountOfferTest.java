/*
 * A Robolectric test for the offer-code screen, which receives the user, plan, duration, price,
 * session count and session type as intent extras. An empty code is refused on the device with an
 * alert and no ValidateOfferCode request. A non-empty code goes to the server, and the refusal's
 * reason is shown while the screen stays open.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.app;
import static com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivityTest.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountOfferTest {

    @Test
    public void anEmptyOrUnknownCodeIsRefusedWithTheReason() throws Exception {
        int user = client().get("UserId").getAsInt();
        // user_id is an int extra, while duration, price and session count are strings.
        Intent intent = new Intent(app(), DiscountOffer.class).putExtra("user_id", user).putExtra("planType", "Single session")
                .putExtra("duration", "60").putExtra("price", "50").putExtra("SessionCounts", "1").putExtra("SessionType", "Virtual");
        DiscountOffer offer = Robolectric.buildActivity(DiscountOffer.class, intent).setup().get();
        // The request count is taken before the tap, so earlier tests do not affect the comparison
        // below.
        int sent = TestApp.get().received("ValidateOfferCode").size();
        TestApp.click(offer.findViewById(R.id.discount_apply_btn));
        // alertAfterReply supplies the message of the alert shown.
        assertEquals(offer.getString(R.string.enter_discount_code_txt), TestApp.alertAfterReply());
        assertEquals(sent, TestApp.get().received("ValidateOfferCode").size());

        ((EditText) offer.findViewById(R.id.discount_editxt)).setText("NOSUCHCODE");
        TestApp.click(offer.findViewById(R.id.discount_apply_btn));
        assertEquals("This offer code is not valid.", TestApp.alertAfterReply());
        // A refused code leaves the screen open, so the client can try another code.
        assertFalse(offer.isFinishing());
    }
}
