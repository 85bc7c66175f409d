// Stand-in for Guava's com.google.common.util.concurrent.Futures (the maker's utility library, full name).
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Futures {
  private Futures() {}

  public static <V> ListenableFuture<V> immediateFuture(V value) {
    SettableFuture<V> future = SettableFuture.create();
    future.set(value);
    return future;
  }

  public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
    SettableFuture<V> future = SettableFuture.create();
    future.setException(throwable);
    return future;
  }

  public static <V> void addCallback(final ListenableFuture<V> future, final FutureCallback<? super V> callback,
      Executor executor) {
    if (callback == null) {
      throw new NullPointerException();
    }
    future.addListener(new Runnable() {
      @Override
      public void run() {
        V value;
        try {
          value = getDone(future);
        } catch (ExecutionException e) {
          callback.onFailure(e.getCause());
          return;
        } catch (RuntimeException | Error e) {
          callback.onFailure(e);
          return;
        }
        callback.onSuccess(value);
      }
    }, executor);
  }

  public static <V> ListenableFuture<V> withTimeout(final ListenableFuture<V> delegateFuture, long time, TimeUnit unit,
      ScheduledExecutorService scheduledExecutor) {
    // Cancelling the returned future in this stub cancels neither the delegate nor the timer,
    // unlike Guava's withTimeout, which passes the cancel on to the delegate and stops the timer.
    final SettableFuture<V> result = SettableFuture.create();
    final Future<?> timer = scheduledExecutor.schedule(new Runnable() {
      @Override
      public void run() {
        if (result.setException(new TimeoutException("Timed out: " + delegateFuture))) {
          delegateFuture.cancel(true);
        }
      }
    }, time, unit);
    delegateFuture.addListener(new Runnable() {
      @Override
      public void run() {
        timer.cancel(false);
        result.setFuture(delegateFuture);
      }
    }, MoreExecutors.directExecutor());
    return result;
  }

  public static <I, O> ListenableFuture<O> transform(final ListenableFuture<I> input,
      final Function<? super I, ? extends O> function, Executor executor) {
    return transformAsync(input, new AsyncFunction<I, O>() {
      @Override
      public ListenableFuture<O> apply(I value) {
        return immediateFuture((O) function.apply(value));
      }
    }, executor);
  }

  public static <I, O> ListenableFuture<O> transformAsync(final ListenableFuture<I> input,
      final AsyncFunction<? super I, ? extends O> function, final Executor executor) {
    if (function == null || executor == null) {
      throw new NullPointerException();
    }
    final SettableFuture<O> output = SettableFuture.create();
    input.addListener(new Runnable() {
      @Override
      public void run() {
        // A cancelled output here only keeps the function from running, and the input is never
        // cancelled, unlike Guava's transformAsync, which cancels the input when its output is
        // cancelled.
        if (output.isCancelled()) {
          return;
        }
        try {
          I value = getDone(input);
          ListenableFuture<? extends O> next = function.apply(value);
          if (next == null) {
            throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
          }
          output.setFuture(next);
        } catch (ExecutionException e) {
          output.setException(e.getCause());
        } catch (CancellationException e) {
          output.cancel(false);
        } catch (Throwable t) {
          output.setException(t);
        }
      }
    }, executor);
    return output;
  }

  public static <V> V getDone(Future<V> future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return com.google.common.util.a.dt.a(future);
  }

  public static <V> V getUnchecked(Future<V> future) {
    try {
      return com.google.common.util.a.dt.a(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new ExecutionError((Error) cause);
      }
      throw new UncheckedExecutionException(cause);
    }
  }

  @SafeVarargs
  public static <V> FutureCombiner<V> whenAllComplete(ListenableFuture<? extends V>... futures) {
    return new FutureCombiner<V>(false, Arrays.asList(futures));
  }

  public static <V> FutureCombiner<V> whenAllComplete(Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new FutureCombiner<V>(false, futures);
  }

  @SafeVarargs
  public static <V> FutureCombiner<V> whenAllSucceed(ListenableFuture<? extends V>... futures) {
    return new FutureCombiner<V>(true, Arrays.asList(futures));
  }

  public static <V> FutureCombiner<V> whenAllSucceed(Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new FutureCombiner<V>(true, futures);
  }

  public static final class FutureCombiner<V> {
    private final boolean allMustSucceed;
    private final List<ListenableFuture<? extends V>> futures = new ArrayList<>();

    private FutureCombiner(boolean allMustSucceed, Iterable<? extends ListenableFuture<? extends V>> futures) {
      this.allMustSucceed = allMustSucceed;
      for (ListenableFuture<? extends V> future : futures) {
        this.futures.add(future);
      }
    }

    public <C> ListenableFuture<C> callAsync(final AsyncCallable<C> combiner, Executor executor) {
      final SettableFuture<C> output = SettableFuture.create();
      whenDone(new Runnable() {
        @Override
        public void run() {
          try {
            output.setFuture(combiner.call());
          } catch (Throwable t) {
            output.setException(t);
          }
        }
      }, output, executor);
      return output;
    }

    public <C> ListenableFuture<C> call(final Callable<C> combiner, Executor executor) {
      final SettableFuture<C> output = SettableFuture.create();
      whenDone(new Runnable() {
        @Override
        public void run() {
          try {
            output.set(combiner.call());
          } catch (Throwable t) {
            output.setException(t);
          }
        }
      }, output, executor);
      return output;
    }

    public ListenableFuture<?> run(final Runnable combiner, Executor executor) {
      return call(new Callable<Void>() {
        @Override
        public Void call() {
          combiner.run();
          return null;
        }
      }, executor);
    }

    /**
     * In this stub, cancelling the output of call, callAsync or run leaves the input futures
     * running, unlike Guava's combined futures, which cancel their inputs when they are cancelled.
     */
    private void whenDone(final Runnable task, final SettableFuture<?> output, final Executor executor) {
      if (futures.isEmpty()) {
        executor.execute(task);
        return;
      }
      final AtomicInteger remaining = new AtomicInteger(futures.size());
      for (final ListenableFuture<? extends V> future : futures) {
        future.addListener(new Runnable() {
          @Override
          public void run() {
            if (allMustSucceed && !output.isDone()) {
              try {
                getDone(future);
              } catch (ExecutionException e) {
                output.setException(e.getCause());
              } catch (CancellationException e) {
                output.cancel(false);
              } catch (RuntimeException | Error e) {
                output.setException(e);
              }
            }
            if (remaining.decrementAndGet() == 0 && !output.isDone()) {
              executor.execute(task);
            }
          }
        }, MoreExecutors.directExecutor());
      }
    }
  }
}
