// Stand-in for Guava's com.google.common.util.concurrent.AbstractFuture (the maker's utility library, full name).
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture<V> implements ListenableFuture<V> {
  private static final Object NULL = new Object();

  private final Object lock = new Object();
  /** null while pending; the value (or NULL), a Failure, or a Cancelled once done. */
  private Object result;
  private ListenableFuture<? extends V> pendingFuture;
  private List<Object[]> listeners = new ArrayList<>();

  protected AbstractFuture() {}

  private static final class Failure {
    final Throwable exception;

    Failure(Throwable exception) {
      this.exception = exception;
    }
  }

  private static final class Cancelled {
    final boolean interrupted;

    Cancelled(boolean interrupted) {
      this.interrupted = interrupted;
    }
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    synchronized (lock) {
      while (result == null) {
        lock.wait();
      }
      return getDoneValue(result);
    }
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, ExecutionException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    synchronized (lock) {
      while (result == null) {
        long remaining = deadline - System.nanoTime();
        if (remaining <= 0) {
          throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
        }
        TimeUnit.NANOSECONDS.timedWait(lock, remaining);
      }
      return getDoneValue(result);
    }
  }

  @SuppressWarnings("unchecked")
  private V getDoneValue(Object value) throws ExecutionException {
    if (value instanceof Cancelled) {
      throw new CancellationException("Task was cancelled.");
    }
    if (value instanceof Failure) {
      throw new ExecutionException(((Failure) value).exception);
    }
    return value == NULL ? null : (V) value;
  }

  @Override
  public boolean isDone() {
    synchronized (lock) {
      return result != null;
    }
  }

  @Override
  public boolean isCancelled() {
    synchronized (lock) {
      return result instanceof Cancelled;
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    ListenableFuture<? extends V> inner;
    synchronized (lock) {
      if (result != null) {
        return false;
      }
      inner = pendingFuture;
    }
    // This stub calls interruptTask only after complete has already run afterDone and the
    // listeners, unlike Guava's AbstractFuture, which calls interruptTask before either of them
    // runs.
    if (!complete(new Cancelled(mayInterruptIfRunning), true)) {
      return false;
    }
    if (mayInterruptIfRunning) {
      interruptTask();
    }
    if (inner != null) {
      inner.cancel(mayInterruptIfRunning);
    }
    return true;
  }

  protected void interruptTask() {}

  protected final boolean wasInterrupted() {
    synchronized (lock) {
      return result instanceof Cancelled && ((Cancelled) result).interrupted;
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    synchronized (lock) {
      if (result == null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    execute(listener, executor);
  }

  protected boolean set(V value) {
    return complete(value == null ? NULL : value, false);
  }

  protected boolean setException(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    return complete(new Failure(throwable), false);
  }

  protected boolean setFuture(final ListenableFuture<? extends V> future) {
    if (future == null) {
      throw new NullPointerException();
    }
    synchronized (lock) {
      if (result != null || pendingFuture != null) {
        if (result instanceof Cancelled) {
          future.cancel(((Cancelled) result).interrupted);
        }
        return false;
      }
      pendingFuture = future;
    }
    future.addListener(new Runnable() {
      @Override
      public void run() {
        Object value;
        try {
          V v = Futures.getDone(future);
          value = v == null ? NULL : v;
        } catch (ExecutionException e) {
          value = new Failure(e.getCause());
        } catch (CancellationException e) {
          value = new Cancelled(false);
        } catch (RuntimeException | Error e) {
          value = new Failure(e);
        }
        complete(value, true);
      }
    }, MoreExecutors.directExecutor());
    return true;
  }

  protected void afterDone() {}

  private boolean complete(Object value, boolean fromPending) {
    List<Object[]> toRun;
    synchronized (lock) {
      if (result != null || (pendingFuture != null && !fromPending)) {
        return false;
      }
      result = value;
      pendingFuture = null;
      toRun = listeners;
      listeners = null;
      lock.notifyAll();
    }
    afterDone();
    for (Object[] entry : toRun) {
      execute((Runnable) entry[0], (Executor) entry[1]);
    }
    return true;
  }

  private static void execute(Runnable runnable, Executor executor) {
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      java.util.logging.Logger.getLogger(AbstractFuture.class.getName()).log(java.util.logging.Level.SEVERE,
          "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
    }
  }

  @Override
  public String toString() {
    Object r;
    synchronized (lock) {
      r = result;
    }
    String state = r == null ? "PENDING" : r instanceof Cancelled ? "CANCELLED"
        : r instanceof Failure ? "FAILURE, cause=[" + ((Failure) r).exception + "]"
        : "SUCCESS, result=[" + (r == NULL ? null : r) + "]";
    return super.toString() + "[status=" + state + "]";
  }
}
