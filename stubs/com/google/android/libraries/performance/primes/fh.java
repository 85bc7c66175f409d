// Stand-in for the performance library's one-shot signal: a flag and the task waiting on it.
package com.google.android.libraries.performance.primes;

import java.util.concurrent.atomic.AtomicReference;

public final class fh {
  /** Set once the signal has fired. */
  public boolean a;
  /** The task to run when the signal fires; also the lock that guards a. */
  public final AtomicReference<Runnable> b = new AtomicReference<>();
}
