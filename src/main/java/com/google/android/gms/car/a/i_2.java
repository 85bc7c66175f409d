/*
 * Defers a setComposingText call, forwarding the captured text and new cursor position to the r's
 * field a and returning its result.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class i_2 implements Callable {
    private final r c;
    private final CharSequence a;
    private final int b;

    @Override
    public final Object call() {
        return this.c.a.setComposingText(this.a, this.b);
    }

    i_2(r connection, CharSequence text, int newCursorPosition) {
        this.c = connection;
        this.a = text;
        this.b = newCursorPosition;
    }
}
