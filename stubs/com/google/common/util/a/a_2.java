// Stand-in for the maker's utility library: futures that recover from a given kind of failure of another future.
package com.google.common.util.a;

import com.google.common.a.ao;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class a_2 {
  private a_2() {}

  /** The input's value, or, when it fails with the given type, the fallback's value for the failure. */
  public static <V, X extends Throwable> bb<V> a(cc<? extends V> input, Class<X> exceptionType,
      final ao<? super X, ? extends V> fallback, Executor executor) {
    if (fallback == null) {
      throw new NullPointerException();
    }
    return a(input, exceptionType, new ad<X, V>() {
      @Override
      public cc<V> a(X failure) {
        return new bz<V>(fallback.a(failure));
      }
    }, executor);
  }

  /** The input's value, or, when it fails with the given type, the value of the fallback's future. */
  public static <V, X extends Throwable> bb<V> a(final cc<? extends V> input, final Class<X> exceptionType,
      final ad<? super X, ? extends V> fallback, final Executor executor) {
    if (exceptionType == null || fallback == null || executor == null) {
      throw new NullPointerException();
    }
    final cx<V> output = new cx<V>();
    input.a(new Runnable() {
      @Override
      public void run() {
        if (output.isCancelled()) {
          input.cancel(false);
          return;
        }
        Throwable failure;
        try {
          output.b(bk.a(input));
          return;
        } catch (ExecutionException e) {
          failure = e.getCause();
        } catch (CancellationException e) {
          output.cancel(false);
          return;
        } catch (Throwable t) {
          failure = t;
        }
        if (!exceptionType.isInstance(failure)) {
          output.a(failure);
          return;
        }
        try {
          cc<? extends V> next = fallback.a(exceptionType.cast(failure));
          if (next == null) {
            throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
          }
          output.a(next);
        } catch (Throwable t) {
          output.a(t);
        }
      }
    }, executor);
    return output;
  }
}
