/*
 * Singleton with a private constructor; the fragment's callback field starts as INSTANCE.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow;

public final class NoOpCallback implements c.b.a.a.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }
}
