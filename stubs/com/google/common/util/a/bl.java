// Stand-in for the maker's utility library: the listener that hands a done future's outcome to a callback.
package com.google.common.util.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class bl<V> implements Runnable {
  private final Future<V> future;
  private final com.google.common.util.concurrent.FutureCallback<? super V> callback;

  public bl(Future<V> future, com.google.common.util.concurrent.FutureCallback<? super V> callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public void run() {
    V value;
    try {
      value = bk.a(future);
    } catch (ExecutionException e) {
      callback.onFailure(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      callback.onFailure(e);
      return;
    }
    callback.onSuccess(value);
  }
}
