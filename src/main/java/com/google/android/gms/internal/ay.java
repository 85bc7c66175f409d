/*
 * Exposes the controller's field b through the cd interface, reports whether b is set, and
 * forwards h() to a private helper of ar.
 */
package com.google.android.gms.internal;

final class ay implements cd {

    ay(ar controller) {
        this.a = controller;
    }

    @Override
    public final com.google.android.gms.car.bh g() {
        return a.b;
    }

    @Override
    public final boolean k() {
        return a.b != null;
    }

    @Override
    public final void h() {
        ar.access$100(a);
    }

    private final ar a;
}
