/*
 * Uncaught-exception handler that defers to the Primes handler once one has been supplied through
 * apply. Before that, it tries to run the pending init task itself and wait for it, then passes
 * the crash on.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class CrashHandler2 implements PrimesTask, Thread.UncaughtExceptionHandler {

    /**
     * Volatile so that a handler set by apply on one thread is visible to the crashing thread.
     */
    private volatile PrimesApi primes;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final AtomicReference<Runnable> initTask;
    private final AtomicReference<CountDownLatch> initLatch;

    CrashHandler2(Thread.UncaughtExceptionHandler defaultHandler,
                  AtomicReference<Runnable> initTask,
                  AtomicReference<CountDownLatch> initLatch) {
        this.defaultHandler = defaultHandler;
        this.initTask = initTask;
        this.initLatch = initLatch;
    }

    @Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        primes = primesEventHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (primes == null) {
            // getAndSet(null) lets just one crashing thread take the init task and latch. Other
            // threads, or a second crash, find null and only sleep 100 ms.
            Runnable task = initTask.getAndSet(null);
            CountDownLatch latch = initLatch.getAndSet(null);
            try {
                if (task == null || latch == null) {
                    Thread.sleep(100L);
                } else {
                    task.run();
                    // Waits at most 1000 ms. If primes is still null afterward, the crash goes to
                    // the default handler, or is dropped when that handler is null.
                    latch.await(1000L, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException unused) {
                Thread.currentThread().interrupt();
            }
        }
        if (primes != null) {
            primes.wrapExceptionHandler(defaultHandler).uncaughtException(thread, throwable);
        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
