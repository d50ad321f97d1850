/*
 * Checks the client's payment history screen, which pages its list from the GetClientPayments
 * endpoint of the test server. One test gives a client no payments and expects the empty-state
 * text instead of the list. The other books eleven packages, expects a first page of ten rows,
 * then scrolls to the end and checks that one more request fetched page 2. Requests are counted
 * from a baseline taken before the screen opens, so earlier traffic does not affect the counts.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import static com.live.kanthaka.TestApp.post;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClinetHomeActivityTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientPaymentDetailActivityTest {

    @Test
    public void aClientWithoutPaymentsSeesTheNoRecordText() throws Exception {
        TestApp.loggedInClient();
        ClientPaymentDetailActivity activity = open();
        // The list is hidden once the empty answer has arrived; only then is the empty-state text
        // checked.
        TestApp.await(() -> activity.client_paymentDetailRcy.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.c_pay_no_record_Txt.getVisibility());
    }

    @Test
    public void listsTenPaymentsAPageAndLoadsTheNextAtTheEnd() throws Exception {
        String[] client = TestApp.loggedInClient();
        // Eleven bookings is one more than the page size of 10, so page 2 holds exactly one
        // payment.
        for (int i = 0; i < 11; i++) {
            post("BookPackage", client[0], "{\"SessionCounts\":5,\"Price\":200,\"PaymentMethodNonce\":\"nonce\","
                    + "\"PlanTypeName\":\"Package\",\"SessionDuration\":60}");
        }
        // Requests already recorded are the baseline; only this screen's requests are counted
        // after it.
        int asked = TestApp.get().received("GetClientPayments").size();
        ClientPaymentDetailActivity activity = open();
        TestApp.await(() -> activity.adapter != null && activity.client_paymentDetailRcy.getChildCount() > 0);
        // The first page fills ten rows even though eleven payments exist.
        assertEquals(10, activity.adapter.getItemCount());
        View row = activity.client_paymentDetailRcy.getChildAt(0);
        assertEquals("Package", text(row, R.id.c_pay_name_txt));
        // Amount and duration texts are the exact strings the row shows for a 200-price,
        // 60-minute, five-session package.
        assertEquals("$ 206.1", text(row, R.id.c_pay_session_amount_txt));
        assertEquals("1", text(row, R.id.c_pay_session_duration_txt));

        // Scrolling far past the end reaches the last row, which makes the screen ask for the next
        // page.
        activity.client_paymentDetailRcy.scrollBy(0, 100000);
        TestApp.await(() -> activity.adapter.getItemCount() == 11);
        List<JsonObject> requests = TestApp.get().received("GetClientPayments");
        // Two requests from this screen: the first page and the one the scroll triggered.
        assertEquals(asked + 2, requests.size());
        JsonObject next = requests.get(asked + 1);
        // Page numbers start at 1, so the second page is PageIndex 2 with the same page size of
        // 10.
        assertEquals(2, next.get("PageIndex").getAsInt());
        assertEquals(10, next.get("PageSize").getAsInt());
        assertEquals(TestApp.id(client), next.get("UserId").getAsInt());
    }

    /** As the client profile starts it: no extras. */
    private static ClientPaymentDetailActivity open() {
        return Robolectric.buildActivity(ClientPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientPaymentDetailActivity.class)).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
