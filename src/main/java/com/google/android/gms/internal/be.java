/*
 * Defers a call to ar's private helper with the drawing spec captured at construction.
 */
package com.google.android.gms.internal;

import com.google.android.gms.car.DrawingSpec;

final class be implements Runnable {
    be(ar controller, DrawingSpec drawingSpec) {
        this.a = controller;
        this.b = drawingSpec;
    }

    @Override
    public final void run() {
        ar.access$3200(a, b);
    }

    private final DrawingSpec b;
    private final ar a;
}
