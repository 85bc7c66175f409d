/*
 * Calls F() on the controller's x if it is set; the int constructor argument is discarded.
 */
package com.google.android.gms.internal;

final class bh implements Runnable {
    bh(ar controller, int unused) {
        this.a = controller;
    }

    @Override
    public final void run() {
        com.google.android.gms.car.l target = a.x;
        if (target != null) {
            target.F();
        }
    }

    private final ar a;
}
