// Stand-in for the maker's utility library: waits for a future without giving way to interrupts.
package com.google.common.util.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class dt {
  private dt() {}

  /** The future's value, waiting as long as needed; an interrupt is kept for later. */
  public static <V> V a(Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
