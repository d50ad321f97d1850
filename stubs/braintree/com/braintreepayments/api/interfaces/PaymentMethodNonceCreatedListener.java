// Stand-in for Braintree's nonce listener (com.braintreepayments.api:braintree), which can't run
// here: payments need the Braintree servers.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCreatedListener {
    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
