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
  public static cg a(ExecutorService delegate) {
    if (delegate instanceof cg) {
      return (cg) delegate;
    }
    return delegate instanceof ScheduledExecutorService
        ? new Scheduled((ScheduledExecutorService) delegate)
        : new Decorator(delegate);
  }

  /** The scheduling service, with tasks that give futures with listeners. */
  public static cf a(ScheduledExecutorService delegate) {
    return delegate instanceof cf ? (cf) delegate : new Scheduled(delegate);
  }

  /** A future run by a task. */
  static final class Task<V> extends cx<V> implements Runnable {
    private final Callable<V> callable;

    Task(Callable<V> callable) {
      this.callable = callable;
    }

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

  static class Decorator implements cg {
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

  static final class Scheduled extends Decorator implements cf {
    private final ScheduledExecutorService scheduler;

    Scheduled(ScheduledExecutorService delegate) {
      super(delegate);
      this.scheduler = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return scheduler.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return scheduler.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      return scheduler.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return scheduler.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
  }
}
