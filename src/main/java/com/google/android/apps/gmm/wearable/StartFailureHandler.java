/*
 * Subscriber target that keeps a back reference to its notifier, so GeneratedSubscriber can reach
 * it.
 */
package com.google.android.apps.gmm.wearable;

public final class StartFailureHandler  {
  public final NavigationStartFailureNotifier owner;

  public StartFailureHandler(NavigationStartFailureNotifier owner) {
    this.owner = owner;
  }
}
