/*
 * Runnable that attaches an ft request listener to a Cronet engine at most once per ej holder.
 * When dn.b.c.g() is true, it takes the holder's lock. If no engine is stored yet, it passes a new
 * el to dn.b.c.a. On a true result, it stores the engine, builds an ft on the executor from
 * dn.b.c.b().a() and registers that ft with the engine.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

final class ek implements Runnable {
    private final ej a;
    private final CronetEngine b;

    ek(ej holder, CronetEngine engine) {
        this.a = holder;
        this.b = engine;
    }

    @Override
    public final void run() {
        if (dn.b == dn.a && dn.d) {
            dn.d = false;
        }
        if (dn.b.c.g()) {
            // Holding b here keeps el's removal from running between storing the engine and adding
            // its listener.
            synchronized (this.a.b) {
                if (this.a.a == null) {
                    if (dn.b == dn.a && dn.d) {
                        dn.d = false;
                    }
                    do_ primes = dn.b.c;
                    ej holder = this.a;
                    if (primes.a(new el(holder))) {
                        // The cast throws ClassCastException unless the engine given to ej.a is an
                        // ExperimentalCronetEngine.
                        this.a.a = (ExperimentalCronetEngine) this.b;
                        ej target = this.a;
                        if (dn.b == dn.a && dn.d) {
                            dn.d = false;
                        }
                        Executor executor = (Executor) dn.b.c.b().a();
                        target.c = new ft(executor);
                        this.a.a.addRequestFinishedListener(this.a.c);
                    }
                } else if (!this.a.a.equals(this.b)) {
                }
            }
        }
    }
}
