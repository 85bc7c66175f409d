/*
 * Keeps a map of veneers, keyed by class and created on demand through injected providers, and
 * drives them together through start, resume, pause, unpause, stop and destroy. Manager-level
 * flags record the phase reached so that getVeneer can bring a newly created veneer up to that
 * phase. The pausing, stopping and destroying flags are true only while the matching bulk loop
 * runs, and getVeneer reads them to skip the step being undone. Each veneer's own flags are read
 * and changed while holding the veneer's lock, so no callback runs twice for the same state. The
 * constructor hands the class set to ClassPreloader on the given executor and does not wait for
 * it.
 */
package com.google.android.apps.gmm.base.veneer;

import com.google.android.apps.gmm.base.veneer.api.FeatureChecker;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.common.logging.LogLevel;
import com.google.common.logging.Logger;
import f.provide.Inject;
import f.provide.Provider;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class VeneerManager implements FeatureChecker {

  /**
   * The providers to construct the veneers.
   */
  private final Map<Class<?>, Provider<VeneerBase>> providers;

  /**
   * A live map of the currently instantiated veneers.
   */
  private final Map<Class<?>, VeneerBase> veneers;

  /**
   * Phase flags read by getVeneer: started is set by start and cleared only by destroy, resumed is
   * cleared by stop, and paused is cleared by unpause.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);
  private final AtomicBoolean resumed = new AtomicBoolean(false);
  private final AtomicBoolean paused = new AtomicBoolean(false);
  /**
   * Each of these is true only while unpause, stop or destroy is looping over the veneers.
   */
  private final AtomicBoolean pausing = new AtomicBoolean(false);
  private final AtomicBoolean stopping = new AtomicBoolean(false);
  private final AtomicBoolean destroying = new AtomicBoolean(false);

  @Inject
  public VeneerManager(
      final Executor executor,
      final Map<Class<?>, Provider<VeneerBase>> providers,
      final Set<Class<? extends VeneerBase>> classes) {
    this.providers = providers;
    this.veneers = new ConcurrentHashMap<>();
    executor.execute(new ClassPreloader(classes));
  }

  @Override
  public final void start() {
    // Set before the loop so that a concurrent getVeneer that registers a veneer after iteration
    // has begun initializes it itself; the initialized check under the veneer's lock keeps
    // initialize from running twice.
    started.set(true);
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        if (!veneer.initialized.get()) {
          veneer.initialize();
          veneer.initialized.set(true);
        }
      }
    }
  }

  @Override
  public final void resume() {
    resumed.set(true);
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        // Only initialized veneers are resumed, so a veneer whose initialize was skipped during
        // destroy stays down.
        if (veneer.initialized.get() && !veneer.resumed.get()) {
          veneer.resume();
          veneer.resumed.set(true);
        }
      }
    }
  }

  @Override
  public final void pause() {
    paused.set(true);
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        // Pausing needs a resumed veneer; one that was never resumed keeps paused false.
        if (veneer.resumed.get() && !veneer.paused.get()) {
          veneer.pause();
          veneer.paused.set(true);
        }
      }
    }
  }

  @Override
  public final void unpause() {
    // While this flag is up, getVeneer leaves new veneers unpaused even though paused is still
    // true.
    pausing.set(true);
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        if (veneer.paused.get()) {
          veneer.unpause();
          veneer.paused.set(false);
        }
      }
    }
    // Cleared only after every veneer has been unpaused, so the manager reports paused until the
    // loop ends.
    paused.set(false);
    pausing.set(false);
  }

  @Override
  public final void stop() {
    stopping.set(true);
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        // Any resumed veneer is stopped whether or not it is paused; its paused flag is left as it
        // is.
        if (veneer.resumed.get()) {
          veneer.stop();
          veneer.resumed.set(false);
        }
      }
    }
    // The same clear-after-loop order as unpause.
    resumed.set(false);
    stopping.set(false);
  }

  @Override
  public final void destroy() {
    destroying.set(true);
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        // Each veneer is unwound in reverse order: unpause if paused, then stop if resumed, then
        // reset2 if initialized.
        if (veneer.paused.get()) {
          Logger.instance.atLevel(LogLevel.MEDIUM);
          veneer.unpause();
          veneer.paused.set(false);
        }
        if (veneer.resumed.get()) {
          Logger.instance.atLevel(LogLevel.MEDIUM);
          veneer.stop();
          veneer.resumed.set(false);
        }
        if (veneer.initialized.get()) {
          veneer.reset2();
          veneer.initialized.set(false);
        }
      }
    }
    // After clearing, a later getVeneer finds no value in the map, registers the provider's
    // instance again and brings it up from the stopped state.
    veneers.clear();
    started.set(false);
    destroying.set(false);
  }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.print(prefix);
    writer.print("Active Veneers in ");
    // The identity hash in hex tells apart manager instances in the dump; each veneer below gets
    // its own line and its own dump with a deeper prefix.
    writer.print(Integer.toHexString(System.identityHashCode(this)));
    writer.println(":");
    for (VeneerBase veneer : veneers.values()) {
      synchronized (veneer) {
        writer.print(prefix);
        writer.print("  ");
        writer.print(veneer.getClass().getName());
        writer.print(": ");
        writer.println(Integer.toHexString(System.identityHashCode(veneer)));
        veneer.dump(prefix + "    ", fd, writer, args);
      }
    }
  }

  /**
   * Check whether a veneer has already been created for a known key, without creating it.
   *
   * @param veneerClass the class used to look up the veneer
   * @return {@code true} if the veneer has been created
   */
  @Override
  public final boolean hasVeneer(Class<?> veneerClass) {
    // Looks only at the keys, so it never calls a provider.
    return veneers.containsKey(veneerClass);
  }

  /**
   * Get the veneer, creating it if necessary, and bring it to the current lifecycle state.
   *
   * @param veneerClass the class used to look up the veneer
   * @return the veneer
   * @throws NullPointerException if the provider returns {@code null}
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T> T getVeneer(Class<T> veneerClass) {
    // A class with no entry in providers gives null here, and provide() then throws
    // NullPointerException.
    Provider<VeneerBase> provider = providers.get(veneerClass);

    // provide() runs on every call; registration and lifecycle catch-up below happen only when the
    // result is not already a value in the map.
    VeneerBase veneer = provider.provide();
    if (veneer == null) {
      throw new NullPointerException();
    }

    // containsValue compares against every registered veneer rather than looking up the key.
    if (!veneers.containsValue(veneer)) {
      veneers.put(veneerClass, veneer);
      synchronized (veneer) {
        // Example: after start() and resume() with no pause, a new veneer gets initialize and then
        // resume, but not pause.
        if (started.get() && !veneer.initialized.get()) {
          if (!destroying.get()) {
            veneer.initialize();
            veneer.initialized.set(true);
          } else if (destroying.get()) {
            // Shutting down: the veneer is left uninitialized.
            Logger.instance.atLevel(LogLevel.MEDIUM);
          }
        }
        if (resumed.get() && !veneer.resumed.get()) {
          // During stop(), a new veneer is left unresumed to match the state the loop is moving
          // to.
          if (!stopping.get()) {
            veneer.resume();
            veneer.resumed.set(true);
          } else {
            // Stopping: the veneer is not resumed.
            Logger.instance.atLevel(LogLevel.MEDIUM);
          }
        }
        if (paused.get() && !veneer.paused.get()) {
          // During unpause(), a new veneer is not paused, because paused is still true until that
          // loop ends.
          if (!pausing.get()) {
            veneer.pause();
            veneer.paused.set(true);
          } else {
            // Unpausing: the veneer is not paused.
            Logger.instance.atLevel(LogLevel.MEDIUM);
          }
        }
      }
    }

    // The cast is unchecked; a veneer that is not a T fails only where the caller uses it as a T.
    return (T) veneer;
  }

  /**
   * Answer whether we are started.
   *
   * @return whether we are started
   */
  @Override
  public final boolean isStarted() {
    return started.get();
  }
}
