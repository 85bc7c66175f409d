/*
 * Defers a call to ar's private helper with the two captured flags and a fixed third argument of
 * true.
 */
package com.google.android.gms.internal;

final class bd implements Runnable {
    bd(ar controller, boolean flag, boolean flag2) {
        this.a = controller;
        this.b = flag;
        this.c = flag2;
    }

    @Override
    public final void run() {
        ar.access$2500(a, b, c, true);
    }

    private final boolean b;
    private final ar a;
    private final boolean c;
}
