/*
 * Reveals the view's text one character per step, reposting itself on the view's handler every
 * characterDelay until the whole text is shown.
 */
package com.live.kanthaka.util;

class TypeWriterRunnable implements Runnable {
    final TypeWriterTextView textView;

    TypeWriterRunnable(TypeWriterTextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        // The post-increment shows the first index characters before advancing: for the text Hi
        // starting at 0, it shows nothing, then H, then Hi, and stops.
        textView.setText(textView.text.subSequence(0, textView.index++));
        if (textView.index <= textView.text.length()) {
            textView.handler.postDelayed(textView.typeWriterRunnable, textView.characterDelay);
        }
    }
}
