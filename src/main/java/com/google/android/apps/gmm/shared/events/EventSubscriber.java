package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** A TypedEvent under the name that some subclasses use. */
public class EventSubscriber<T> extends TypedEvent<T> {

  public EventSubscriber(Class<?> cls, T t, ThreadType threadType) {
    super(cls, t, threadType);
  }
}
