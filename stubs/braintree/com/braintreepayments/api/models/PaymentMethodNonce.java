// Stand-in for Braintree's PaymentMethodNonce (com.braintreepayments.api:braintree), which can't
// run here: payments need the Braintree servers. Only a test's own nonce ever makes one.
package com.braintreepayments.api.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Concrete and built from three strings here; the library's class is abstract, with subclasses
 * such as CardNonce reading these from the server.
 */
public class PaymentMethodNonce implements Parcelable {

    private final String nonce;
    private final String description;
    private final String typeLabel;

    public PaymentMethodNonce(String nonce, String description, String typeLabel) {
        this.nonce = nonce;
        this.description = description;
        this.typeLabel = typeLabel;
    }

    public String getNonce() {
        return nonce;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nonce);
        dest.writeString(description);
        dest.writeString(typeLabel);
    }

    public static final Creator<PaymentMethodNonce> CREATOR = new Creator<PaymentMethodNonce>() {
        @Override
        public PaymentMethodNonce createFromParcel(Parcel in) {
            return new PaymentMethodNonce(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PaymentMethodNonce[] newArray(int size) {
            return new PaymentMethodNonce[size];
        }
    };
}
