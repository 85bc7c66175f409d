/*
 * Runs the wrapped task after setting the calling thread's Android priority to the factory's a. A
 * value of zero leaves the inherited priority untouched.
 */
package com.google.android.libraries.performance.primes;

final class eu implements Runnable {
    private final et a;
    private final Runnable b;

    eu(et factory, Runnable runnable) {
        this.a = factory;
        this.b = runnable;
    }

    @Override
    public final void run() {
        int priority = this.a.a;
        if (priority != 0) {
            android.os.Process.setThreadPriority(priority);
        }
        this.b.run();
    }
}
