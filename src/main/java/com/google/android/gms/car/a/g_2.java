/*
 * Defers a getCursorCapsMode query on the r's field a, using the requested modes captured by the
 * constructor.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class g_2 implements Callable {
    private final r b;
    private final int a;

    @Override
    public final Object call() {
        return this.b.a.getCursorCapsMode(this.a);
    }

    g_2(r connection, int reqModes) {
        this.b = connection;
        this.a = reqModes;
    }
}
