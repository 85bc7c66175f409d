/*
 * Defers a commitText call: the captured text and new cursor position go to the r's field a, and
 * call() returns its result.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class l implements Callable {
    private final r c;
    private final CharSequence a;
    private final int b;

    @Override
    public final Object call() {
        return this.c.a.commitText(this.a, this.b);
    }

    l(r connection, CharSequence text, int newCursorPosition) {
        this.c = connection;
        this.a = text;
        this.b = newCursorPosition;
    }
}
