/*
 * Defers a getTextAfterCursor call, passing the captured length and flags to the r's field a in
 * that order and returning the result.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class e_2 implements Callable {
    private final r c;
    private final int a;
    private final int b;

    @Override
    public final Object call() {
        return this.c.a.getTextAfterCursor(this.a, this.b);
    }

    e_2(r connection, int length, int flags) {
        this.c = connection;
        this.a = length;
        this.b = flags;
    }
}
