package com.google.android.libraries.performance.primes;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Tracks whether Primes has shut down and notifies registered listeners at most once.
 */
public abstract class ShutdownController
{
  public volatile boolean isShutdown;
  private final List<ShutdownListener> shutdownListeners = new ArrayList();

  public abstract void initialize(Context context, Supplier<ScheduledExecutorService> supplier);

	/**
	 * Indicates that Primes is being shut down.
	 *
	 * <p>This method is idempotent; it can be safely called multiple times.
	 */
  public final synchronized void shutdown()
  {
    // Repeat calls return here, so listeners never run twice.
    if (isShutdown) {
      return;
    }

    // The flag is set before the listeners are notified. addShutdownListener reads it under the
    // same list lock, so each listener is either rejected or notified, never silently dropped.
    isShutdown = true;
    Object[] startArgs = new Object[0];
    if (Log.isLoggable("PrimesShutdown", 3) && startArgs.length != 0) {
      // No-op debug log check.
    }
    synchronized (shutdownListeners) {
      Iterator localIterator = shutdownListeners.iterator();
      while (localIterator.hasNext()) {
	ShutdownListener listener = (ShutdownListener) localIterator.next();
	// A listener that throws a RuntimeException is logged, and the remaining listeners are still
	// notified.
	try {
	  listener.onShutdown();
	} catch (RuntimeException e) {
	  PrimesLogger.log(3, "PrimesShutdown", "ShutdownListener crashed", new Object[0]);
	}
      }
      // Drops the listener references once they have been notified.
      shutdownListeners.clear();
      Object[] doneArgs = new Object[0];
      if (Log.isLoggable("PrimesShutdown", 3) && doneArgs.length != 0) {
        // No-op debug log check.
      }
    }
  }

  public final void shutdownIfRequested(Supplier<Boolean> shutdown)
  {
    // Once shut down, the supplier is never consulted.
    if (isShutdown) {
      return;
    }
    if (((Boolean) shutdown.get()).booleanValue()) {
      shutdown();
    }
  }

	/**
	 * Registers a ShutdownListener. Returns false if Primes has already been shut down, in which
	 * case the listener will not be called.
	 *
	 * @param shutdownListener The ShutdownListener to be called when the Primes services are shut
	 *     down.
	 * @return true if the listener was successfully registered.
	 */
  public final boolean addShutdownListener(ShutdownListener shutdownListener)
  {
    synchronized (shutdownListeners) {
      // Checked under the lock that shutdown() holds while notifying, which closes the race with a
      // concurrent shutdown.
      if (isShutdown) {
	return false;
      }
      if (shutdownListener == null) {
	throw new NullPointerException();
      }
      shutdownListeners.add(shutdownListener);
      return true;
    }
  }
}
