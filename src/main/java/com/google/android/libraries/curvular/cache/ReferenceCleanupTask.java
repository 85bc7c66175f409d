/*
 * Loops on a background thread until interrupted, blocking on WeakIdentityMap's shared queue and
 * telling each dequeued Cleanable reference to clean up.
 */
package com.google.android.libraries.curvular.cache;

import java.lang.ref.Reference;

final class ReferenceCleanupTask implements Runnable {
  @Override
  public final void run() {
    try {
      while (true) {
        // remove() blocks until the collector enqueues a reference, and references that are not
        // Cleanable are dropped.
        Reference ref = WeakIdentityMap.garbageQueue.remove();
        if ((ref instanceof Cleanable))
          ((Cleanable)ref).cleanup();
      }
    }
    catch (InterruptedException ie)
    {
      // Interruption ends the cleanup loop.
    }
  }
}
