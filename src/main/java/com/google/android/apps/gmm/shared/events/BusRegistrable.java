package com.google.android.apps.gmm.shared.events;

/**
 * Hooks that receive the EventBus an object is registered with or unregistered from.
 */
public interface BusRegistrable {
  void onRegister(EventBus eventBus);

  void onUnregister(EventBus eventBus);
}
