/*
 * Runs a captured Callable and stores its result, cast to Boolean, in the r's field b.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class d_2 implements Runnable {
    private final r b;
    private final Callable a;

    @Override
    public final void run() {
        try {
            this.b.b = (Boolean) this.a.call();
        } catch (Exception e) {
            // Setting false before rethrowing keeps b from holding a value left over from an
            // earlier action.
            this.b.b = false;
            throw new RuntimeException("Input connection action failed", e);
        }
    }

    d_2(r connection, Callable action) {
        this.b = connection;
        this.a = action;
    }
}
