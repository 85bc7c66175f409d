// Stand-in for the maker's utility library: a scheduling executor service whose tasks give futures with listeners.
package com.google.common.util.a;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public interface cg extends cf, ListeningScheduledExecutorService {
  /** Runs the task after the delay; a future of null. */
  ce<?> a(Runnable task, long delay, TimeUnit unit);

  /** Runs the task after the delay; its future. */
  <V> ce<V> a(Callable<V> task, long delay, TimeUnit unit);
}
