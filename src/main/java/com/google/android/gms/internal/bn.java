/*
 * Calls ar's helper with the arguments true, false, false only while x is set and a.j() returns
 * false.
 */
package com.google.android.gms.internal;

final class bn implements Runnable {
    bn(ar controller) {
        this.a = controller;
    }

    @Override
    public final void run() {
        if (a.x != null && !a.j()) {
            ar.access$2500(a, true, false, false);
        }
    }

    private final ar a;
}
