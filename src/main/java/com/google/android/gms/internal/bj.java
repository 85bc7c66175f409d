/*
 * Defers a call to one of ar's private helpers with no arguments.
 */
package com.google.android.gms.internal;

final class bj implements Runnable {
    bj(ar controller) {
        this.a = controller;
    }

    @Override
    public final void run() {
        ar.access$2100(a);
    }

    private final ar a;
}
