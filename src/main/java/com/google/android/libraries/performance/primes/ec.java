/*
 * Wraps a Future of a c.b_2 so callers can block for the result and receive null instead of an
 * exception. A private shared instance with no future stands for "no result".
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ec {
    // Placeholder instance that never yields a snapshot.
    private static final ec a = new ec();
    private final Future<com.google.android.libraries.performance.primes.c.b_2> b;

    private ec() {
        this.b = null;
    }

    /**
     * Rejects null, so only the shared instance a ever has a null b.
     */
    ec(Future<com.google.android.libraries.performance.primes.c.b_2> future) {
        if (future == null) {
            throw new NullPointerException();
        }
        this.b = future;
    }

    @f.a.a_2
    final com.google.android.libraries.performance.primes.c.b_2 a() {
        // The identity check keeps get() from being called on the shared instance's null future.
        if (this == a) {
            return null;
        }
        try {
            return this.b.get();
        } catch (InterruptedException e) {
            fk.a(5, "BatterySnapshot", "exception during battery snapshot", new Object[0]);
            // Restores the interrupt flag that the thrown InterruptedException cleared, so callers
            // can still see the interrupt.
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            // A failure inside the computation also yields null, and its cause is not rethrown.
            fk.a(5, "BatterySnapshot", "exception during battery snapshot", new Object[0]);
            return null;
        }
    }
}
