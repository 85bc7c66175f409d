// Stand-in for the maker's utility library: the closer that a closing future step hands to its functions.
package com.google.common.util.a;

import java.util.concurrent.Executor;

public final class am {
  private final ak list;

  am(ak list) {
    this.list = list;
  }

  /** Closes the object, on the executor, once the pipeline is done; the object. */
  <C extends AutoCloseable> C a(C closeable, Executor executor) {
    list.add(closeable, executor);
    return closeable;
  }
}
