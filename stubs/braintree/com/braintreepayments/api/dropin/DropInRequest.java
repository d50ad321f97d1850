// Stand-in for Braintree Drop-in's DropInRequest (com.braintreepayments.api:drop-in), which can't
// run here: payments need the Braintree servers. Its intent opens the DropInActivity stand-in.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

public class DropInRequest {

    public DropInRequest clientToken(String clientToken) {
        return this;
    }

    public DropInRequest requestThreeDSecureVerification(boolean requestThreeDSecure) {
        return this;
    }

    public DropInRequest disablePayPal() {
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class);
    }
}
