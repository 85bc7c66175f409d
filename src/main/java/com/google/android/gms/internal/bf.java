/*
 * Passes the captured int to b() on the controller's x, which is read when run() executes, and
 * skips the call when x is null.
 */
package com.google.android.gms.internal;

final class bf implements Runnable {

    bf(ar controller, int flag) {
        this.a = controller;
        this.b = flag;
    }

    @Override
    public final void run() {
        com.google.android.gms.car.l target = a.x;
        if (target != null) {
            target.b(b);
        }
    }

    private final ar a;
    private final int b;
}
