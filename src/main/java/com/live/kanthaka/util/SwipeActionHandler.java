/*
 * Receiver for button taps from SwipeActionCallback: onDelete must be implemented, and onEdit does
 * nothing unless overridden.
 */
package com.live.kanthaka.util;

public abstract class SwipeActionHandler {
    public abstract void onDelete(int position);

    public void onEdit(int position) {
    }
}
