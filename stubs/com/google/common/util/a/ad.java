// Stand-in for the maker's utility library: maps a value to a future of another.
package com.google.common.util.a;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public interface ad<I, O> extends AsyncFunction<I, O> {
  cc<O> a(I input) throws Exception;

  @Override
  default ListenableFuture<O> apply(I input) throws Exception {
    return a(input);
  }
}
