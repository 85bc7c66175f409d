/*
 * Process-wide singleton that registers a single Callbacks object with the Application for both
 * activity lifecycle and component callbacks. Listeners are added to and removed from that
 * object's listener collection.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

public class LifecycleRegistry
{
  public final CallbackHolder components = new CallbackHolder();

  /**
   * Double-checked locking on the volatile instance field; the app argument is only used by the
   * first call that creates the instance, and later calls ignore it.
   */
  public static LifecycleRegistry getInstance(Application app)
  {
    if (instance == null) {
      synchronized(LifecycleRegistry.class) {
	if (instance == null) {
	  instance = new LifecycleRegistry(app);
	}
      }
    }
    return instance;
  }

  private LifecycleRegistry(Application app)
  {
    Callbacks callbacks = components.callbacks;
    app.registerActivityLifecycleCallbacks(callbacks);
    app.registerComponentCallbacks(callbacks);
  }

  public final void registerListener(PrimesListener listener)
  {
    CallbackHolder components = this.components;
    // A null listener is rejected before the shared collection is touched, so it never holds null.
    if (listener == null) {
      throw new NullPointerException();
    }
    Callbacks callbacks = components.callbacks;
    callbacks.listeners.add(listener);
  }

  public final void unregisterListener(PrimesListener listener)
  {
    CallbackHolder components = this.components;
    if (listener == null) {
      throw new NullPointerException();
    }
    Callbacks callbacks = components.callbacks;
    callbacks.listeners.remove(listener);
  }

  public static volatile LifecycleRegistry instance;
}
