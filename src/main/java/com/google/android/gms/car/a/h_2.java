/*
 * Defers a deleteSurroundingText call: the before and after lengths captured at construction go to
 * the r's field a in that order.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class h_2 implements Callable {
    private final r c;
    private final int a;
    private final int b;

    @Override
    public final Object call() {
        return this.c.a.deleteSurroundingText(this.a, this.b);
    }

    h_2(r connection, int beforeLength, int afterLength) {
        this.c = connection;
        this.a = beforeLength;
        this.b = afterLength;
    }
}
