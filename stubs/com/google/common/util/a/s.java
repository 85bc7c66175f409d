// Stand-in for the maker's utility library: futures of a future's value mapped by a function.
package com.google.common.util.a;

import com.google.common.a.ao;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class s {
  private s() {}

  /** A future of the input's value mapped by the function, run on the executor. */
  public static <I, O> bb<O> a(final cc<I> input, final ao<? super I, ? extends O> function, Executor executor) {
    if (function == null) {
      throw new NullPointerException();
    }
    return a(input, new ad<I, O>() {
      @Override
      public cc<O> a(I value) {
        return new bz<O>(function.a(value));
      }
    }, executor);
  }

  /** A future that completes as the future the function gives for the input's value. */
  public static <I, O> bb<O> a(final cc<I> input, final ad<? super I, ? extends O> function, final Executor executor) {
    if (function == null || executor == null) {
      throw new NullPointerException();
    }
    final cx<O> output = new cx<O>();
    input.a(new Runnable() {
      @Override
      public void run() {
        if (output.isCancelled()) {
          input.cancel(false);
          return;
        }
        try {
          cc<? extends O> next = function.a(bk.a(input));
          if (next == null) {
            throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
          }
          output.a(next);
        } catch (ExecutionException e) {
          output.a(e.getCause());
        } catch (CancellationException e) {
          output.cancel(false);
        } catch (Throwable t) {
          output.a(t);
        }
      }
    }, executor);
    return output;
  }
}
