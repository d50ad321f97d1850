// Stand-in for Braintree's BraintreeFragment (com.braintreepayments.api:braintree), which can't run
// here: payments need the Braintree servers. Nothing is ever charged: a nonce reaches the
// activity's listener only after a test has set one with setTestNonce.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class BraintreeFragment extends Fragment {

    private static String testNonce;

    private PaymentMethodNonceCreatedListener listener;

    public BraintreeFragment() {
    }

    /**
     * Like the library, refuses a missing authorization. The activity gets the nonce callbacks
     * when it implements PaymentMethodNonceCreatedListener.
     */
    public static BraintreeFragment newInstance(AppCompatActivity activity, String authorization)
            throws InvalidArgumentException {
        if (authorization == null || authorization.isEmpty()) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        BraintreeFragment fragment = new BraintreeFragment();
        if (activity instanceof PaymentMethodNonceCreatedListener) {
            fragment.listener = (PaymentMethodNonceCreatedListener) activity;
        }
        return fragment;
    }

    /**
     * Test hook: the nonce that card tokenizing and the drop-in screen hand back from now on
     * (null: none, so nothing is paid).
     */
    public static synchronized void setTestNonce(String nonce) {
        testNonce = nonce;
    }

    public static synchronized String getTestNonce() {
        return testNonce;
    }

    /**
     * Hands the nonce to the listener on the main thread, after the caller has returned, as the
     * library does once the server answers.
     */
    void postNonce(PaymentMethodNonce nonce) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentMethodNonceCreated(nonce));
        }
    }
}
