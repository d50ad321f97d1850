// Stand-in for Braintree's CardBuilder (com.braintreepayments.api:braintree), which can't run here:
// payments need the Braintree servers. It only holds the card details.
package com.braintreepayments.api.models;

/**
 * Only stores the fields; the library's builder also turns them into the card JSON sent for
 * tokenizing.
 */
public class CardBuilder {

    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String cvv;
    private String cardholderName;
    private boolean validate;

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public CardBuilder expirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
        return this;
    }

    public CardBuilder expirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public CardBuilder cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public CardBuilder validate(boolean validate) {
        this.validate = validate;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
