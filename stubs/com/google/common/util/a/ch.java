// Stand-in for the maker's utility library: executor helpers.
package com.google.common.util.a;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ch {
  private ch() {}

  /** The service, with tasks that give futures with listeners. */
  public static cf a(ExecutorService delegate) {
    if (delegate instanceof cf) {
      return (cf) delegate;
    }
    return delegate instanceof ScheduledExecutorService
        ? new Scheduled((ScheduledExecutorService) delegate)
        : new Decorator(delegate);
  }

  /** The scheduling service, with tasks that give futures with listeners. */
  public static cg a(ScheduledExecutorService delegate) {
    return delegate instanceof cg ? (cg) delegate : new Scheduled(delegate);
  }

  /** A future run by a task. */
  static final class Task<V> extends cx<V> implements Runnable {
    private final Callable<V> callable;

    Task(Callable<V> callable) {
      this.callable = callable;
    }

    /**
     * Cancelling with interruption does not interrupt a thread already running the callable here,
     * while Guava's task interrupts it.
     */
    @Override
    public void run() {
      if (isDone()) {
        return;
      }
      try {
        b(callable.call());
      } catch (Throwable t) {
        a(t);
      }
    }
  }

  static class Decorator implements cf {
    final ExecutorService delegate;

    Decorator(ExecutorService delegate) {
      if (delegate == null) {
        throw new NullPointerException();
      }
      this.delegate = delegate;
    }

    @Override
    public <T> cc<T> a(Callable<T> task) {
      Task<T> future = new Task<T>(task);
      delegate.execute(future);
      return future;
    }

    @Override
    public cc<?> a(final Runnable task) {
      return a(java.util.concurrent.Executors.callable(task));
    }

    @Override public <T> cc<T> submit(Callable<T> task) { return a(task); }
    @Override public cc<?> submit(Runnable task) { return a(task); }
    @Override public <T> cc<T> submit(Runnable task, T result) { return a(java.util.concurrent.Executors.callable(task, result)); }
    @Override public void execute(Runnable command) { delegate.execute(command); }
    @Override public void shutdown() { delegate.shutdown(); }
    @Override public List<Runnable> shutdownNow() { return delegate.shutdownNow(); }
    @Override public boolean isShutdown() { return delegate.isShutdown(); }
    @Override public boolean isTerminated() { return delegate.isTerminated(); }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate.awaitTermination(timeout, unit);
    }

    /**
     * These calls go straight to the wrapped service, so its own futures come back. Guava runs
     * such tasks through the decorator's execute and returns futures that take listeners.
     */
    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
      return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
        throws InterruptedException {
      return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
      return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      return delegate.invokeAny(tasks, timeout, unit);
    }
  }

  /** A future run by a scheduled task; its delay is the task's. */
  static final class ScheduledTask<V> extends cx<V> implements ce<V>, Runnable {
    private final Callable<V> callable;
    private final boolean periodic;
    ScheduledFuture<?> timer;

    ScheduledTask(Callable<V> callable, boolean periodic) {
      this.callable = callable;
      this.periodic = periodic;
    }

    @Override
    public void run() {
      if (isDone()) {
        return;
      }
      try {
        V value = callable.call();
        if (!periodic) {
          b(value);
        }
      } catch (Throwable t) {
        a(t);
        // When a periodic run fails, Guava rethrows the failure so the scheduler stops repeating
        // it, and the timer future ends failed; here the timer is cancelled instead, so it ends
        // cancelled.
        if (timer != null) {
          timer.cancel(false);
        }
      }
    }

    @Override
    protected void afterDone() {
      if (timer != null && isCancelled()) {
        timer.cancel(wasInterrupted());
      }
    }

    @Override
    public long getDelay(TimeUnit unit) {
      return timer.getDelay(unit);
    }

    @Override
    public int compareTo(java.util.concurrent.Delayed other) {
      return Long.compare(getDelay(TimeUnit.NANOSECONDS), other.getDelay(TimeUnit.NANOSECONDS));
    }
  }

  static class Scheduled extends Decorator implements cg {
    private final ScheduledExecutorService scheduler;

    Scheduled(ScheduledExecutorService delegate) {
      super(delegate);
      this.scheduler = delegate;
    }

    @Override
    public ce<?> a(Runnable task, long delay, TimeUnit unit) {
      return a(java.util.concurrent.Executors.callable(task), delay, unit);
    }

    @Override
    public <V> ce<V> a(Callable<V> task, long delay, TimeUnit unit) {
      ScheduledTask<V> future = new ScheduledTask<V>(task, false);
      future.timer = scheduler.schedule(future, delay, unit);
      return future;
    }

    @Override
    public ce<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return a(command, delay, unit);
    }

    @Override
    public <V> ce<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return a(callable, delay, unit);
    }

    @Override
    public ce<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      ScheduledTask<Object> future = new ScheduledTask<Object>(java.util.concurrent.Executors.callable(command), true);
      future.timer = scheduler.scheduleAtFixedRate(future, initialDelay, period, unit);
      return future;
    }

    @Override
    public ce<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      ScheduledTask<Object> future = new ScheduledTask<Object>(java.util.concurrent.Executors.callable(command), true);
      future.timer = scheduler.scheduleWithFixedDelay(future, initialDelay, delay, unit);
      return future;
    }
  }
}
