/*
 * Pairs a target object with a Subscriber; the constructor checks the target before the handler
 * and throws NullPointerException if either is null.
 */
package com.google.android.apps.gmm.shared.events;

public class SubscriberBinding {
  public final Object target;

  public final Subscriber handler;

  public SubscriberBinding(Object target, Subscriber handler) {
    if(target == null) {
      throw new NullPointerException();
    } else {
      this.target = target;
      if(handler == null) {
        throw new NullPointerException();
      } else {
        this.handler = handler;
      }
    }
  }
}
