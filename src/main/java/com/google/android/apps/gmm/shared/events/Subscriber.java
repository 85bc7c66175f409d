package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * An event handler: a method of the target that takes one event, run on a thread of the given
 * type. A subclass without a method handles the event itself in handleEvent; the bus calls
 * onEvent, which hands on to it.
 */
public class Subscriber {
  public final Object target;
  @Nullable public final Method method;
  public final ThreadType threadType;

  public Subscriber(Object target, @Nullable Method method, ThreadType threadType) {
    this.target = target;
    this.method = method;
    this.threadType = threadType;
    if (method != null) {
      method.setAccessible(true);
    }
  }

  /** The type of event that this handler takes. */
  public Class<?> getType() {
    return method.getParameterTypes()[0];
  }

  /** Hands the event to the target's method, or to the handling that a subclass writes. */
  public void onEvent(Object event) {
    if (method == null) {
      handleEvent(event);
      return;
    }
    try {
      method.invoke(target, event);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException(cause);
    }
  }

  /**
   * The handling a subclass without a method writes; a subclass that does not write it ignores
   * the event.
   */
  public void handleEvent(Object event) {}
}
