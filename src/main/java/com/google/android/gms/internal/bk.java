/*
 * Runs another no-argument private helper of ar when executed.
 */
package com.google.android.gms.internal;

final class bk implements Runnable {

    bk(ar controller) {
        this.a = controller;
    }

    @Override
    public final void run() {
        ar.access$2200(a);
    }

    private final ar a;
}
