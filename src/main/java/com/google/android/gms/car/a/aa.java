/*
 * Defers a reportFullscreenMode call: call() forwards the captured flag to the r's field a and
 * returns that call's result.
 */
package com.google.android.gms.car.a;

import java.util.concurrent.Callable;

final class aa implements Callable {
    private final r b;
    private final boolean a;

    @Override
    public final Object call() {
        return this.b.a.reportFullscreenMode(this.a);
    }

    aa(r connection, boolean fullscreen) {
        this.b = connection;
        this.a = fullscreen;
    }
}
