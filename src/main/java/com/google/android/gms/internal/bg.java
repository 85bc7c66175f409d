/*
 * Passes the captured binder to a() on the controller's x, which is read when run() executes, and
 * does nothing if x is null.
 */
package com.google.android.gms.internal;

import android.os.IBinder;

final class bg implements Runnable {
    bg(ar controller, IBinder binder) {
        this.a = controller;
        this.b = binder;
    }

    @Override
    public final void run() {
        com.google.android.gms.car.l target = a.x;
        if (target != null) {
            target.a(b);
        }
    }

    private final IBinder b;
    private final ar a;
}
