/*
 * Defers a getSelectedText call with the captured flags, returning whatever the r's field a
 * yields.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class f_2 implements Callable {
    private final r b;
    private final int a;

    @Override
    public final Object call() {
        return this.b.a.getSelectedText(this.a);
    }

    f_2(r connection, int flags) {
        this.b = connection;
        this.a = flags;
    }
}
