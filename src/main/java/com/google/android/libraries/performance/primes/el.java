/*
 * Removes the holder's ft listener from its stored Cronet engine, holding the same lock ek uses to
 * add it.
 */
package com.google.android.libraries.performance.primes;

final class el implements ha {
    private final ej a;

    el(ej holder) {
        this.a = holder;
    }

    @Override
    public final void a() {
        ej holder = this.a;
        synchronized (holder.b) {
            // A holder whose registration never succeeded has a null engine, so nothing is
            // removed.
            if (holder.a != null) {
                holder.a.removeRequestFinishedListener(holder.c);
            }
        }
    }
}
