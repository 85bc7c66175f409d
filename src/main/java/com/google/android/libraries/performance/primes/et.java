/*
 * Thread factory that names threads prefix-1, prefix-2 and so on, forces them to be non-daemon and
 * wraps each task in an eu.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class et implements ThreadFactory {
    /**
     * The counter starts at 1, so the first thread from et(5) is named Primes-1.
     */
    private final AtomicInteger b = new AtomicInteger(1);
    public final int a;
    private final String c;

    et(int priority) {
        this("Primes", priority);
    }

    et(String prefix, int priority) {
        this.a = priority;
        this.c = prefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new eu(this, runnable), this.c + "-" + this.b.getAndIncrement());
        // New threads inherit daemon status from their creator, so this forces every pool thread
        // to be non-daemon.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
