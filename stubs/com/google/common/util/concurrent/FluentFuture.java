// Stand-in for Guava's com.google.common.util.concurrent.FluentFuture (the maker's utility library, full name).
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import java.util.concurrent.Executor;

public abstract class FluentFuture<V> extends AbstractFuture<V> {
  FluentFuture() {}

  public static <V> FluentFuture<V> from(ListenableFuture<V> future) {
    if (future instanceof FluentFuture) {
      return (FluentFuture<V>) future;
    }
    Forwarding<V> result = new Forwarding<V>();
    result.setFuture(future);
    return result;
  }

  public final <T> FluentFuture<T> transform(Function<? super V, T> function, Executor executor) {
    return from(Futures.transform(this, function, executor));
  }

  public final <T> FluentFuture<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
    return from(Futures.transformAsync(this, function, executor));
  }

  public final void addCallback(FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(this, callback, executor);
  }

  private static final class Forwarding<V> extends FluentFuture<V> {}
}
