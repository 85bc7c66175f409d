package com.google.android.apps.gmm.shared.events;

import com.google.common.c.ge;

/**
 * Event bus contract that covers posting events, drain, a dispatching check, and registration
 * either of whole objects or of Subscriber handlers keyed by event class.
 */
public interface EventBus {
  @Deprecated
  void post(Object obj);

  @Deprecated
  void postSticky(Object obj);

  void postQuietly(Object obj);

  void drain();

  boolean isDispatching();

  void registerHandlers(Object obj, ge<Class<?>, Subscriber> handlers);

  void register(Object obj);

  void unregister(Object obj);
}
