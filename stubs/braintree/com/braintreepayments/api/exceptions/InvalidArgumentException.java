// Stand-in for Braintree's InvalidArgumentException (com.braintreepayments.api:braintree), which
// can't run here: payments need the Braintree servers.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
