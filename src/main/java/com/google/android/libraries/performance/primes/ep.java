/*
 * Supplies an fv paired with an eq failure handler. The fv wraps the executor given at
 * construction, or a new ScheduledThreadPoolExecutor when that is null.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

final class ep implements hb {
    private final ScheduledExecutorService a;
    private final int c;
    private final int b;

    ep(ScheduledExecutorService service, int priority, int poolSize) {
        this.a = service;
        this.c = priority;
        this.b = poolSize;
    }

    // Falls back to a new thread pool when no executor was supplied.
    @Override
    public final Object a() {
        ScheduledExecutorService service = this.a;
        if (service == null) {
            int priority = this.c;
            int poolSize = this.b;
            // Creates poolSize core threads through et at the given priority; er handles tasks the
            // pool rejects.
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize, new et(priority), new er());
            service = executor;
            // For a ScheduledThreadPoolExecutor the pool already stays at its core size, so
            // setting the maximum to the same value changes nothing.
            executor.setMaximumPoolSize(poolSize);
        }
        return new fv(service, new eq());
    }
}
