package com.google.android.apps.gmm.shared.events;

import com.google.common.c.ge;

/** Finds an object's event handlers, by the type of event each takes. */
public interface HandlerFinder<T> {
  ge<Class<?>, T> findHandlers(Object obj);
}
