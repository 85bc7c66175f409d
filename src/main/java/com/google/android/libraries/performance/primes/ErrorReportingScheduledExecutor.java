/*
 * Decorates a ScheduledExecutorService so that every task handed to it, whether scheduled,
 * executed, submitted or invoked in bulk, is first wrapped in an ErrorReportingRunnable or
 * ErrorReportingCallable. The wrappers read errorHandler from this instance, so failures reach one
 * handler, while results, timing and futures come straight from the delegate. Lifecycle calls such
 * as shutdown and awaitTermination pass through unchanged. The delegate only ever holds wrappers,
 * so the pending tasks that shutdownNow returns are not the Runnables the caller passed in.
 */
package com.google.android.libraries.performance.primes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ErrorReportingScheduledExecutor implements ScheduledExecutorService {
    /**
     * Actually runs and times every wrapped task.
     */
    private final ScheduledExecutorService delegate;
    /**
     * Every wrapper this executor creates shares this handler and reads it when a task throws, so
     * it has to be non-null by the time any task fails.
     */
    public final ErrorHandler errorHandler;

    ErrorReportingScheduledExecutor(ScheduledExecutorService scheduledExecutorService, ErrorHandler errorHandler) {
        // Fails fast on a missing delegate, so that later calls never dereference null.
        if (scheduledExecutorService == null) {
            throw new NullPointerException();
        }
        this.delegate = scheduledExecutorService;
        this.errorHandler = errorHandler;
    }

    /**
     * Builds a new list of ErrorReportingCallables in the collection's iteration order, so that
     * positions in invokeAll results match the caller's collection. An empty collection gives an
     * empty list, and the delegate reacts to that as it normally would.
     */
    private final <V> List<? extends Callable<V>> wrapAll(Collection<? extends Callable<V>> tasks) {
        List<Callable<V>> wrapped = new ArrayList<>();
        for (Callable<V> task : tasks) {
            wrapped.add(new ErrorReportingCallable(this, task));
        }
        return wrapped;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Delay and unit pass through untouched; only the task is wrapped.
        return this.delegate.schedule(new ErrorReportingRunnable(this, runnable), j, timeUnit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long j, TimeUnit timeUnit) {
        return this.delegate.schedule(new ErrorReportingCallable(this, callable), j, timeUnit);
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // The same wrapper runs on every period. A single throw is therefore reported once, and
        // under ScheduledExecutorService rules it suppresses all later runs.
        return this.delegate.scheduleAtFixedRate(new ErrorReportingRunnable(this, runnable), j, j2, timeUnit);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        return this.delegate.scheduleWithFixedDelay(new ErrorReportingRunnable(this, runnable), j, j2, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new ErrorReportingRunnable(this, runnable));
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return this.delegate.submit(new ErrorReportingRunnable(this, runnable));
    }

    @Override
    public final <V> Future<V> submit(Runnable runnable, V v) {
        // The delegate's Future yields v only if the wrapped runnable finishes without throwing;
        // otherwise it fails with the reported error.
        return this.delegate.submit(new ErrorReportingRunnable(this, runnable), v);
    }

    @Override
    public final <V> Future<V> submit(Callable<V> callable) {
        return this.delegate.submit(new ErrorReportingCallable(this, callable));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final <V> V invokeAny(Collection<? extends Callable<V>> collection) throws InterruptedException, ExecutionException {
        // Returns the result of one wrapped callable that finished normally; any others that threw
        // are still reported even though invokeAny discards their failures.
        return this.delegate.invokeAny(wrapAll(collection));
    }

    @Override
    public final <V> V invokeAny(Collection<? extends Callable<V>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(wrapAll(collection), j, timeUnit);
    }

    @Override
    public final <V> List<Future<V>> invokeAll(Collection<? extends Callable<V>> collection) throws InterruptedException {
        // Each returned Future sits at the same position as its task in the caller's collection,
        // because wrapAll keeps order.
        return this.delegate.invokeAll(wrapAll(collection));
    }

    @Override
    public final <V> List<Future<V>> invokeAll(Collection<? extends Callable<V>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(wrapAll(collection), j, timeUnit);
    }
}
