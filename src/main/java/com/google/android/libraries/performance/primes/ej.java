/*
 * Process-wide holder that pairs one ExperimentalCronetEngine with the ft listener attached to it.
 * The static a(CronetEngine) hands an ek task to dn.b.c.a rather than attaching directly. ek fills
 * a and c while holding b, and el removes the listener under the same lock when its a() runs.
 */
package com.google.android.libraries.performance.primes;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

public final class ej {
    /**
     * Lazily created singleton, built with double-checked locking on e.
     */
    private static volatile ej d;
    private static final Object e = new Object();
    public volatile ExperimentalCronetEngine a;
    public ft c;
    public final Object b = new Object();

    private static ej a() {
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new ej();
                }
            }
        }
        return d;
    }

    private ej() {
    }

    // Schedules listener registration on the engine once Primes is ready.
    public static void a(CronetEngine engine) {
        if (engine == null) {
            throw new NullPointerException();
        }
        ej holder = a();
        // Clears dn.d when dn.b is dn.a. ek repeats this step before each read of dn.b.
        if (dn.b == dn.a && dn.d) {
            dn.d = false;
        }
        dn instance = dn.b;
        ek registration = new ek(holder, engine);
        instance.c.a(registration);
    }
}
