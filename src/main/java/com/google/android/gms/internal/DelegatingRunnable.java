/*
 * Runnable that, when run, calls ar.access$100 on the ar object given at construction.
 */
package com.google.android.gms.internal;

final class DelegatingRunnable implements Runnable {
    private final ar owner;

    DelegatingRunnable(ar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ar.access$100(this.owner);
    }
}
