// Stand-in for the maker's utility library: a future of a task run once all of some futures are done.
package com.google.common.util.a;

import com.google.common.util.concurrent.AsyncCallable;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cancelling this future leaves its input futures running here, while Guava's combined future
 * cancels its inputs when it is cancelled.
 */
public final class as<V> extends n<V> {
  public as(Iterable<? extends Future<?>> futures, boolean allMustSucceed, Executor executor, final Callable<V> callable) {
    whenDone(futures, allMustSucceed, executor, new Runnable() {
      @Override
      public void run() {
        try {
          b(callable.call());
        } catch (Throwable t) {
          a(t);
        }
      }
    });
  }

  public as(Iterable<? extends Future<?>> futures, boolean allMustSucceed, Executor executor,
      final AsyncCallable<V> callable) {
    whenDone(futures, allMustSucceed, executor, new Runnable() {
      @Override
      public void run() {
        try {
          a(callable.call());
        } catch (Throwable t) {
          a(t);
        }
      }
    });
  }

  private void whenDone(Iterable<? extends Future<?>> futures, final boolean allMustSucceed, final Executor executor,
      final Runnable task) {
    int count = 0;
    for (Future<?> future : futures) {
      count++;
    }
    if (count == 0) {
      // A rejecting executor makes the constructor throw here, while Guava fails the future with
      // the rejection.
      executor.execute(task);
      return;
    }
    final AtomicInteger remaining = new AtomicInteger(count);
    for (final Future<?> future : futures) {
      ((cc<?>) future).a(new Runnable() {
        @Override
        public void run() {
          if (allMustSucceed && !isDone()) {
            try {
              bk.a(future);
            } catch (ExecutionException e) {
              a(e.getCause());
            } catch (CancellationException e) {
              cancel(false);
            } catch (RuntimeException | Error e) {
              a(e);
            }
          }
          if (remaining.decrementAndGet() == 0 && !isDone()) {
            try {
              executor.execute(task);
            } catch (RuntimeException e) {
              a(e);
            }
          }
        }
      }, ax.INSTANCE);
    }
  }
}
