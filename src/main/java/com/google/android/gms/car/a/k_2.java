/*
 * Defers a no-argument finishComposingText call on the r's field a.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class k_2 implements Callable {
    private final r a;

    @Override
    public final Object call() {
        return this.a.a.finishComposingText();
    }

    k_2(r connection) {
        this.a = connection;
    }
}
