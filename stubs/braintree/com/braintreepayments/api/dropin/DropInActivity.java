// Stand-in for Braintree Drop-in's payment screen (com.braintreepayments.api:drop-in), which can't
// run here: payments need the Braintree servers. It shows nothing and answers at once: cancelled
// (unpaid), unless a test has set a nonce with BraintreeFragment.setTestNonce. Declare it in the
// app's manifest.
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class DropInActivity extends Activity {

    public static final String EXTRA_ERROR = "com.braintreepayments.api.dropin.EXTRA_ERROR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nonce = BraintreeFragment.getTestNonce();
        if (nonce == null) {
            setResult(RESULT_CANCELED);
        } else {
            PaymentMethodNonce paymentMethodNonce = new PaymentMethodNonce(nonce, "", "Card");
            setResult(RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT,
                    new DropInResult(paymentMethodNonce)));
        }
        finish();
    }
}
