// Stand-in for the maker's utility library: an executor service whose tasks give futures with listeners.
package com.google.common.util.a;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Callable;

public interface cf extends ListeningExecutorService {
  /** Runs the task; its future. */
  <T> cc<T> a(Callable<T> task);

  /** Runs the task; a future of null. */
  cc<?> a(Runnable task);
}
