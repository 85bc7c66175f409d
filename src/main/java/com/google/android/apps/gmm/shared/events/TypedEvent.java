/*
 * Subscriber that carries a payload and reports a fixed event class from getType; the payload is
 * also passed to the parent as its object, with a null method.
 */
package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public class TypedEvent<T> extends Subscriber {
  private final Class<?> eventType;
  public final T payload;

  public TypedEvent(Class<?> cls, T t) {
    // Uses ThreadType.CURRENT as the thread when none is given.
    this(cls, t, ThreadType.CURRENT);
  }

  public TypedEvent(Class<?> cls, T t, ThreadType threadType) {
    super(t, null, threadType);
    this.payload = t;
    this.eventType = cls;
  }

  @Override
  public final Class<?> getType() {
    return this.eventType;
  }
}
