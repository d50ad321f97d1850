// Stand-in for Braintree's Card (com.braintreepayments.api:braintree), which can't run here:
// payments need the Braintree servers. A card is tokenized only when a test has set a nonce with
// BraintreeFragment.setTestNonce; otherwise no nonce ever comes back.
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class Card {

    private Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        String nonce = BraintreeFragment.getTestNonce();
        if (nonce == null) {
            return;
        }
        String number = cardBuilder.getCardNumber() == null ? "" : cardBuilder.getCardNumber();
        String lastTwo = number.length() > 2 ? number.substring(number.length() - 2) : number;
        fragment.postNonce(new PaymentMethodNonce(nonce, "ending in " + lastTwo, "Card"));
    }
}
