/*
 * Defers a setComposingRegion call, passing the captured start and end offsets to the r's field a.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class j_2 implements Callable {
    private final r c;
    private final int a;
    private final int b;

    @Override
    public final Object call() {
        return this.c.a.setComposingRegion(this.a, this.b);
    }

    j_2(r connection, int start, int end) {
        this.c = connection;
        this.a = start;
        this.b = end;
    }
}
