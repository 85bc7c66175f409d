/*
 * Runs a further no-argument private helper of ar when executed.
 */
package com.google.android.gms.internal;

final class bl implements Runnable {

    bl(ar controller) {
        this.a = controller;
    }

    @Override
    public final void run() {
        ar.access$2300(a);
    }

    private final ar a;
}
